// Stands for an RxJava 3 PublishSubject under a changed name, with onNext called send. close ends one request's sending
// (the network callbacks send one result a request, then close): the screen subscribes once, so its stream stays open
// for the next request.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class ResultChannel<T> extends Observable<T> {
    public final Subject<T> subject;

    public ResultChannel() {
        this(PublishSubject.create());
    }

    /** A channel that sends into the given subject. */
    public ResultChannel(Subject<T> subject) {
        this.subject = subject;
    }

    public final void send(T value) {
        subject.onNext(value);
    }

    public final void close() {
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
