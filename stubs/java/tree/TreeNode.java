// Stands for com.google.firebase.database.collection.LLRBNode (not served) under a changed name: a node of a
// persistent sorted tree; an empty node answers for the empty tree.
package tree;

import java.util.Comparator;

public interface TreeNode {
    Object getKey();

    Object getValue();

    TreeNode getLeft();

    TreeNode getRight();

    TreeNode getMin();

    TreeNode getMax();

    boolean isEmpty();

    boolean isRed();

    int size();

    TreeNode insert(Object key, Object value, Comparator comparator);

    TreeNode remove(Object key, Comparator comparator);

    TreeNode copy(NodeColor color, ValueNode left, ValueNode right);
}
