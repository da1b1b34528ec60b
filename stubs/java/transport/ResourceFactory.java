// Stands for gRPC's SharedResourceHolder.Resource (creates and closes a shared resource) under a changed name.
package transport;

public interface ResourceFactory {
    Object create();

    void close(Object instance);
}
