package app.base;

import android.content.Context;

import app.cellinfo.ConnectionLabelFormatter;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import holders.ModuleHolder;

import modules.ApplicationContextModule;

/**
 * The application's component supplier (kind 5): it builds the app-wide component for Hilt's
 * ApplicationComponentManager. (xc.q0_2, the name HiltApplication gave it, is Timber's forest elsewhere.)
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public AppComponentSupplier(int kind, Object owner) {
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
