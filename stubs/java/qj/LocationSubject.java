// Stands for RxJava 3's BehaviorSubject under a changed name (create(), getValue()); the same subject
// wrapper as qj.b_2, the name's other form.
package qj;

public final class LocationSubject<T> extends b_2<T> {
    public static <T> LocationSubject<T> create() { return new LocationSubject<>(); }
}
