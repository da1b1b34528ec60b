/*
 * Launches StyleLoadCoroutine with the captured styleState in the scope it is invoked with, and
 * returns at once without waiting for it. create stores that scope on a new instance, and invoke
 * runs it and returns Unit.
 */
package app.sessionmap;

import builders.CoroutineBuildersKt;

import androidx.compose.runtime.MutableState;

import functions.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import speedtest.ui2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambdaBase;

public final class StyleLoader extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so create must run before
     * invokeSuspend, as invoke ensures.
     */
    public Object scope;
    public final MutableState styleState;

    public StyleLoader(MutableState styleState, Continuation continuation) {
        super(2, continuation);
        this.styleState = styleState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StyleLoader loader = new StyleLoader(styleState, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StyleLoader loader = (StyleLoader) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The launched coroutine shares styleState with the caller, so any state it sets is
        // visible to whoever reads that MutableState.
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, 0, new StyleLoadCoroutine(this.styleState, null), 3);
        return Unit.INSTANCE;
    }
}
