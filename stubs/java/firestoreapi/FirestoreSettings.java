// Stands for com.google.firebase.firestore.FirebaseFirestoreSettings (not served); the defaults, nothing to set.
package firestoreapi;

public final class FirestoreSettings {
}
