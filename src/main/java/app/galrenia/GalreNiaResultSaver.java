/*
 * Coroutine body that passes a finished test result to the view model. The constructor captures
 * the view model, context and result, and invoke builds a bound copy through create and runs it.
 * invokeSuspend then calls updateResults once and completes with Unit. The body has no suspension
 * point, so a single invokeSuspend call finishes it.
 */
package app.galrenia;

import android.content.Context;

import com.bralatro.testinglib.galrenia.GalreNiaTestResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ek.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GalreNiaResultSaver extends SuspendLambda implements Function2 {
    public final GalreNiaViewModel viewModel;
    public final Context context;
    public final GalreNiaTestResult result;

    public GalreNiaResultSaver(GalreNiaViewModel viewModel, Context context, GalreNiaTestResult result, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.result = result;

    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs an instance tied to its own continuation, while the captured view
        // model, context and result carry over unchanged.
        return new GalreNiaResultSaver(viewModel, context, result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalreNiaResultSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


        lh.r_2.H0(obj);
        this.viewModel.updateResults(context, result);

        return Unit.INSTANCE;
    }
}
