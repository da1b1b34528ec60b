// Stands for androidx.activity.contextaware.OnContextAvailableListener under its minified name; the
// program's listeners name its onContextAvailable(Context) runDeferredInit() and don't take the context.
package d;

public interface a_2 {
  void runDeferredInit();
}
