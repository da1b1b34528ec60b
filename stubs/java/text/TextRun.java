// Stands for the Ticker library's character list (com.robinhood.ticker.TickerCharacterList, package-private in the served library) under
// the name text.TextRun: the characters a ticker column may show, laid out as [empty, chars..., chars...] so a
// column can scroll across the end; size is the number of characters given, indexOf the position of one.
package text;

import java.util.HashMap;
import java.util.Map;

public final class TextRun {
    /** The laid-out characters, a char[]. */
    public final Object text;
    /** The number of characters given. */
    public final int size;
    private final Map<Character, Integer> indices;

    public TextRun(String characters) {
        char[] chars = characters.toCharArray();
        size = chars.length;
        indices = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            indices.put(chars[i], i);
        }
        char[] laidOut = new char[size * 2 + 1];
        laidOut[0] = '\0';
        for (int i = 0; i < size; i++) {
            laidOut[1 + i] = chars[i];
            laidOut[1 + size + i] = chars[i];
        }
        text = laidOut;
    }

    /** The position of c in the laid-out characters (0 for the empty character), or -1 when it is not in the list. */
    public int indexOf(char c) {
        if (c == '\0') {
            return 0;
        }
        Integer index = indices.get(c);
        return index == null ? -1 : index + 1;
    }
}
