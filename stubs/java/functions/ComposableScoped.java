// Stands for kotlin.jvm.functions.Function3 under a changed name; onFeaturesQueried is its invoke
// under the name one caller gives it.
package functions;

public interface ComposableScoped<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    default R onFeaturesQueried(P1 first, P2 second, P3 third) {
        return invoke(first, second, third);
    }
}
