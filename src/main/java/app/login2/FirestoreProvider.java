/*
 * Supplies one shared FirebaseFirestore instance. It fetches the Firestore registry component from
 * the app registry and fails with the given message if the component is absent. It then returns
 * the instance cached under the "(default)" key, creating and caching that instance the first
 * time.
 */
package app.login2;

import com.google.firebase.firestore.FirebaseFirestore;

import core.AppRegistry;

import database.FirestoreRegistry;

import runtime.Checks;

public final class FirestoreProvider {
    public final FirebaseFirestore firestore;

    public FirestoreProvider() {
        FirestoreRegistry registry = (FirestoreRegistry) AppRegistry.getInstance().getComponent(FirestoreRegistry.class);
        Checks.ensureNotNull(registry, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Reuse the cached default instance or create and cache it
        synchronized (registry) {
            firestore = (FirebaseFirestore) registry.instances.get("(default)");
            if (firestore == null) {
                // Holding the registry lock makes the lookup and the put one step, so two
                // providers built at the same time cannot both create an instance.
                firestore = FirebaseFirestore.a(registry.context, registry.app, registry.authProvider, registry.appCheckProvider, registry.metadataProvider);
                registry.instances.put("(default)", firestore);
            }
        }
        this.firestore = firestore;
    }
}
