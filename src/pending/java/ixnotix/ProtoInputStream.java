/*
 * Streams a protobuf message's serialized bytes lazily. The message stays in source until the
 * first read, and then it is either serialized into a byte-array buffer or, when a bulk read has
 * room for all of it, written directly into the caller's array. After either path source is null,
 * so available and later reads fall back to the buffer or report end of stream.
 */
package ixnotix;

import com.google.protobuf.f0_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.s_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import marshalling.SizedInput;
import marshalling.StreamDrain;

public final class ProtoInputStream extends InputStream implements StreamDrain, SizedInput {
    public ByteArrayInputStream buffer;
    public final m1_2 parser;
    public com.google.protobuf.a_2 source;

    public ProtoInputStream(com.google.protobuf.a_2 message, m1_2 parser) {
        this.source = message;
        this.parser = parser;
    }

    @Override
    public final int available() {
        if (this.source != null) {
            return ((f0_2) this.source).c(null);
        }
        if (this.buffer != null) {
            return this.buffer.available();
        }
        return 0;
    }

    @Override
    public final int read() {
        if (this.source != null) {
            this.buffer = new ByteArrayInputStream(this.source.d());
            this.source = null;
        }
        if (this.buffer != null) {
            return this.buffer.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] output, int offset, int length) throws IOException {
        if (this.source != null) {
            int i = ((f0_2) this.source).c(null);
            // A zero size means there is nothing to read, so the stream ends at once and both
            // fields are dropped.
            if (i == 0) {
                this.buffer = null;
                this.source = null;
                return -1;
            }
            // When the caller's room is smaller than the message, the bytes are buffered so later
            // calls can read the rest. For example, a 100-byte message read with length 40 returns
            // 40 bytes now and 60 on the next call.
            if (length < i) {
                this.buffer = new ByteArrayInputStream(this.source.d());
                this.source = null;
            } else {
                // The whole message fits, so it is written straight into the caller's array.
                Logger logger = s_2.F;
                q_2 nio = new q_2(offset, i, output);
                this.source.e(nio);
                if (nio.y1() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                this.source = null;
                this.buffer = null;
                return i;
            }
        }
        if (this.buffer != null) {
            return this.buffer.read(output, offset, length);
        }
        return -1;
    }
}
