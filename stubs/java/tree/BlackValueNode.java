// Stands for com.google.firebase.database.collection.LLRBBlackValueNode (not served) under a changed name.
package tree;

public final class BlackValueNode extends ValueNode {
    public BlackValueNode(Object key, Object value) {
        // Children stay null here; the library substitutes its empty node.
        super(key, value, null, null);
    }

    public BlackValueNode(Object key, Object value, ValueNode left, ValueNode right) {
        super(key, value, left, right);
    }

    @Override
    protected ValueNode with(Object key, Object value, ValueNode left, ValueNode right) {
        return new BlackValueNode(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return false;
    }
}
