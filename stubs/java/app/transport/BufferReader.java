// Stands for io.grpc.internal.CompositeReadableBuffer's read operation (gRPC internals, minified).
package app.transport;

public interface BufferReader {
    int read(InputBuffer buffer, int length, Object destination, int value);
}
