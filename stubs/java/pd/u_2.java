// Stands for a minified holder of static helpers: kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (g),
// foundation's validateMinMaxLines (y).
package pd;

import kotlinx.coroutines.flow.n1_2;

public final class u_2 {
    private u_2() {}

    /** MutableStateFlow(value). */
    public static <T> n1_2<T> g(T value) {
        return new n1_2<>(value);
    }

    /** validateMinMaxLines(minLines, maxLines) (androidx.compose.foundation.text.HeightInLinesModifierKt). */
    public static void y(int minLines, int maxLines) {
        androidx.compose.foundation.text.HeightInLinesModifierKt.validateMinMaxLines(minLines, maxLines);
    }
}
