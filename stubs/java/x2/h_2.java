// Stands for androidx.core.content.ContextCompat's lock object under its minified name: the
// compiled code reads h_2.a before a colour look-up; nothing else uses it.
package x2;

public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }
}
