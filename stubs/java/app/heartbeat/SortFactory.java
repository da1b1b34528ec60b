// Stands for a minified library case class built with its case number as a shared constant.
package app.heartbeat;

public final class SortFactory {
    public final int kind;

    public SortFactory(int kind) {
        this.kind = kind;
    }
}
