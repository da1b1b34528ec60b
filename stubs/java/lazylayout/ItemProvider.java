// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under a changed name: the members a
// merged empty provider answers (content type and index of a key).
package lazylayout;

public interface ItemProvider {
    Object getContentType(int index);

    int getIndex(Object key);
}
