// Stands for androidx.compose.ui.state.ToggleableState under a changed name (the value read as a static).
package x1;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleState {
    private ToggleState() {}

    public static final ToggleableState Indeterminate = ToggleableState.Indeterminate;
}
