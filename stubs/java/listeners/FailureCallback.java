// Stands for com.google.android.gms.tasks.OnFailureListener (Play services, not served) under a changed name.
package listeners;

public interface FailureCallback {
    void onFailure(Exception exception);
}
