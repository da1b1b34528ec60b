/*
 * Builds the sorted list of tick values for a value range and writes it into a state. It starts
 * from five fixed ticks, -40 down to -80. It then adds multiples of the step above them up to the
 * rounded-up maximum, and multiples below them down to the rounded-down minimum.
 */
package app.compose.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import collections.CollectionsKt;
import comparisons.ValueComparator;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import iterables.CollectionUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;
import utils.ActivityUtils;

public final class ScaleTicksEffect extends SuspendLambda implements TwoArgFunction {
    public final State $maxValue;
    public final State $minValue;
    public final int $step;
    public final MutableState<List<Integer>> $ticks;

    public ScaleTicksEffect(State state, int i, State state2, MutableState<List<Integer>> mutableState, Continuation<? super ScaleTicksEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$maxValue = state;
        this.$step = i;
        this.$minValue = state2;
        this.$ticks = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ScaleTicksEffect(this.$maxValue, this.$step, this.$minValue, this.$ticks, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ScaleTicksEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Bounds are expressed in step units: with step 10, max -20 and min -100, iCeil is -2 and
        // iFloor is -10.
        int iCeil = (int) ((float) Math.ceil(((Number) this.$maxValue.getValue()).floatValue() / ((float) this.$step)));
        int iFloor = (int) ((float) Math.floor(((Number) this.$minValue.getValue()).floatValue() / ((float) this.$step)));
        Iterable<Integer> iterableAsList = ActivityUtils.asList(new Integer[]{-40, -50, -60, -70, -80});
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableAsList, 10));
        for (Object item : iterableAsList) {
            arrayList.add(new Integer(((Number) item).intValue()));
        }
        List mutableList = CollectionsKt.toMutableList(arrayList);
        // Counts down from the upper bound to the first default tick
        IntProgression progression = new IntProgression(iCeil, (((Number) CollectionsKt.first((List) mutableList)).intValue() + this.$step) / this.$step, -1);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(progression, 10));
        IntIterator it = progression.iterator();
        while (it.hasNext()) {
            arrayList2.add(new Integer(it.nextInt() * this.$step));
        }
        // Upper ticks go in front, giving -20, -30, -40 through -80 in the example.
        mutableList.addAll(0, arrayList2);
        // Reads the last element after the insert. In the example, (-80 - 10) / 10 = -9, so the
        // range -10..-9 yields -100 and -90. A minimum of -80 or higher leaves it empty.
        IntProgression intRange2 = new IntRange(iFloor, (((Number) CollectionsKt.last((List) mutableList)).intValue() - this.$step) / this.$step);
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(intRange2, 10));
        IntIterator it2 = intRange2.iterator();
        while (it2.hasNext()) {
            arrayList3.add(new Integer(it2.nextInt() * this.$step));
        }
        mutableList.addAll(arrayList3);
        // Lower ticks were appended in ascending order after the descending ones, so this sort by
        // ValueComparator is what orders the whole list.
        this.$ticks.setValue(CollectionsKt.sortedWith(mutableList, ValueComparator.INSTANCE));
        return Unit.INSTANCE;
    }
}
