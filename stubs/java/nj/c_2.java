// Stands for io.reactivex.rxjava3.internal.util.ExceptionHelper under its minified name (a = wrapOrThrow).
package nj;

public final class c_2 {
    private c_2() {
    }

    public static RuntimeException a(Throwable error) {
        return io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
