/*
 * Activity base class that binds SurveyorService with BIND_AUTO_CREATE when it starts and unbinds
 * it when destroyed. serviceConnection, created in onStart as an r4.v_2 given this activity, marks
 * whether a binding is held, and any exception in either step is swallowed.
 */
package app.base;

import android.content.Intent;

import com.bralatro.surveyor.main.SurveyorService;

public abstract class SurveyorServiceActivity extends g.m_2 {
    public r4.v_2 serviceConnection;
    public SurveyorService surveyorService;

    // ----------------------------------------------------
    //  Override Methods
    // ----------------------------------------------------

    @Override
    public void onDestroy() {
        // super.onDestroy runs before unbinding; nulling the field afterwards keeps a second
        // onDestroy from unbinding the same connection twice.
        super.onDestroy();
        try {
            if (this.serviceConnection != null) {
                unbindService(this.serviceConnection);
                this.serviceConnection = null;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * onStart is final, so subclasses cannot change the binding step; a failing bindService leaves
     * serviceConnection already set, so later starts do not retry.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Binds only when there is no connection yet, so
            // repeated onStart calls do not stack bindings.
            if (this.serviceConnection == null) {
                r4.v_2 v_2Var = new r4.v_2(3, this);
                this.serviceConnection = v_2Var;
                bindService(new Intent(this, SurveyorService.class), v_2Var, BIND_AUTO_CREATE);
            }
        } catch (Exception unused2) {
        }
    }
}
