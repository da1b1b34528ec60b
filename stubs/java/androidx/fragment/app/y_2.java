// Stands for kotlin.NoWhenBranchMatchedException under a minified merged-exception name: the code
// throws it as y_2(11, 0), kind 11 being the exhausted "when".
package androidx.fragment.app;

public class y_2 extends kotlin.NoWhenBranchMatchedException {
    public final int kind;

    public y_2(int kind, int flags) {
        super();
        this.kind = kind;
    }
}
