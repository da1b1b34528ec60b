// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (Constructor, SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash) under the name node.NodeCallbacks.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-exports NodeOperations' constructor and three updaters as static fields.
 */
public final class NodeCallbacks {
    private NodeCallbacks() {}

    public static final Function0<Object> factory = NodeOperations.constructor;
    public static final Function2 setPolicy = NodeOperations.setMeasurePolicy;
    public static final Function2 setLocals = NodeOperations.setLocals;
    public static final Function2 setKeyHash = NodeOperations.setCompositeKeyHash;
}
