// Stands for kotlin.collections.AbstractList.ListIteratorImpl (private) under its minified name: the list's own list iterator from index.
package tj;

import java.util.List;
import java.util.ListIterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements ListIterator {
    private final ListIterator it;

    public c_2(List list, int index) {
        // This stub hands each move to the given list's own list iterator, where Kotlin's
        // ListIteratorImpl reads its enclosing list by index with get.
        this.it = list.listIterator(index);
    }

    public boolean hasNext() { return it.hasNext(); }
    public Object next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public Object previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    public void set(Object e) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    public void add(Object e) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
