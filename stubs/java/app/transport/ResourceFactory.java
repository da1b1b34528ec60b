// Stands for io.grpc.internal.SharedResourceHolder.Resource (gRPC internals, minified).
package app.transport;

public interface ResourceFactory {
    Object create();

    void close(Object instance);
}
