// Stands for a gRPC-internal marker interface under a changed name; MultiTypeHelper implements it with no member.
package transport;

public interface ValueMapper {
}
