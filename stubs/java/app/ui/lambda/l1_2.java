// Stands for androidx.compose.runtime's float state (ParcelableSnapshotMutableFloatState, as mutableFloatStateOf
// makes it) under the minified name app.ui.lambda.l1_2; b() is getFloatValue(). A real snapshot float state.
package app.ui.lambda;

public class l1_2 extends androidx.compose.runtime.SnapshotMutableFloatStateImpl {
    public l1_2(float value) {
        super(value);
    }

    /** getFloatValue(): the state's value, read in the current snapshot. */
    public final float b() {
        return getFloatValue();
    }
}
