/*
 * Coroutine body that turns the current alert value into a user notification. invoke builds a
 * fresh copy through create with the same captured notifier, context, view model and two states,
 * then runs invokeSuspend. That method reads the alert state once for logging and again for
 * dispatch. Each of the three alert kinds gets a localized title and a two-argument message,
 * posted to the notifier with the view model's alert duration at INFO level, and may play its own
 * raw sound. After any non-null alert is handled, the view model's pending alert is given null.
 */
package app.alerts;

import android.content.Context;

import androidx.compose.runtime.State;

import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel;

import logsupport.LoggerHolder;

import app.metrics.EventsNotifier;
import app.metrics.MetriEvent;
import app.metrics.LogLevel;

import functions.TwoArgFunction;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import speedtest.ui2.ResultKt;

import kotlin.coroutines.Continuation;

import logging.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspendimpl.SuspendLambdaBase;

public final class AlertsCollector extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Captured values that create copies unchanged into each new instance, so every run reads the
     * same notifier, context, view model and states.
     */
    public final State $alertState;
    public final Context $context;
    public final EventsNotifier $notifier;
    public final State $soundEnabledState;
    public final AlertsControllerViewModel $viewModel;

    public AlertsCollector(EventsNotifier eventsNotifier, Context context, AlertsControllerViewModel alertsControllerViewModel,
                         State state, State soundState, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.$notifier = eventsNotifier;
        this.$context = context;
        this.$viewModel = alertsControllerViewModel;
        this.$alertState = state;
        this.$soundEnabledState = soundState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlertsCollector(this.$notifier, this.$context, this.$viewModel, this.$alertState, this.$soundEnabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast but not kept, since the body reads only captured fields; the
        // result of invokeSuspend is returned as is.
        return ((AlertsCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Logger logger = LoggerHolder.logger;
        State state = this.$alertState;
        Objects.toString((AlertEvent) state.getValue());
        Object[] logArgs = new Object[0];
        logger.getClass();
        Logger.log(logArgs);
        AlertEvent alertEvent = (AlertEvent) state.getValue();
        Unit unit = Unit.INSTANCE;
        // A null alert returns before anything else, so no event is posted, no sound plays and
        // pendingAlert is left as it was.
        if (alertEvent == null) {
            return unit;
        }
        boolean isTechnologyChange = alertEvent instanceof TechnologyChangeAlert;
        State soundState = this.$soundEnabledState;
        EventsNotifier eventsNotifier = this.$notifier;
        Context context = this.$context;
        if (isTechnologyChange) {
            String title = context.getString(R.string.alert_technology_change_title);
            Object[] formatArgs = new Object[2];
            TechnologyChangeAlert tech = (TechnologyChangeAlert) alertEvent;
            // TechnologyChangeAlert holds string resource ids rather than text, so both are
            // resolved with getString before they fill the message's two placeholders, prior
            // first.
            formatArgs[0] = context.getString(tech.priorTechnology);
            formatArgs[1] = context.getString(tech.newTechnology);
            eventsNotifier.addEvent(new MetriEvent(title, context.getString(R.string.alert_technology_change_message,
                    formatArgs), AlertsControllerViewModel.ALERT_DURATION, LogLevel.INFO));
            // The sound call happens only when c_2.h returns true for the sound state, and it
            // comes after addEvent, so the notification is posted either way.
            if (com.bumptech.glide.c_2.h(soundState)) {
                com.bumptech.glide.c_2.A0(R.raw.technology_change, context);
            }
        } else if (alertEvent instanceof CellChangeAlert) {
            String cellTitle = context.getString(R.string.alert_cell_change_title);
            Object[] cellArgs = new Object[2];
            CellChangeAlert cell = (CellChangeAlert) alertEvent;
            String newCell = cell.newCell;
            // Cell and site alerts carry plain strings, passed straight through as the first
            // (prior) and second (new) format arguments.
            cellArgs[0] = cell.priorCell;
            cellArgs[1] = newCell;
            String message = context.getString(R.string.alert_cell_change_message, cellArgs);
            eventsNotifier.addEvent(new MetriEvent(cellTitle, message, AlertsControllerViewModel.ALERT_DURATION, LogLevel.INFO));
            if (com.bumptech.glide.c_2.h(soundState)) {
                com.bumptech.glide.c_2.A0(R.raw.cell_change, context);
            }
        } else if (alertEvent instanceof SiteChangeAlert) {
            String siteTitle = context.getString(R.string.alert_site_change_title);
            Object[] siteArgs = new Object[2];
            SiteChangeAlert site = (SiteChangeAlert) alertEvent;
            String newSite = site.newSite;
            siteArgs[0] = site.priorSite;
            siteArgs[1] = newSite;
            String message2 = context.getString(R.string.alert_site_change_message, siteArgs);
            eventsNotifier.addEvent(new MetriEvent(siteTitle, message2, AlertsControllerViewModel.ALERT_DURATION, LogLevel.INFO));
            if (com.bumptech.glide.c_2.h(soundState)) {
                com.bumptech.glide.c_2.A0(R.raw.site_change, context);
            }
        }
        // Runs for every non-null alert, including one of none of the three kinds, which posts
        // nothing; a throw from getString or addEvent above skips this reset.
        this.$viewModel.pendingAlert.j(null);
        return unit;
    }
}
