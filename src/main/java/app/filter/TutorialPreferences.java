/*
 * Keeps three completion flags in the app's global shared preferences file. Each flag is exposed
 * as a boolean flow from getBooleanFlow with a default of false. setAllTutorialsCompleted writes
 * all three flags at once. The keys come from string resources, so the flows and the writer
 * address the same entries only while both use the same three resource ids.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;

import app.log.LoggerHolder;
import app.logging.Logger;

import com.bralatro.surveyor.network.internet.speedtest.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.n1_2;

public final class TutorialPreferences extends PreferenceStore {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final n1_2 liveMapTutorialCompleted;
    public final n1_2 sessionsTutorialCompleted;
    public final n1_2 diallerTutorialCompleted;

    /**
     * Resolves the global preferences file first, so the superclass and this class share one
     * SharedPreferences instance.
     */
    public TutorialPreferences(Context context) {
        this(context, globalPreferences(context));
    }

    private TutorialPreferences(Context context, SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        String liveMapKey = context.getString(R.string.tutorial_live_map_completed_key);
        Intrinsics.checkNotNullExpressionValue(liveMapKey, "getString(...)");
        // An unset key reads as false through the default given here.
        this.liveMapTutorialCompleted = getBooleanFlow(liveMapKey, false);
        String sessionsKey = context.getString(R.string.tutorial_sessions_completed_key);
        Intrinsics.checkNotNullExpressionValue(sessionsKey, "getString(...)");
        this.sessionsTutorialCompleted = getBooleanFlow(sessionsKey, false);
        String diallerKey = context.getString(R.string.dialler_tutorial_completed_key);
        Intrinsics.checkNotNullExpressionValue(diallerKey, "getString(...)");
        this.diallerTutorialCompleted = getBooleanFlow(diallerKey, false);
    }

    private static SharedPreferences globalPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The file name itself comes from a string resource.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public static final void setAllTutorialsCompleted(TutorialPreferences tutorials, boolean completed) {
        // Throws NullPointerException on a null argument before anything is logged or written.
        tutorials.getClass();
        Logger logger = LoggerHolder.INSTANCE;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        // All three keys go into one editor, so they are applied together. apply() updates memory
        // at once and writes to disk in the background.
        SharedPreferences.Editor edit = tutorials.sharedPreferences.edit();
        Context context = tutorials.context;
        edit.putBoolean(context.getString(R.string.tutorial_sessions_completed_key), completed);
        edit.putBoolean(context.getString(R.string.tutorial_live_map_completed_key), completed);
        edit.putBoolean(context.getString(R.string.dialler_tutorial_completed_key), completed);
        edit.apply();
    }
}
