// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name
// node.NodeOperations; ComposeUiNode is internal to Kotlin callers, so its type arguments are left open here.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeOperations {
    private NodeOperations() {}

    /** ComposeUiNode.Constructor */
    public static final Function0<Object> constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** ComposeUiNode.SetModifier */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    // The same, under ComposeUiNode's own member names (callers that import this class as ComposeUiNode).
    public static final Function0<Object> Constructor = constructor;
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 SetResolvedCompositionLocals = setLocals;
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 SetModifier = setModifier;
}
