// Stands for a minified holder of static helpers: kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (g).
package pd;

import kotlinx.coroutines.flow.n1_2;

public final class u_2 {
    private u_2() {}

    /** MutableStateFlow(value). */
    public static <T> n1_2<T> g(T value) {
        return new n1_2<>(value);
    }
}
