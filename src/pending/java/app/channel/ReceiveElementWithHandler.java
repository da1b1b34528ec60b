/*
 * Receiver entry with an undelivered-element handler. Each value offered to it is paired with the
 * handler and the receiver's coroutine context, so a value the receiver never gets is passed to
 * the handler.
 */
package app.channel;

import app.compose.lambdas.UndeliveredHandler;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.CoroutineContext;

import functions.OneArgFunction;

public final class ReceiveElementWithHandler extends ReceiveElement {
    public final OneArgFunction handler;

    public ReceiveElementWithHandler(CancellableContinuationImpl cont, int receiveMode, OneArgFunction handler) {
        super(cont, receiveMode);
        this.handler = handler;
    }

    @Override
    public final OneArgFunction createOnUndeliveredHandler(Object obj) {
        CoroutineContext coroutineContext = ((CancellableContinuationImpl) this.cont).context;
        return new UndeliveredHandler(26, this.handler, obj, coroutineContext);
    }
}
