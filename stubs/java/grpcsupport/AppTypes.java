// Stands for Firestore's GrpcMetadataProvider (not served); the stand-in client sends no metadata.
package grpcsupport;

public final class AppTypes {
}
