// Stands for com.google.firebase.FirebaseApp (not served): the default app and the components registered with it.
package core;

import android.content.Context;

import database.FirestoreRegistry;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    /** The application context, when the application has handed it over; null otherwise. */
    public static volatile Context applicationContext;

    private FirestoreRegistry firestoreRegistry;

    private AppRegistry() {
    }

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object getComponent(Class<?> type) {
        if (type == FirestoreRegistry.class) {
            if (firestoreRegistry == null) {
                firestoreRegistry = new FirestoreRegistry(applicationContext, this);
            }
            return firestoreRegistry;
        }
        return null;
    }
}
