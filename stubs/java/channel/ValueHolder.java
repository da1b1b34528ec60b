// Stands for a gRPC-internal holder of an optional int value, under its minified name (read by MultiTypeHelper).
package channel;

public interface ValueHolder {
    boolean hasValue();

    int getValue();
}
