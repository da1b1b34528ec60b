package app.compose.lambdas;

import functions.OneArgFunction;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Merged one-argument lambda class, switched on kind. Only case 26 is written, the one the callers use (the
 * channel-queue copies, app.channel.*): kotlinx.coroutines' bindCancellationFun, the cancellation
 * handler of a receiver that was handed an element. If that receiver is cancelled before it resumes, the channel's
 * onUndeliveredElement handler gets the element, and its failure is reported through the coroutine context.
 */
public final class UndeliveredHandler implements OneArgFunction {
    public final int kind;
    public final OneArgFunction handler;
    public final Object element;
    public final CoroutineContext context;

    public UndeliveredHandler(int kind, OneArgFunction handler, Object element, CoroutineContext context) {
        this.kind = kind;
        this.handler = handler;
        this.element = element;
        this.context = context;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object cause) {
        switch (kind) {
            case 26:
                OnUndeliveredElementKt.callUndeliveredElement((Function1) handler, element, context);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UndeliveredHandler case " + kind + " is not written: no caller shows it");
        }
    }
}
