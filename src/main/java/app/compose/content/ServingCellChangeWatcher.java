/*
 * Coroutine body that checks, on each run, whether the site name from a provider has changed once
 * a one-second settle period from a start time has passed. When it has, it advances a float state,
 * sets a boolean state and records the new name, all through Compose states the caller passes in.
 * Each run makes a single check, with no loop and no suspension.
 */
package app.compose.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import com.bralatro.timesyncapi.BralatroTime;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Objects;

import speedtest.ui2.Intrinsics;
import jvminternal.Results;

import kotlin.Unit;

import loggers.LoggerHolder;

import logging.Logger;

import kotlinx.coroutines.CoroutineScope;

// Once at least a second has passed since the start time and the site name
// differs from the last one seen, advances the state value by 540, raises
// the flag and remembers the new name.
public final class ServingCellChangeWatcher extends SuspendLambda implements Function2 {
    /**
     * Start of the settle period in BralatroTime milliseconds, compared against the current
     * BralatroTime value on each run.
     */
    public final long $startTimeMillis;
    /**
     * Name seen at the last accepted change. Both the comparison and the update go through this
     * state.
     */
    public final MutableState<String> $lastSiteName;
    public final MutableFloatState $scrollState;
    public final Function0 siteNameProvider;
    public final MutableState<Boolean> $scrollRequested;

    /**
     * Arguments arrive in a different order from the fields: provider, start time, last name,
     * float state, then boolean state.
     */
    public ServingCellChangeWatcher(Function0 zeroArgFunction, long j, MutableState<String> mutableState, MutableFloatState scrollStateHolder, MutableState<Boolean> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.siteNameProvider = zeroArgFunction;
        this.$startTimeMillis = j;
        this.$lastSiteName = mutableState;
        this.$scrollState = scrollStateHolder;
        this.$scrollRequested = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServingCellChangeWatcher(siteNameProvider, this.$startTimeMillis, this.$lastSiteName, this.$scrollState, this.$scrollRequested, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ServingCellChangeWatcher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is read.
        Results.throwOnFailure(obj);
        Logger logger = LoggerHolder.logger;
        Function0 siteNameProvider = this.siteNameProvider;
        Objects.toString(siteNameProvider.invoke());
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        // Elapsed time comes from BralatroTime, so the one-second gate follows that clock and not
        // the device clock.
        long elapsed = BralatroTime.currentTimeMillis() - this.$startTimeMillis;
        Logger.log();
        // Example: with start 10000 and now 10800, elapsed is 800 and nothing changes. At now
        // 11200, elapsed is 1200, so a stored name A against a provided name B passes both tests.
        if (elapsed >= 1000 && !Intrinsics.areEqual((String) this.$lastSiteName.getValue(), siteNameProvider.invoke())) {
            String str = (String) this.$lastSiteName.getValue();
            Logger.log();
            MutableFloatState scrollStateImpl = this.$scrollState;
            // Adds 540 to the current float rather than setting it, so two accepted changes
            // starting from 0 reach 1080.
            scrollStateImpl.setFloatValue(scrollStateImpl.getFloatValue() + 540.0F);
            this.$scrollRequested.setValue(Boolean.TRUE);
            // The provider is called again here, so the stored name is whatever this call returns.
            // It equals the compared name only if the provider gives the same answer each time.
            this.$lastSiteName.setValue((String) siteNameProvider.invoke());
        }
        return Unit.INSTANCE;
    }
}
