// Stands for RxJava 3's BehaviorSubject under its minified name (m() = create(), g() = onNext()).
package qj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Unlike RxJava's BehaviorSubject, which is built only through create(), this stub can also be
 * made with new.
 */
public class b_2<T> extends Subject<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public static <T> b_2<T> m() { return new b_2<>(); }

    public void g(T t) { onNext(t); }

    public T getValue() { return subject.getValue(); }

    @Override protected void subscribeActual(Observer<? super T> observer) { subject.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { subject.onSubscribe(d); }
    @Override public void onNext(T t) { subject.onNext(t); }
    @Override public void onError(Throwable e) { subject.onError(e); }
    @Override public void onComplete() { subject.onComplete(); }
    @Override public boolean hasObservers() { return subject.hasObservers(); }
    @Override public boolean hasThrowable() { return subject.hasThrowable(); }
    @Override public boolean hasComplete() { return subject.hasComplete(); }
    @Override public Throwable getThrowable() { return subject.getThrowable(); }
}
