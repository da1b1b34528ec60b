// Stands for a gRPC-internal accessor of optional int values (the value holders below), under its minified name;
// gRPC is not in the build, so only what MultiTypeHelper implements is here.
package channel;

public interface FieldAccessor {
    boolean hasValue(Object entry);

    int getValue(Object entry);
}
