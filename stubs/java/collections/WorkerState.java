// Stands for kotlin.collections.AbstractList under a changed name (the read-only list base that the enum
// entries list extends): no members of its own.
package collections;

public abstract class WorkerState<E> extends kotlin.collections.AbstractList<E> {
    protected WorkerState() {
        super();
    }
}
