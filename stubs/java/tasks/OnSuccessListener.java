// Stands for com.google.android.gms.tasks.OnSuccessListener (Play services, not served).
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
