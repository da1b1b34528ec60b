package lookup;

import android.app.Activity;
import android.content.Context;

import app.base.SurveyorServiceActivity;
import app.cellinfo.ConnectionLabelFormatter;

/** Finds the activity behind a context. */
public final class ActivityLookup {
    private ActivityLookup() {}

    /**
     * The service-binding activity behind this context (unwrapping context wrappers); null when the
     * context belongs to no activity or to one that does not bind the service.
     */
    public static SurveyorServiceActivity findServiceActivity(Context context) {
        Activity activity = ConnectionLabelFormatter.findActivity(context);
        return activity instanceof SurveyorServiceActivity ? (SurveyorServiceActivity) activity : null;
    }
}
