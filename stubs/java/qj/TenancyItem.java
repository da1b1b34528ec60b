// Stands for a minified RxJava value holder: setValue keeps a value and emit hands it to the subject it feeds.
package qj;

import io.reactivex.rxjava3.subjects.Subject;

public final class TenancyItem<T> {
    public final Subject<T> target;
    public T value;

    public TenancyItem(Subject<T> target) {
        this.target = target;
    }

    public final void setValue(T value) {
        this.value = value;
    }

    public final void emit() {
        T value = this.value;
        if (value != null) {
            target.onNext(value);
        }
    }
}
