/*
 * Combines three boolean flags into a TriState as a four-argument suspend lambda. invoke unboxes
 * the three values and stores them on a fresh instance bound to the given continuation. It then
 * runs invokeSuspend directly, and invokeSuspend never suspends. invokeSuspend drops the third
 * flag when the configured test script types include "call_test". It returns On when every
 * remaining flag is true, Indeterminate when some but not all are, and Off when none are.
 */
package app.filter;

import app.state.TriState;

import com.bralatro.surveyor.Configuration;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;

public final class TriStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These fields hold the arguments that invoke copies in. The instance that receives the invoke
     * call keeps its own fields unchanged.
     */
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;

    public TriStateCombiner(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        boolean flagA = ((Boolean) first).booleanValue();
        boolean flagB = ((Boolean) second).booleanValue();
        boolean flagC = ((Boolean) third).booleanValue();
        Continuation completion = (Continuation) continuation;
        // A new instance for each call means concurrent invocations never share flag fields.
        TriStateCombiner triStateCombiner = new TriStateCombiner(completion);
        triStateCombiner.flagA = flagA;
        triStateCombiner.flagB = flagB;
        triStateCombiner.flagC = flagC;
        return triStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List tutorialStatuses;
        boolean allTutorialsCompleted;
        boolean anyTutorialsCompleted;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before any flag is read.
        ResultKt.throwOnFailure(result);
        boolean valueA = this.flagA;
        boolean valueB = this.flagB;
        boolean valueC = this.flagC;
        Configuration.INSTANCE.getClass();
        boolean hasCallTest = Configuration.TEST_SCRIPT_TYPES.contains("call_test");
        // With a call test configured, the third flag is left out of the combined state
        if (hasCallTest) {
            // Example: the flags true, true, false with a call test configured become [true,
            // true], which gives On.
            tutorialStatuses = CollectionsKt.listOf(new Boolean[]{Boolean.valueOf(valueA), Boolean.valueOf(valueB)});
        } else {
            tutorialStatuses = CollectionsKt.listOf(new Boolean[]{Boolean.valueOf(valueA), Boolean.valueOf(valueB), Boolean.valueOf(valueC)});
        }
        // The list here always has two or three entries. The empty-list branches follow the usual
        // rules: an empty list counts as all true and as none true.
        if (!tutorialStatuses.isEmpty()) {
            Iterator iterator = tutorialStatuses.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allTutorialsCompleted = true;
                    break;
                } else if (!((Boolean) iterator.next()).booleanValue()) {
                    allTutorialsCompleted = false;
                    break;
                }
            }
        } else {
            allTutorialsCompleted = true;
        }
        if (allTutorialsCompleted) {
            return TriState.On;
        }
        // Only reached when at least one flag is false.
        if (!tutorialStatuses.isEmpty()) {
            Iterator iterator2 = tutorialStatuses.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    anyTutorialsCompleted = false;
                    break;
                } else if (((Boolean) iterator2.next()).booleanValue()) {
                    anyTutorialsCompleted = true;
                    break;
                }
            }
        } else {
            anyTutorialsCompleted = false;
        }
        // Example without a call test: true, false, false is not all true but has a true, so the
        // result is Indeterminate. All false gives Off.
        return anyTutorialsCompleted ? TriState.Indeterminate : TriState.Off;
    }
}
