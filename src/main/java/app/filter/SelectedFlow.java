/*
 * Adapts an upstream flow so that collecting it runs one of several collection variants, chosen by
 * index. Indexes 0 to 28 go to AppUtils.collectWithIndex with the collector, a variant number and
 * the upstream. Most indexes pass through unchanged, but 3, 4 and 5 are sent as variants 4, 5 and
 * 3. Any other index collects the upstream directly through a y_2 wrapper around the collector.
 * The settings classes use indexes 0 to 2 for the alert kinds and 3 to 12 for the map settings.
 */
package app.filter;

import app.compose.util.AppUtils;
import sj.UnitValue;
import kotlin.coroutines.Continuation;
import xj.SuspensionState;

/**
 * Flow whose collection is delegated according to {@code index}.
 */
public final class SelectedFlow implements kotlinx.coroutines.flow.j_2{
    /**
     * Fixed at construction, so a given instance always collects with the same variant.
     */
    public final int index;
    public final kotlinx.coroutines.flow.j_2 upstream;

    public SelectedFlow(kotlinx.coroutines.flow.j_2 upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * For an upstream that is a plain library flow (Room's query flows): it is collected as it is,
     * through the flow wrapper that stands for Room's flow under its minified name.
     */
    public SelectedFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
        this(new kotlinx.coroutines.flow.x0_2(upstream), index);
    }

    @Override // kotlinx.coroutines.flow.j_2
    public final Object a(kotlinx.coroutines.flow.k_2 collector, Continuation continuation) {
        Object outcome;
        Object unit = UnitValue.INSTANCE;
        int selected = this.index;
        kotlinx.coroutines.flow.j_2 source = this.upstream;
        switch (selected) {
            case 0:
                outcome = AppUtils.collectWithIndex(collector, 0, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 1:
                outcome = AppUtils.collectWithIndex(collector, 1, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 2:
                outcome = AppUtils.collectWithIndex(collector, 2, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 3:
                // Indexes 3, 4 and 5 are remapped: MapSettings' site colouring flow (index 3) uses
                // variant 4, its map style flow (4) uses 5, and its sector mode flow (5) uses 3.
                // Renumbering these cases changes what those settings receive.
                outcome = AppUtils.collectWithIndex(collector, 4, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 4:
                outcome = AppUtils.collectWithIndex(collector, 5, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 5:
                outcome = AppUtils.collectWithIndex(collector, 3, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 6:
                outcome = AppUtils.collectWithIndex(collector, 6, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 7:
                outcome = AppUtils.collectWithIndex(collector, 7, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 8:
                outcome = AppUtils.collectWithIndex(collector, 8, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 9:
                outcome = AppUtils.collectWithIndex(collector, 9, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 10:
                outcome = AppUtils.collectWithIndex(collector, 10, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 11:
                outcome = AppUtils.collectWithIndex(collector, 11, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 12:
                outcome = AppUtils.collectWithIndex(collector, 12, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 13:
                outcome = AppUtils.collectWithIndex(collector, 13, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 14:
                outcome = AppUtils.collectWithIndex(collector, 14, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 15:
                outcome = AppUtils.collectWithIndex(collector, 15, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 16:
                outcome = AppUtils.collectWithIndex(collector, 16, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 17:
                outcome = AppUtils.collectWithIndex(collector, 17, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 18:
                outcome = AppUtils.collectWithIndex(collector, 18, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 19:
                outcome = AppUtils.collectWithIndex(collector, 19, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 20:
                outcome = AppUtils.collectWithIndex(collector, 20, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 21:
                outcome = AppUtils.collectWithIndex(collector, 21, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 22:
                outcome = AppUtils.collectWithIndex(collector, 22, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 23:
                outcome = AppUtils.collectWithIndex(collector, 23, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 24:
                outcome = AppUtils.collectWithIndex(collector, 24, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 25:
                outcome = AppUtils.collectWithIndex(collector, 25, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 26:
                outcome = AppUtils.collectWithIndex(collector, 26, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 27:
                outcome = AppUtils.collectWithIndex(collector, 27, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            case 28:
                outcome = AppUtils.collectWithIndex(collector, 28, source, continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
            default:
                // Negative indexes and those above 28 land here and collect the upstream with each
                // value passed to the y_2 wrapper built on the collector.
                outcome = source.a(new kotlinx.coroutines.flow.y_2(collector, 0), continuation);
                return outcome == SuspensionState.COROUTINE_SUSPENDED ? outcome : unit;
        }
    }
}
