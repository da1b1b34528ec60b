// Stands for com.google.firestore.v1.Value (Firestore's generated value proto, not served) under a renamed name: the
// value app.mutation.Merger (a copy of Firestore's TransformOperation) takes and returns.
// No member is called.
package app.dranero;

public class ProtoValue {
}
