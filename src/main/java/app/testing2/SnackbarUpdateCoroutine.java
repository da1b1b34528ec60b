/*
 * A two-argument suspend lambda that, when the observed update state is true, shows an indefinite
 * snackbar announcing a downloaded app update with an install action. It then unregisters a
 * listener from the app update manager. invoke builds a fresh instance through create and runs the
 * body at once, which never suspends. The action button is set up both through Snackbar.setAction
 * and directly on the content layout's action view, which is then recoloured.
 */
package app.testing2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bralatro.surveyor.main.testing.TestingFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;
import ek.TwoArgFunction;
import speedtest.ui2.Results;
import m4.SnackbarAction;
import androidx.compose.runtime.State;
import app.ui.mapcontrols.AppDependencies;
import app.ui.mapcontrols.UnregisterListener;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yj.SuspendLambdaBase;

import java.util.ArrayList;

public final class SnackbarUpdateCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final TestingFragment $fragment;
    public final View $view;
    public final AppDependencies $listenerHolder;
    public final State $updateState;

    /** As the testing screen's LaunchedEffect builds it: no completion yet. */
    public SnackbarUpdateCoroutine(TestingFragment testingFragment, View view, AppDependencies appDependencies, State state) {
        this(testingFragment, view, appDependencies, state, null);
    }

    public SnackbarUpdateCoroutine(TestingFragment testingFragment, View view, AppDependencies appDependencies, State state, Continuation continuation) {
        super(2, continuation);
        this.$fragment = testingFragment;
        this.$view = view;
        this.$listenerHolder = appDependencies;
        this.$updateState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries all four captured values into the new instance; the scope argument is not used.
        return new SnackbarUpdateCoroutine(this.$fragment, this.$view, this.$listenerHolder, this.$updateState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SnackbarUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        if ((Boolean) this.$updateState.getValue()) {
            TestingFragment testingFragment = this.$fragment;
            View view = this.$view;
            int stable = TestingFragment.$stable;
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the user acts on it or
            // it is dismissed in code.
            Snackbar snackbar = Snackbar.make(view, testingFragment.getString(R.string.app_update_downloaded), -2);
            String actionText = testingFragment.getString(R.string.app_update_install);
            SnackbarAction installAction = new SnackbarAction(snackbar, 4, view);
            // Reads the snackbar's first child as a SnackbarContentLayout; any other layout there
            // would throw ClassCastException.
            Button actionView = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            // An empty or null install label hides the button (8 is View.GONE) and clears both its
            // listener and the snackbar action.
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.setAction(null, null);
            } else {
                // setAction registers installAction first; the setOnClickListener call below is
                // the last listener set on this button, so it is the one that runs.
                snackbar.setAction(actionText, installAction);
                // 0 is View.VISIBLE.
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new SnackbarAction(snackbar, 1, installAction));
            }
            SnackbarCallback snackbarCallback = new SnackbarCallback(snackbar);
            // Added before show, so the callback is in place for this showing.
            snackbar.addCallback(snackbarCallback);
            // A null theme means the colour resource is read as declared, with no theme attributes
            // resolved.
            int color = testingFragment.getResources().getColor(R.color.buttonText, null);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
            AppDependencies listenerHolder = this.$listenerHolder;
            // Unregistering happens only on the true branch and after show; when the state is
            // false the listener stays registered.
            UnregisterListener listener = new UnregisterListener(listenerHolder, 1);
            listenerHolder.appUpdateManager.unregisterListener(listener);
        }
        return Unit.INSTANCE;
    }
}
