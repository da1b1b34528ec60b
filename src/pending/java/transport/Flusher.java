/*
 * Task that moves data buffered on a Connection out to that connection's sink. Each branch works
 * in two phases: while holding the connection lock it copies the bytes into a private buffer and
 * clears a pending flag, and then it writes to the sink outside the lock. Kind 0 afterwards
 * subtracts the unacknowledged-byte count it recorded; every other kind flushes the sink instead.
 */
package transport;

import bytes.DataBuffer;
import tasks.Task;
import tracing.Trace;

public final class Flusher extends Task {
    public final int kind;

    public final Connection writer;

    public Flusher(Connection connection, int kind) {
        super(connection);
        this.kind = kind;
        this.writer = connection;
        Trace.recordCreation();
    }

    // Kind 0 writes the buffered data and releases the counted bytes;
    // any other kind writes everything buffered and flushes the sink.
    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                Trace.beginSection();
                Trace.ensureEnabled();
                // A private buffer, so the sink write that follows does not need the lock.
                DataBuffer buffer = new DataBuffer();
                try {
                    Connection connection;
                    int tempUnacked;
                    synchronized (this.writer.lock) {
                        DataBuffer outBuffer = this.writer.outBuffer;
                        // This branch takes writableByteCount bytes from outBuffer, while the
                        // other branch takes the whole size.
                        buffer.write(outBuffer, outBuffer.writableByteCount());
                        connection = this.writer;
                        // The flag is cleared in the same locked step as the copy, so the flag and
                        // the buffer contents change together.
                        connection.dataFlushPending = false;
                        // The count is recorded here; for example, with 100 counted now and 20
                        // more added during the write, 20 remain after the subtraction below.
                        tempUnacked = connection.unacknowledgedBytes;
                    }
                    // The write runs outside the lock; if it throws, the subtraction is skipped
                    // and the count stays as it was.
                    connection.sink.write(buffer, buffer.size);
                    synchronized (this.writer.lock) {
                        // The lock is taken again, so this update cannot interleave with other
                        // changes made under the same lock.
                        this.writer.unacknowledgedBytes -= tempUnacked;
                    }
                } finally {
                    // endSection runs even when the write throws, keeping the trace sections
                    // balanced.
                    Trace.endSection();
                }
                return;
            }
            default: {
                Trace.beginSection();
                Trace.ensureEnabled();
                DataBuffer buffer = new DataBuffer();
                try {
                    Connection connection;
                    synchronized (this.writer.lock) {
                        DataBuffer outBuffer = this.writer.outBuffer;
                        buffer.write(outBuffer, outBuffer.size);
                        connection = this.writer;
                        // The ack flag is cleared under the lock together with copying the whole
                        // buffer.
                        connection.ackFlushPending = false;
                    }
                    connection.sink.write(buffer, buffer.size);
                    // The flush comes after the write, so the copied bytes are pushed on past the
                    // sink's own buffer as well.
                    this.writer.sink.flush();
                } finally {
                    Trace.endSection();
                }
                return;
            }
        }
    }
}
