/*
 * A coroutine body that, when run, launches a DataSourceLoadLauncher in a scope captured at
 * construction, passing on its route test model and two animators. That launcher in turn starts
 * PulseAnimation in the scope it runs in. The chain is scheduler, then launcher, then animation,
 * each in its own coroutine. create keeps the same captured values around a new continuation, and
 * invoke creates it and runs it at once.
 */
package app.survey.ui;

import routetest.RouteTestModel;
import app.view.Animator;
import functions.TwoArgFunction;
import builders.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;

public final class DataSourceLoadScheduler extends SuspendLambdaBase implements TwoArgFunction {
    public final CoroutineScope scope;
    public final RouteTestModel dataSource;
    public final Animator primary;
    public final Animator secondary;

    public DataSourceLoadScheduler(CoroutineScope coroutineScope, RouteTestModel routeTestModel, Animator animator, Animator animator2, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.dataSource = routeTestModel;
        this.primary = animator;
        this.secondary = animator2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataSourceLoadScheduler(this.scope, this.dataSource, this.primary, this.secondary, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        // The scope passed here is not used by create; the launch below goes into the captured
        // scope field.
        DataSourceLoadScheduler launcher = (DataSourceLoadScheduler) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit scheduleUnit = Unit.INSTANCE;
        launcher.invokeSuspend(scheduleUnit);
        return scheduleUnit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The launcher gets the new coroutine's own scope through its create, and that is where
        // its animation is launched.
        CoroutineBuildersKt.launch(this.scope, null, 0, new DataSourceLoadLauncher(this.dataSource, this.primary, this.secondary, null), 3);
        return Unit.INSTANCE;
    }
}
