package q5;

/**
 * Merged small holders of the program's own, selected by kind. Kind 24 is the activity's
 * view-model factory inputs: x the keys of the Hilt view models, y the view-model component
 * builder.
 */
public final class m_2 {
    public final Object x;
    public final int kind;
    public final Object y;

    public m_2(Object x, int kind, Object y) {
        this.x = x;
        this.kind = kind;
        this.y = y;
    }
}
