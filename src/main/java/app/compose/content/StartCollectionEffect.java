/*
 * Coroutine body that launches ScrollToLastItemCoroutine, with a LazyListState and a PagerState,
 * as a new child of a scope captured when the effect was built. It returns as soon as the launch
 * is made, without waiting for the scroll work.
 */
package app.compose.content;

import builders.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class StartCollectionEffect extends SuspendLambda implements TwoArgFunction {
    public final LazyListState $repository;
    public final PagerState $service;
    /**
     * Outer scope that owns the launched job; the launch uses this scope, not the CoroutineScope
     * handed to invoke.
     */
    public final CoroutineScope $this_StartCollectionEffect;

    public StartCollectionEffect(CoroutineScope coroutineScope, LazyListState cellSiteRepository, PagerState cellSiteMapper, Continuation<? super StartCollectionEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$this_StartCollectionEffect = coroutineScope;
        this.$repository = cellSiteRepository;
        this.$service = cellSiteMapper;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new StartCollectionEffect(this.$this_StartCollectionEffect, this.$repository, this.$service, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StartCollectionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Launches with the default context and start mode; the child outlives this body and is
        // cancelled along with the captured scope.
        CoroutineBuildersKt.launch$default(this.$this_StartCollectionEffect, null, 0, new ScrollToLastItemCoroutine(this.$repository, this.$service, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
