// Stands for io.grpc.internal.ReadableBuffer (gRPC internals, minified), with the members SpeedTestHelper calls.
package app.transport;

import java.nio.ByteBuffer;

public interface InputBuffer {
    void skipBytes(int length);

    void readBytes(ByteBuffer destination);
}
