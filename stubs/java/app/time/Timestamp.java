// Stands for com.google.firebase.Timestamp (Firebase, not served) under a renamed name: the local write time that the
// app.mutation.Merger (a copy of Firestore's TransformOperation) takes. No member is called.
package app.time;

public class Timestamp {
}
