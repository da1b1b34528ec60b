// Stands for an outside helper that MainActivity.onDestroy only constructs (its work was inlined away by
// the minifier); constructing it has no effect.
package lifecycleaids;

public final class CleanupHelper {
    public CleanupHelper() {}
}
