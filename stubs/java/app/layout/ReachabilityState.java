// Stands for the Kotlin intrinsic that the minifier left before an unreachable `throw null` (CloseableSet:
// no listener is ever added, so the loop body never runs).
package app.layout;

public final class ReachabilityState {
    public static void consume(Object value) {
    }
}
