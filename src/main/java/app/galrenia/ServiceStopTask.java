/*
 * Coroutine body that captures a ScriptProcessorManager and completes with Unit after a single
 * finishScript call, without ever suspending. create rebinds the captured service to a new
 * continuation, and invoke creates such a copy and runs it at once.
 */
package app.galrenia;

import app.testing2.ScriptProcessorManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ek.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that tells the script processor to finish the current script.
 */
public final class ServiceStopTask extends SuspendLambda implements Function2 {
    public final ScriptProcessorManager service;

    public ServiceStopTask(ScriptProcessorManager service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation goes through create, so the same service is reused while the
        // continuation differs per call.
        return ((ServiceStopTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStopTask(service, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        this.service.finishScript();
        return Unit.INSTANCE;
    }
}
