// Stands for gRPC's ReadableBuffer under a changed name: the reads MultiTypeHelper's read operations call.
package transport;

import java.io.IOException;
import java.io.OutputStream;

public interface BufferSource {
    int readUnsignedByte();

    void readInto(int offset, int length, byte[] destination);

    void writeTo(OutputStream destination, int length) throws IOException;
}
