// Stands for gRPC's CompositeReadableBuffer.ReadOperation under a changed name.
package transport;

import java.io.IOException;

public interface BufferOperation {
    int read(BufferSource buffer, int length, Object destination, int offset) throws IOException;
}
