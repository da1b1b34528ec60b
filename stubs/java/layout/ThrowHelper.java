// Stands for RxJava's ExceptionHelper under a minified name: fail throws the given error (wrapOrThrow, thrown),
// so the consumer that calls it never returns.
package layout;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail(Object error) {
        throw ExceptionHelper.wrapOrThrow((Throwable) error);
    }
}
