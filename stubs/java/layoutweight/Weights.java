// Stands for foundation-layout's LayoutWeightElement (internal in Kotlin, public in its bytecode): the element
// that Modifier.weight(weight, fill) adds inside a Row or Column, made here for Kotlin callers that name it.
package layoutweight;

import androidx.compose.ui.Modifier;

public final class Weights {
    private Weights() {}

    /** LayoutWeightElement(weight, fill), as RowScope/ColumnScope.weight(weight, fill) makes it. */
    public static Modifier element(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }
}
