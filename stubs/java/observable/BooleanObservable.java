// Stands for an RxJava 3 PublishSubject of Boolean under a changed name (emit() = onNext()); the subject
// itself is qj.d_2's.
package observable;

public final class BooleanObservable extends qj.d_2<Boolean> {
    public void emit(Boolean value) { onNext(value); }
}
