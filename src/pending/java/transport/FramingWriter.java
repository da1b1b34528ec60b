/*
 * Writer that forwards every frame call to a delegate encoder and keeps a count on the owning
 * Connection. Acknowledging pings, headers and stream resets each increment transport.pendingCount
 * before the delegate is called, so the count goes up even when the delegate then throws. All
 * other methods pass straight through to the delegate.
 */
package transport;

import bytes.DataBuffer;
import config.ConnectionSettings;
import framing.FrameEncoder;
import framing.StreamErrorCode;
import framing.Writer;

import java.io.IOException;
import java.util.List;

public final class FramingWriter implements Writer {
    /**
     * Stored as a Writer, although the constructor takes a FrameEncoder.
     */
    public final Writer delegate;

    public final Connection transport;

    public FramingWriter(Connection transport, FrameEncoder delegate) {
        this.transport = transport;
        this.delegate = delegate;
    }

    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public int maxDataLength() {
        // Returns the delegate's limit unchanged.
        return this.delegate.maxDataLength();
    }

    @Override
    public void ping(boolean ack, int payload1, int payload2) throws IOException {
        if (ack) {
            // Only acknowledging pings are counted; a ping with ack false leaves pendingCount
            // unchanged.
            this.transport.pendingCount++;
        }
        this.delegate.ping(ack, payload1, payload2);
    }

    @Override
    public void data(StreamErrorCode errorCode, byte[] payload) throws IOException {
        this.delegate.data(errorCode, payload);
    }

    @Override
    public void headers(ConnectionSettings settings) throws IOException {
        // This branch always counts, whatever settings are passed in.
        this.transport.pendingCount++;
        this.delegate.headers(settings);
    }

    @Override
    public void synReply(boolean outFinished, int streamId, List headerBlock) throws IOException {
        this.delegate.synReply(outFinished, streamId, headerBlock);
    }

    @Override
    public void rstStream(int streamId, StreamErrorCode errorCode) throws IOException {
        // The reset is counted before the frame is handed to the delegate.
        this.transport.pendingCount++;
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public void windowUpdate(long windowSizeIncrement, int streamId) throws IOException {
        this.delegate.windowUpdate(windowSizeIncrement, streamId);
    }

    @Override
    public void settings(ConnectionSettings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void dataFrame(int streamId, int byteCount, DataBuffer buffer, boolean outFinished) throws IOException {
        this.delegate.dataFrame(streamId, byteCount, buffer, outFinished);
    }

    @Override
    public void close() throws IOException {
        // close and closeWriter end in the same delegate.close call.
        this.closeWriter();
    }

    public final void closeWriter() throws IOException {
        this.delegate.close();
    }
}
