// Stands for Guava's ImmutableSet under its minified name (Guava is not in the build): an unmodifiable
// set that keeps insertion order, with the called static members.
package qa;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class k_2<E> extends AbstractSet<E> {
  /** ImmutableSet.MAX_TABLE_SIZE, read by callers as a capacity hint. */
  public static final int y = 1 << 30;

  private final Set<E> elements;

  private k_2(Set<E> elements) { this.elements = Collections.unmodifiableSet(elements); }

  /** ImmutableSet.construct(n, elements): the first n elements, duplicates dropped. */
  @SuppressWarnings("unchecked")
  public static <E> k_2<E> t(int n, Object... elements) {
    return new k_2<>(new LinkedHashSet<>((java.util.List<E>) Arrays.asList(elements).subList(0, n)));
  }

  @Override public Iterator<E> iterator() { return elements.iterator(); }

  @Override public int size() { return elements.size(); }

  @Override public boolean contains(Object o) { return elements.contains(o); }
}
