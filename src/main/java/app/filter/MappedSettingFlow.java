/*
 * Wraps an upstream flow so that each collection runs through a SettingsFlowTransformer built for
 * the caller's collector and the stored MapSettings. The mode, fixed at construction, picks the
 * transformer kind, and collect returns either the suspension marker or Unit.
 */
package app.filter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects upstream through a SettingsFlowTransformer; mode 0 passes transformer kind 0,
 * any other mode passes kind 1.
 */
public final class MappedSettingFlow implements Flow {

    public final int mode;
    public final Flow upstream;
    public final MapSettings transform;

    public MappedSettingFlow(Flow flow, MapSettings settingsTransformer, int i) {
        this.mode = i;
        this.upstream = flow;
        this.transform = settingsTransformer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Unit is what both branches return when upstream finishes without suspending.
        Object obj = Unit.INSTANCE;
        int i = this.mode;
        Flow upstream = this.upstream;
        MapSettings transform = this.transform;
        // Mode 0 gives kind 0. Any other value, for example 2 or -1, falls to default and gives
        // kind 1.
        switch (i) {
            case 0: {
                Object collected = upstream.collect(new SettingsFlowTransformer(flowCollector, transform, 0), continuation);
                // The suspended marker must be passed back unchanged so the caller suspends;
                // otherwise Unit signals completion.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return obj;
            }
            default: {
                Object collected = upstream.collect(new SettingsFlowTransformer(flowCollector, transform, 1), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return obj;
            }
        }
    }
}
