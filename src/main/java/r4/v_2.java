package r4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.base.SurveyorBinder;
import app.base.SurveyorServiceActivity;

/**
 * Merged service connection; case 3: the connection SurveyorServiceActivity binds SurveyorService
 * with. It hands the running service to the activity and clears it when the service goes away.
 */
public final class v_2 implements ServiceConnection {
    public final int caseId;
    public final Object owner;

    public v_2(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (caseId != 3) throw new IllegalStateException("case " + caseId);
        ((SurveyorServiceActivity) owner).surveyorService = ((SurveyorBinder) binder).service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (caseId != 3) throw new IllegalStateException("case " + caseId);
        ((SurveyorServiceActivity) owner).surveyorService = null;
    }
}
