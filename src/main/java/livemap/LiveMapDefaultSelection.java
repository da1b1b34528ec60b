/*
 * When the captured State holds false, moves the view model's display mode one step back in
 * DisplayMode order. When there is no earlier mode, it picks the first mode that is not
 * CELL_LINKS. The current mode comes from the view model's displayMode flow, and the entries are
 * copied into an array so they can be indexed by ordinal. The chosen mode is written back through
 * the flow's j method. create, invoke and invokeSuspend build an instance and run it at once,
 * returning Unit.
 */
package livemap;

import androidx.compose.runtime.State;
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel;
import kotlin.enums.EnumEntries;
import functions.TwoArgFunction;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;

public final class LiveMapDefaultSelection extends SuspendLambdaBase implements TwoArgFunction {
    public final LiveMapViewModel viewModel;
    public final State flagFlow;

    public LiveMapDefaultSelection(LiveMapViewModel viewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.flagFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambdaBase) {
        return new LiveMapDefaultSelection(this.viewModel, this.flagFlow, suspendLambdaBase);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        LiveMapDefaultSelection selection = (LiveMapDefaultSelection) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit selectionUnit = Unit.INSTANCE;
        selection.invokeSuspend(selectionUnit);
        return selectionUnit;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        if (!((Boolean) this.flagFlow.getValue())) {
            n1_2 flow = this.viewModel.displayMode;
            DisplayMode liveMapDisplayMode = (DisplayMode) flow.getValue();
            EnumEntries entries = DisplayMode.getEntries();
            DisplayMode[] typedArray = new DisplayMode[0];
            // The array keeps declaration order, which is ordinal order, so modes[i] is the mode
            // with ordinal i.
            Object[] modes = ResultKt.J0(entries, typedArray);
            int index = liveMapDisplayMode.ordinal();
            // step back to the previous display mode
            int previousIndex = index - 1;
            Object defaultObject;
            // Example: ordinal 2 picks modes[1]; ordinal 0 gives -1, fails the lower bound and
            // takes the fallback branch.
            if (previousIndex >= 0 && previousIndex <= modes.length - 1) {
                defaultObject = modes[previousIndex];
            } else {
                // no previous mode: fall back to the first mode that is not CELL_LINKS
                Iterator it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reached only if there are no modes or every mode is CELL_LINKS.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next = it.next();
                    // true ^ x is the negation of x, so this keeps the first mode that differs
                    // from CELL_LINKS.
                    if (true ^ (((DisplayMode) next) == DisplayMode.CELL_LINKS)) {
                        defaultObject = next;
                        break;
                    }
                }
            }
            // The flow write is the only effect; when the state holds true, nothing is written.
            flow.j(defaultObject);
        }

        return Unit.INSTANCE;
    }
}
