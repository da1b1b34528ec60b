/*
 * A two-argument suspend lambda that shows a short snackbar saying an app update is downloading in
 * the background, but only when the observed update state holds true. invoke builds a fresh copy
 * bound to the given continuation through create and runs its body at once. The body reads the
 * state a single time and never suspends, so it always finishes on that first call.
 */
package app.testing2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.bralatro.surveyor.main.testing.TestingFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;
import ek.TwoArgFunction;
import speedtest.ui2.Results;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

public final class BackgroundUpdateCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final TestingFragment $fragment;
    public final View $view;
    public final State $updateState;

    /** As the testing screen's LaunchedEffect builds it: no completion yet. */
    public BackgroundUpdateCoroutine(TestingFragment testingFragment, View view, State state) {
        this(testingFragment, view, state, null);
    }

    public BackgroundUpdateCoroutine(TestingFragment testingFragment, View view, State state, Continuation continuation) {
        super(2, continuation);
        this.$fragment = testingFragment;
        this.$view = view;
        this.$updateState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured fragment, view and state into a new instance, so each launch gets
        // its own continuation; the scope argument is not used.
        return new BackgroundUpdateCoroutine(this.$fragment, this.$view, this.$updateState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // The state value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException here.
        if ((Boolean) this.$updateState.getValue()) {
            int stable = TestingFragment.$stable;
            String message = this.$fragment.getString(R.string.app_update_background_download);
            // -1 is Snackbar.LENGTH_SHORT, so the message dismisses itself.
            Snackbar.make(this.$view, message, -1).show();
        }
        return Unit.INSTANCE;
    }
}
