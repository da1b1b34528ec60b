package xc;

import android.content.Context;

import app.base.AppComponentImpl;
import app.cellinfo.ConnectionLabelFormatter;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import holders.ModuleHolder;

import modules.ApplicationContextModule;

/**
 * Merged small classes of the program's own, selected by kind. Kind 5 is the application's
 * component supplier: it builds the app-wide component for Hilt's ApplicationComponentManager.
 */
public final class q0_2 implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public q0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5:
                // The modules in the constructor's order: application context, data, view model,
                // app and service modules.
                return new AppComponentImpl(new ApplicationContextModule((Context) owner), new ConnectionLabelFormatter(),
                        new ModuleHolder(), new ConnectionLabelFormatter(), new ModuleHolder());
            default:
                throw new IllegalStateException("No component supplier of kind " + kind);
        }
    }

    /**
     * Log point of the alert rules where an alert is raised (AlertStateObserver, CellAlertCheck);
     * its message was dropped from the build, so it writes nothing.
     */
    public static void e() {
    }

    /** Log point of the alert rules where the serving cell changed; writes nothing, as e(). */
    public static void a() {
    }
}
