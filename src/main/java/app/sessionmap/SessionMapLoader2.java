/*
 * Starts loading the session map for a SessionMapViewModel inside a producer scope. create puts
 * the scope on a fresh instance, invoke runs it once, and invokeSuspend does all of its work
 * without suspending. When the model has no location state yet, it builds a result flow, launches
 * a SelectedItemCollector on that flow in the view model scope, and sets card data built from the
 * same flow; otherwise it only logs. In both cases it then marks the model as loading and launches
 * SessionMapLoader in the producer scope.
 */
package app.sessionmap;

import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel;

import app.compose.content.HistoricServiceInfoCardData;

import app.flow2.ResultFlowSource;

import builders.CoroutineBuildersKt;

import java.util.ArrayList;

import scopes.DispatcherHolder;

import kotlinx.coroutines.channels.ProducerScope;

import viewmodel.IoUtils;

import speedtest.ui2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import logging.Logger;

import suspending.SuspendLambdaBase;

import functions.TwoArgFunction;

public final class SessionMapLoader2 extends SuspendLambdaBase implements TwoArgFunction {
    public Object scope;
    public final SessionMapViewModel model;

    public SessionMapLoader2(SessionMapViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SessionMapLoader2 loader = new SessionMapLoader2(this.model, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke discards whatever invokeSuspend returns and always returns Unit, which matches
        // because invokeSuspend only ever returns Unit.
        SessionMapLoader2 loader = (SessionMapLoader2) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProducerScope routeScope = (ProducerScope) this.scope;
        SessionMapViewModel model = this.model;
        if (model.locationState.getValue() == null) {
            ResultFlowSource resultFlow = model.createResultFlow();
            CoroutineBuildersKt.launch(IoUtils.viewModelScope(model), DispatcherHolder.dispatcher, 0, new SelectedItemCollector(resultFlow, model, null), 2);
            model.setCardData(new HistoricServiceInfoCardData(0L, resultFlow, new SessionMapActionLambda(model, 8)));
        } else {
            Object[] args = new Object[0];
            Logger.log(args);
        }

        model.setLoading(true);
        // A fresh buffer for each run, handed to SessionMapLoader together with the producer scope
        // it sends into.
        ArrayList list = new ArrayList();
        CoroutineBuildersKt.launch(routeScope, DispatcherHolder.dispatcher, 0, new SessionMapLoader(model, list, routeScope, null), 2);
        return Unit.INSTANCE;
    }
}
