/*
 * Suspend lambda that unpacks a kotlin Pair of numbers and hands both to a two-argument callback.
 * create stores the Pair in L$0 on a fresh copy bound to the continuation. invoke then runs
 * invokeSuspend on that copy, which calls the callback and returns Unit.
 */
package app.testscript.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import lambdas.SuspendLambdaBase;
import speedtest.ui2.ResultKt;

public final class PairContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final TwoArgFunction $callback;
    public Object L$0;

    public PairContinuation(TwoArgFunction twoArgFunction, Continuation continuation) {
        super(2, continuation);
        this.$callback = twoArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PairContinuation pairContinuation = new PairContinuation(this.$callback, continuation);
        pairContinuation.L$0 = obj;
        return pairContinuation;
    }

    @Override
    public final Object invoke(Object frequencyRange, Object continuation) {
        // The argument must be a Pair; anything else fails this cast.
        return ((PairContinuation) create((Pair) frequencyRange, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.L$0;
        // Both components must be Numbers, and longValue drops any fraction, so Pair(3, 7.9)
        // reaches the callback as 3L and 7L.
        long longValue = ((Number) pair.getFirst()).longValue();
        long longValue2 = ((Number) pair.getSecond()).longValue();
        Long lValueOf = new Long(longValue);
        Long lValueOf2 = new Long(longValue2);
        this.$callback.invoke(lValueOf, lValueOf2);
        return Unit.INSTANCE;
    }
}
