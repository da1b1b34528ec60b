/*
 * Wraps two n1_2 holders and exposes them typed as u0_2. setMessage gives the message holder its
 * text and the clear holder null, while clearMessage sets only the message holder to null.
 */
package app.metrics;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.u0_2;

public final class MessageStateHolder {
    public final u0_2 messageFlow;

    public final u0_2 clearFlow;

    public MessageStateHolder(n1_2 messageFlow, n1_2 clearFlow) {
        this.messageFlow = messageFlow;
        this.clearFlow = clearFlow;
    }

    public final void setMessage(String message) {
        n1_2 mutableStateFlow = (n1_2) this.messageFlow;
        mutableStateFlow.j(message);

        n1_2 clearFlow = (n1_2) this.clearFlow;
        clearFlow.j(null);
    }

    public final void clearMessage() {
        n1_2 mutableStateFlow = (n1_2) this.messageFlow;
        mutableStateFlow.j(null);
    }



}
