/*
 * Coroutine body for a produce-state scope: it maps a cell to a DetailedSite through a mapper's
 * site function and writes the result as the state value. create stores the scope in L$0 before
 * invokeSuspend reads it, and each run finishes without suspending.
 */
package app.compose.content;

import app.measurement.Cell;
import app.serializers.DetailedSite;
import androidx.compose.runtime.ProduceStateScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jvminternal.Results;

import kotlin.Unit;

// Publishes the detailed site mapped from the cell, or null when there is no cell.
public final class ServiceSiteLoader extends SuspendLambda implements Function2 {
    public final Cell $site;
    public final HistoricServiceInfoCardData $siteMapper;
    /**
     * Holds the ProduceStateScope passed to create. invokeSuspend casts it back, so create must
     * run before invokeSuspend.
     */
    public Object L$0;

    public ServiceSiteLoader(Cell cell, HistoricServiceInfoCardData historicServiceInfoCardData, Continuation continuation) {
        super(2, continuation);
        this.$site = cell;
        this.$siteMapper = historicServiceInfoCardData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServiceSiteLoader lambda = new ServiceSiteLoader(this.$site, this.$siteMapper, continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a ProduceStateScope, or the cast throws.
        return ((ServiceSiteLoader) create((ProduceStateScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        ProduceStateScope $this$LaunchedEffect = (ProduceStateScope) this.L$0;
        Cell cell = this.$site;
        // A null cell writes null without calling the mapper. Otherwise the mapper's result is
        // cast to DetailedSite, so a result of any other type throws ClassCastException.
        $this$LaunchedEffect.setValue(cell != null ? (DetailedSite) this.$siteMapper.site.invoke(cell) : null);
        return Unit.INSTANCE;
    }
}
