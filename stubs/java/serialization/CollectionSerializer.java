// Stands for kotlinx.serialization's collection serializers under another merged name (kind 0 ArrayList,
// 1 HashSet, 2 LinkedHashSet), as al.d_2.
package serialization;

import kotlinx.serialization.KSerializer;

@SuppressWarnings("rawtypes")
public final class CollectionSerializer extends xk.KSerializerBridge {
  @SuppressWarnings("unchecked")
  public CollectionSerializer(KSerializer element, int kind) { super(new al.d_2(element, kind).real); }
}
