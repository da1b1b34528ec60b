// Stands for Guava's RegularImmutableMap under its minified name (Guava is not in the build): an
// unmodifiable map that keeps insertion order, built from alternating keys and values.
package qa;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class v_2<K, V> extends AbstractMap<K, V> {
  private final Map<K, V> entries;

  private v_2(Map<K, V> entries) { this.entries = Collections.unmodifiableMap(entries); }

  /**
   * RegularImmutableMap.create(n, alternatingKeysAndValues, builder): n pairs read from the array as
   * key, value, key, value...; a repeated key is an error as in Guava. The builder is unused.
   */
  @SuppressWarnings("unchecked")
  public static <K, V> v_2<K, V> b(int n, Object[] alternatingKeysAndValues, Object builder) {
    Map<K, V> map = new LinkedHashMap<>();
    for (int i = 0; i < n; i++) {
      K key = (K) alternatingKeysAndValues[2 * i];
      V value = (V) alternatingKeysAndValues[2 * i + 1];
      if (key == null || value == null) throw new NullPointerException("null key or value at entry " + i);
      if (map.put(key, value) != null) throw new IllegalArgumentException("Multiple entries with same key: " + key);
    }
    return new v_2<>(map);
  }

  @Override public Set<Map.Entry<K, V>> entrySet() { return entries.entrySet(); }

  @Override public V get(Object key) { return entries.get(key); }
}
