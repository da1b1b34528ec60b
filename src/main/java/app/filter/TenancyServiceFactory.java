package app.filter;

import android.content.SharedPreferences;

import androidx.compose.ui.state.ToggleableState;

import com.bralatro.surveyor.network.internet.speedtest.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tutorial settings' changes (merged case class): case 0 sets whether the dialler tutorial was
 * completed (the row's checkbox, given the new value); case 1 is the tutorials row's tri-state
 * checkbox (given its shown state): all on marks every tutorial as not completed, anything else
 * marks them all completed.
 */
public final class TenancyServiceFactory implements Function1<Object, Object> {
    public final TutorialPreferences tutorials;
    public final int kind;

    public TenancyServiceFactory(TutorialPreferences tutorials, int kind) {
        this.tutorials = tutorials;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            SharedPreferences.Editor editor = tutorials.sharedPreferences.edit();
            editor.putBoolean(tutorials.context.getString(R.string.dialler_tutorial_completed_key), (Boolean) value);
            editor.apply();
        } else {
            TutorialPreferences.setAllTutorialsCompleted(tutorials, value != ToggleableState.On);
        }
        return Unit.INSTANCE;
    }
}
