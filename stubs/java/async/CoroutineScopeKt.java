// Stands for the cached main-thread field of dagger.hilt.android.internal.ThreadUtil (private there) under a changed name.
package async;

public final class CoroutineScopeKt {
    private CoroutineScopeKt() {}

    public static Thread mainThread;
}
