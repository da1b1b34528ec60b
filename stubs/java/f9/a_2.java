// Stands for com.google.android.gms.tasks.Continuation under its minified name (then is e).
package f9;

import com.google.android.gms.tasks.Task;

public interface a_2<TResult, TContinuationResult> {
    TContinuationResult e(Task<TResult> task) throws Exception;
}
