// Stands for com.google.firebase.database.collection.LLRBValueNode (not served) under a changed name: a node that
// holds a key and value; null children stand for the empty tree. Inserts and removes copy the path (unbalanced).
package tree;

import java.util.Comparator;

public abstract class ValueNode implements TreeNode {
    public final Object key;
    public final Object value;
    public final ValueNode left;
    public final ValueNode right;

    protected ValueNode(Object key, Object value, ValueNode left, ValueNode right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
    }

    protected abstract ValueNode with(Object key, Object value, ValueNode left, ValueNode right);

    @Override public Object getKey() { return key; }
    @Override public Object getValue() { return value; }
    /**
     * A missing child reads as null here, where the library returns its empty node, whose isEmpty
     * is true.
     */
    @Override public TreeNode getLeft() { return left; }
    @Override public TreeNode getRight() { return right; }
    @Override public TreeNode getMin() { return left == null ? this : left.getMin(); }
    @Override public TreeNode getMax() { return right == null ? this : right.getMax(); }
    @Override public boolean isEmpty() { return false; }
    @Override public int size() { return 1 + (left == null ? 0 : left.size()) + (right == null ? 0 : right.size()); }

    @Override
    public TreeNode insert(Object k, Object v, Comparator comparator) {
        int c = comparator.compare(k, key);
        if (c < 0) return with(key, value, left == null ? with(k, v, null, null) : (ValueNode) left.insert(k, v, comparator), right);
        if (c > 0) return with(key, value, left, right == null ? with(k, v, null, null) : (ValueNode) right.insert(k, v, comparator));
        return with(k, v, left, right);
    }

    @Override
    public TreeNode remove(Object k, Comparator comparator) {
        int c = comparator.compare(k, key);
        if (c < 0) return left == null ? this : with(key, value, (ValueNode) nullIfEmpty(left.remove(k, comparator)), right);
        if (c > 0) return right == null ? this : with(key, value, left, (ValueNode) nullIfEmpty(right.remove(k, comparator)));
        if (left == null) return right;
        if (right == null) return left;
        ValueNode min = (ValueNode) right.getMin();
        return with(min.key, min.value, left, (ValueNode) nullIfEmpty(right.remove(min.key, comparator)));
    }

    @Override
    public TreeNode copy(NodeColor color, ValueNode newLeft, ValueNode newRight) {
        // The color argument is ignored here; the library's copy builds a node of the color given.
        return with(key, value, newLeft == null ? left : newLeft, newRight == null ? right : newRight);
    }

    private static TreeNode nullIfEmpty(TreeNode node) {
        return node == null || node.isEmpty() ? null : node;
    }
}
