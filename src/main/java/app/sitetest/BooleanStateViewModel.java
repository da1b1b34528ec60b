/*
 * Holds a Boolean flow seeded with false and exposes that same loadingFlow through loadingState, a
 * w0_2 wrapper.
 */
package app.sitetest;

import app.dranero.Flows;

public final class BooleanStateViewModel extends androidx.lifecycle.e1_2 {
    public final kotlinx.coroutines.flow.n1_2 loadingFlow = Flows.mutableStateFlowOf(Boolean.FALSE);
    public final kotlinx.coroutines.flow.w0_2 loadingState = new kotlinx.coroutines.flow.w0_2(loadingFlow);
}
