/*
 * Sender entry that also carries a handler for elements that never reach a receiver. When remove
 * unlinks the node, or cleanup is called directly, the handler is run on the element.
 */
package app.channel;

import app.core2.BindingAdapters;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.CoroutineContext;

import functions.OneArgFunction;

import kotlinx.coroutines.internal.UndeliveredElementException;

import speedtest.ui2.ResultUtils;

public final class SendElementWithUndeliveredHandler extends SendElement {
    public final OneArgFunction onUndeliveredHandler;

    public SendElementWithUndeliveredHandler(Object obj, CancellableContinuationImpl cont, OneArgFunction handler) {
        super(obj, cont);
        this.onUndeliveredHandler = handler;
    }

    @Override
    public final boolean remove() {
        // Cleanup runs only when this call really unlinked the node, so a second remove does not
        // run the handler again.
        if (!super.remove()) {
            return false;
        }
        cleanup();
        return true;
    }

    @Override
    public final void cleanup() {
        CoroutineContext coroutineContext = ((CancellableContinuationImpl) continuation).getContext();
        // A non-null result is passed, with the sender's coroutine context, to rememberHolder;
        // null means there is nothing to report.
        UndeliveredElementException exception = ResultUtils.callOnUndeliveredElementCatchingException(this.onUndeliveredHandler, this.element, null);
        if (exception != null) {
            BindingAdapters.rememberHolder(coroutineContext, exception);
        }
    }
}
