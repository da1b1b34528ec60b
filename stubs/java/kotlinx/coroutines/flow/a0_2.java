// Stands for the minified kotlinx.coroutines.flow holder of DEFAULT_CONCURRENCY (flattenMerge/flatMapMerge's default), as field a.
package kotlinx.coroutines.flow;

public final class a0_2 {
    private a0_2() {}

    public static final int a = FlowKt.getDEFAULT_CONCURRENCY();
}
