/*
 * Wraps the n1_2 passed in. enabledState exposes it typed as u0_2, and setEnabled casts it back to
 * pass the new flag.
 */
package app.metrics;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.u0_2;

public final class EnabledStateHolder {
    public final u0_2 enabledState;

    public EnabledStateHolder(n1_2 enabledState) {
        this.enabledState = enabledState;
    }

    public final void setEnabled(boolean enabled) {
        n1_2 mutableStateFlow = (n1_2) this.enabledState;
        mutableStateFlow.j(Boolean.valueOf(enabled));
    }


}
