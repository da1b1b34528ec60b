/*
 * Coroutine body that marks a scan as running, calls the scanner with false, then clears the mark.
 * Because the scanner call is not suspended on, the flag is true only while that call runs and
 * ends false when the body returns.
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

public final class ScanStartEffect extends SuspendLambda implements TwoArgFunction {
    public final OneArgFunction $scanner;
    public final MutableState $scanning;

    public ScanStartEffect(OneArgFunction oneArgFunction, MutableState mutableState, Continuation<? super ScanStartEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$scanner = oneArgFunction;
        this.$scanning = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ScanStartEffect(this.$scanner, this.$scanning, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ScanStartEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$scanning.setValue(Boolean.TRUE);
        // The scanner receives false here, whereas ScanStopEffect passes true; if the scanner
        // throws, the flag stays true.
        this.$scanner.invoke(Boolean.FALSE);
        this.$scanning.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
