// Stands for kotlinx.serialization.internal.CacheEntry (internal) under its minified name: the cached serializer.
package al;

public class k_2 {
    public final Object a;

    public k_2(Object serializer) {
        this.a = serializer;
    }
}
