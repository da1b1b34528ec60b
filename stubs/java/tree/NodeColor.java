// Stands for com.google.firebase.database.collection.LLRBNode.Color (not served) under a changed name.
package tree;

public enum NodeColor {
    RED, BLACK
}
