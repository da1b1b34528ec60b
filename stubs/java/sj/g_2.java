// Stands for kotlin.LazyThreadSafetyMode under its minified name (callers read its constants only).
package sj;

public final class g_2 {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private g_2() {
    }
}
