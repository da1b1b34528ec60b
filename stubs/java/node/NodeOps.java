// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name
// node.NodeOps; ComposeUiNode is internal to Kotlin callers, so its type arguments are left open here.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public final class NodeOps {
    private NodeOps() {}

    /** ComposeUiNode.Constructor */
    public static final Function0<Object> factory = NodeOperations.constructor;
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2 setMeasurePolicy = NodeOperations.setMeasurePolicy;
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2 setLocalMap = NodeOperations.setLocals;
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2 setKeyHash = NodeOperations.setCompositeKeyHash;
}
