/*
 * A coroutine body that, when run, starts a child coroutine running SuspendDelayLambda for a list
 * state, an index and a count, but only when an index is present. create copies the captured
 * values into a fresh instance bound to a new continuation. invoke builds that instance and runs
 * invokeSuspend straight away. invokeSuspend does the launch and returns Unit without suspending.
 */
package app.survey.ui;

import builders.CoroutineBuildersKt;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;
import androidx.compose.foundation.lazy.LazyListState;

public final class ItemLoadLauncher extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * May be null; a null index makes invokeSuspend do nothing but return Unit.
     */
    public final Integer index;
    public final CoroutineScope scope;
    public final LazyListState source;
    public final int count;
    public ItemLoadLauncher(Integer index, CoroutineScope scope, LazyListState source, int count, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.scope = scope;
        this.source = source;
        this.count = count;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuationsuspendLambdaBase) {
        return new ItemLoadLauncher(this.index, this.scope, this.source, this.count, continuationsuspendLambdaBase);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        // The first argument is cast to CoroutineScope, but create ignores it; the launch uses the
        // captured scope field instead.
        ItemLoadLauncher loadLauncher = (ItemLoadLauncher) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit loadUnit = Unit.INSTANCE;
        loadLauncher.invokeSuspend(loadUnit);
        return loadUnit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        Number number = this.index;
        if (number != null) {
            int indexScriptValue = number.intValue();
            // Example: index 4 launches SuspendDelayLambda with 4 and the captured count, as a
            // separate coroutine in the captured scope, so this body returns at once.
            CoroutineBuildersKt.launch(this.scope, null, 0, new SuspendDelayLambda(this.source, indexScriptValue, this.count, null), 3);
        }

        return Unit.INSTANCE;
    }
}
