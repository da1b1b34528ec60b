// Stands for kotlinx.serialization's collection serializers under their merged minified name:
// kind 0 ArrayListSerializer, 1 HashSetSerializer, 2 LinkedHashSetSerializer.
package al;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/**
 * Any kind other than 0 and 1, even a negative one, builds a LinkedHashSetSerializer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends xk.KSerializerBridge {
  public d_2(KSerializer element, int kind) { super(make(element, kind)); }

  private static KSerializer make(KSerializer element, int kind) {
    switch (kind) {
      case 0: return new ArrayListSerializer(element);
      case 1: return new HashSetSerializer(element);
      default: return new LinkedHashSetSerializer(element);
    }
  }
}
