/*
 * Callback interface with one method that receives a Result.
 */
package listeners;

public interface ResultListener {
    void onResult(Result result);
}
