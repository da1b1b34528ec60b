// Stands for Firestore's FirestoreMultiDbComponent (not served): the app's Firestore instances by database name.
package database;

import android.content.Context;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.HashMap;
import java.util.Map;

import grpcsupport.AppTypes;

public final class FirestoreRegistry {
    public final Map<String, Object> instances = new HashMap<>();
    public final Context context;
    public final Object app;
    /**
     * These providers are fixed null in this stub, unlike Firestore's component, which receives
     * them as constructor arguments.
     */
    public final m3_2 authProvider = null;
    public final m3_2 appCheckProvider = null;
    public final AppTypes metadataProvider = new AppTypes();

    public FirestoreRegistry(Context context, Object app) {
        this.context = context;
        this.app = app;
    }
}
