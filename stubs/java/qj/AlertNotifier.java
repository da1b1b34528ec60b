// Stands for RxJava 3's PublishSubject under a changed name (as qj.d_2 does, which it extends).
package qj;

public class AlertNotifier<T> extends d_2<T> {
}
