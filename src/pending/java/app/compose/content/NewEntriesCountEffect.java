/*
 * Coroutine body that either records the full item list as known or counts how many items are not
 * yet known, depending on a boolean state. With the flag true, it copies the list and reports
 * nothing. With the flag false, it leaves the known list alone and reports the count to the
 * counter.
 */
package app.compose.content;

import app.ui.lambda.CounterHolder;
import app.ui.lambda.CounterSink;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;
import sync.SyncEntry;

public final class NewEntriesCountEffect extends SuspendLambda implements TwoArgFunction {
    public final State $allItems;
    public final CounterHolder $counter;
    public final State<Boolean> $filterEnabled;
    public final MutableState $knownItems;

    public NewEntriesCountEffect(MutableState mutableState, State state, CounterHolder counterHolder, State state2, Continuation<? super NewEntriesCountEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$knownItems = mutableState;
        this.$allItems = state;
        this.$counter = counterHolder;
        this.$filterEnabled = state2;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new NewEntriesCountEffect(this.$knownItems, this.$allItems, this.$counter, this.$filterEnabled, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((NewEntriesCountEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.$filterEnabled.getValue().booleanValue()) {
            // After this copy, a later run with the flag false counts only entries added since.
            this.$knownItems.setValue(this.$allItems.getValue());
        } else {
            // Runs a linear contains on the known list for every item, so cost grows with the
            // product of both sizes. Every item must be a SyncEntry and the counter a CounterSink.
            // Duplicates missing from the known list each count.
            Iterable<Object> iterable = (Iterable) this.$allItems.getValue();
            ArrayList<Object> arrayList = new ArrayList<>();
            for (Object obj2 : iterable) {
                // Matches with equals through contains: known [a, b] and all [a, b, c, d] leave c
                // and d, so onCount receives 2.
                if (!((List) this.$knownItems.getValue()).contains((SyncEntry) obj2)) {
                    arrayList.add(obj2);
                }
            }
            ((CounterSink) this.$counter).onCount(arrayList.size());
        }
        return Unit.INSTANCE;
    }
}
