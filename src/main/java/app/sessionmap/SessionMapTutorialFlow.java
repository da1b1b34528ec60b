/*
 * Applies one step of the session map tutorial, chosen by the ordinal of the SessionMapMode held
 * in tutorialStepState. Ordinals 0 and 1 set a dimming mode and place a TutorialContent composable
 * in overlayState. Ordinal 2 dims everything, records in SharedPreferences that the sessions
 * tutorial is completed, and navigates away. Any other ordinal changes nothing. create rebuilds
 * the lambda from the same captured values, and invoke runs it once and returns Unit.
 */
package app.sessionmap;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.livemap.MapSettingsLambda;

import app.map.sites.DimMode;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import functions.TwoArgFunction;
import functions.ZeroArgFunction;

import androidx.navigation.NavController;

import speedtest.ui.ComposableLambdaFactory;
import speedtest.ui2.ResultKt;

import kotlin.Unit;

import sessionmap.SessionMapMode;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambdaBase;

public final class SessionMapTutorialFlow extends SuspendLambdaBase implements TwoArgFunction {
    public final State tutorialStepState;

    public final MutableState overlayState;

    public final SessionMapTutorialViewModel model;

    public final Context context;

    public final Long sessionId;

    public final ZeroArgFunction navControllerProvider;

    public final Long directionsId;

    public final Boolean sessionFlag;

    public final MutableState dimState;

    public final SharedPreferences preferences;

    public SessionMapTutorialFlow(SharedPreferences preferences, Context context, Long sessionId, ZeroArgFunction navControllerProvider, Long directionsId, Boolean sessionFlag, State tutorialStepState, MutableState dimState, SessionMapTutorialViewModel model, MutableState overlayState, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferences;
        this.context = context;
        this.sessionId = sessionId;
        this.navControllerProvider = navControllerProvider;
        this.directionsId = directionsId;
        this.sessionFlag = sessionFlag;
        this.tutorialStepState = tutorialStepState;
        this.dimState = dimState;
        this.model = model;
        this.overlayState = overlayState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionMapTutorialFlow(this.preferences, this.context, this.sessionId, this.navControllerProvider, this.directionsId, this.sessionFlag, this.tutorialStepState, this.dimState, this.model, this.overlayState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SessionMapTutorialFlow flow = (SessionMapTutorialFlow) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The nesting checks the ordinals in reverse: 0 is handled in the outer else, 1 in the
        // middle else, and 2 in the innermost branch.
        int step = ((SessionMapMode) this.tutorialStepState.getValue()).ordinal();
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    this.dimState.setValue(DimMode.DIM_ALL);
                    // apply queues the preference write without blocking, so the navigation below
                    // runs immediately after it.
                    this.preferences.edit().putBoolean(this.context.getString(R.string.tutorial_sessions_completed_key), true).apply();
                    // The NavController is fetched through the provider at this point rather than
                    // stored, so each run uses whatever controller the provider returns now.
                    NavController navController = (NavController) this.navControllerProvider.invoke();
                    Long sessionId = this.sessionId;
                    if (sessionId != null) {
                        // Example: with sessionId 42, directionsId null and sessionFlag true, the
                        // loop builds "session_map_directions_map/42/null/true", because
                        // String.valueOf turns a null Long or Boolean into the text null.
                        String[] routeArgs = new String[]{String.valueOf(sessionId), String.valueOf(this.directionsId), String.valueOf(this.sessionFlag)};
                        StringBuilder builder = new StringBuilder("session_map_directions_map");
                        for (int i = 0; i < 3; i++) {
                            builder.append("/" + routeArgs[i]);
                        }
                        String route = builder.toString();
                        navController.navigate(route, MapSettingsLambda.settingsLambda);
                    } else {
                        // Without a session id no directions route can be built, so this step only
                        // goes back up the navigation stack.
                        navController.navigateUp();
                    }
                }
            } else {
                this.dimState.setValue(DimMode.DIM_ALL_BUT_TESTS);
                // This step passes the model and 1 to TutorialContent, while step 0 passes 0. Each
                // step also uses its own key for composableLambda.
                this.overlayState.setValue(ComposableLambdaFactory.composableLambda(1460917743, new TutorialContent(this.model, 1), true));
            }
        } else {
            this.dimState.setValue(DimMode.DIM_ALL_BUT_POINTS);
            this.overlayState.setValue(ComposableLambdaFactory.composableLambda(503357496, new TutorialContent(this.model, 0), true));
        }

        return Unit.INSTANCE;
    }
}
