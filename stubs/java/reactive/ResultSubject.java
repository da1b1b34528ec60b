// Stands for an RxJava 3 PublishSubject under a changed name, with onNext called publish and onComplete called complete.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ResultSubject<T> extends Observable<T> {
    public final PublishSubject<T> subject = PublishSubject.create();

    public final void publish(T value) {
        subject.onNext(value);
    }

    public final void complete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
