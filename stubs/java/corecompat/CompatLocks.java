// Stands for androidx.core.app.ActivityCompat's static lock object under a changed name.
package corecompat;

public final class CompatLocks {
    private CompatLocks() {}

    public static final Object lock = new Object();
}
