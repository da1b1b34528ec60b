// Stands for RxJava's disposal of a Disposable (Disposable.dispose) as a static helper under a changed name.
package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposalHelper {
    private DisposalHelper() {}

    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
