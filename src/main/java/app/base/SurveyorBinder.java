/*
 * Binder carrying a SurveyorService reference, set once in the constructor and exposed as a final
 * field.
 */
package app.base;

import android.os.Binder;

import com.bralatro.surveyor.main.SurveyorService;

public final class SurveyorBinder extends Binder {
    public final SurveyorService service;

    public SurveyorBinder(SurveyorService service) {
        this.service = service;
    }
}
