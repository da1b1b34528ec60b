// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under a changed name.
package modifier;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {}

    /** Modifier (the companion, the empty modifier) */
    public static final Modifier EMPTY = Modifier.Companion;
}
