/*
 * Coroutine body that sets a scanning flag, calls the scanner with true and then resets the flag.
 * The call runs in place, so the flag reads true only during it and settles at false afterwards.
 */
package app.compose.content;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class ScanStopEffect extends SuspendLambda implements TwoArgFunction {
    public final OneArgFunction $scanner;
    public final MutableState $scanning;

    public ScanStopEffect(OneArgFunction oneArgFunction, MutableState mutableState, Continuation<? super ScanStopEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$scanner = oneArgFunction;
        this.$scanning = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ScanStopEffect(this.$scanner, this.$scanning, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ScanStopEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$scanning.setValue(Boolean.TRUE);
        // Passing true is the only difference from ScanStartEffect; an exception from the scanner
        // skips the reset and leaves the flag true.
        this.$scanner.invoke(Boolean.TRUE);
        this.$scanning.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
