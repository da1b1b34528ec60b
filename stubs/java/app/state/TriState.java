// Stands for androidx.compose.ui.state.ToggleableState under another name (its three values, read as statics).
package app.state;

import androidx.compose.ui.state.ToggleableState;

public final class TriState {
    public static final ToggleableState On = ToggleableState.On;
    public static final ToggleableState Off = ToggleableState.Off;
    public static final ToggleableState Indeterminate = ToggleableState.Indeterminate;

    private TriState() {
    }
}
