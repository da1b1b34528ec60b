/*
 * Coroutine body that, when run in a coroutine scope, starts a separate scroll coroutine for a
 * LazyListState and a PagerState and then finishes at once. create copies the three captured
 * values into a fresh instance for each run. invoke chains create and invokeSuspend, and
 * invokeSuspend does the launch without suspending.
 */
package app.compose.content;

import builders.CoroutineBuildersKt;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jvminternal.Results;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

// Launches a ScrollToLastItemCoroutine in the captured scope.
public final class ServiceInformationCardsLoadJob extends SuspendLambda implements Function2 {
    public final CoroutineScope $coroutineScope;
    public final LazyListState $repository;
    public final PagerState cellSiteSource;

    /**
     * Arity 2 matches the value and continuation pair that invoke receives.
     */
    public ServiceInformationCardsLoadJob(CoroutineScope coroutineScope, LazyListState cellSiteRepository, PagerState cellSiteMapper, Continuation continuation) {
        super(2, continuation);
        this.$coroutineScope = coroutineScope;
        this.$repository = cellSiteRepository;
        this.cellSiteSource = cellSiteMapper;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServiceInformationCardsLoadJob(this.$coroutineScope, this.$repository, this.cellSiteSource, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a CoroutineScope or the cast throws. The value itself is not kept,
        // because the launch uses the scope captured at construction.
        return ((ServiceInformationCardsLoadJob) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before anything is launched.
        Results.throwOnFailure(obj);
        // The launched coroutine is not awaited, so this body returns Unit while the scroll may
        // still be running. The trailing 3 marks the null context and the 0 start as defaulted
        // arguments.
        CoroutineBuildersKt.launch(this.$coroutineScope, null, 0, new ScrollToLastItemCoroutine(this.$repository, this.cellSiteSource, null), 3);
        return Unit.INSTANCE;
    }
}
