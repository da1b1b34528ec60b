/*
 * A coroutine body that starts PulseAnimation for a route test model and two animators in the
 * scope it is run in. create copies the model and animators into a new instance and stores the
 * value it is given as scope. invoke passes the running coroutine scope to create and runs the
 * body at once. invokeSuspend launches the animation as a child coroutine and returns Unit.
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

public final class DataSourceLoadLauncher extends SuspendLambdaBase implements TwoArgFunction {
    public final RouteTestModel dataSource;
    public final Animator primary;
    public final Animator secondary;
    /**
     * Typed as Object and set only through create; invokeSuspend casts it back to CoroutineScope,
     * so it must hold a scope by then.
     */
    public Object scope;

    public DataSourceLoadLauncher(RouteTestModel routeTestModel, Animator animator, Animator animator2, Continuation continuation) {
        super(2, continuation);
        this.dataSource = routeTestModel;
        this.primary = animator;
        this.secondary = animator2;
    }

    @Override
    public final Continuation create(Object value, Continuation suspendLambdaBase) {
        Animator primaryAnimator = this.primary;
        Animator secondaryAnimator = this.secondary;
        DataSourceLoadLauncher loadLauncher = new DataSourceLoadLauncher(this.dataSource, primaryAnimator, secondaryAnimator, suspendLambdaBase);
        // This is how the running coroutine's scope reaches invokeSuspend; an instance built only
        // by the constructor has a null scope.
        loadLauncher.scope = value;
        return loadLauncher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        DataSourceLoadLauncher loadLauncher = (DataSourceLoadLauncher) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit loadUnit = Unit.INSTANCE;
        loadLauncher.invokeSuspend(loadUnit);
        return loadUnit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The animation runs as its own child of that scope, so this body returns without waiting
        // for it.
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, 0, new PulseAnimation(this.dataSource, this.primary, this.secondary, null), 3);
        return Unit.INSTANCE;
    }
}
