// Stands for nothing of its own: reaches androidx.compose.material3.SheetState's module-internal moves, which Kotlin outside material3 can't call.
package composebridge;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SheetCalls {
    private SheetCalls() {}

    /** state.animateTo(target, velocity) */
    public static Object animateTo(SheetState state, SheetValue target, float velocity, Continuation<? super Unit> continuation) {
        return state.animateTo$material3_release(target, velocity, continuation);
    }

    /** state.snapTo(target) */
    public static Object snapTo(SheetState state, SheetValue target, Continuation<? super Unit> continuation) {
        return state.snapTo$material3_release(target, continuation);
    }
}
