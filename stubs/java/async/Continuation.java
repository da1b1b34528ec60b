// Stands for com.google.android.gms.tasks.Continuation under a minified name (a marker here; then() is declared by
// crashreport.tasks.TaskSource).
package async;

public interface Continuation {
}
