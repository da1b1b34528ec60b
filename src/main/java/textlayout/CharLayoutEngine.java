/*
 * Works out which stretch of characters to scroll through when the shown character changes from
 * startChar to endChar. layoutChars looks for both characters in every TextRun and shifts their
 * indices past the run's size according to the cache's Direction. The last run holding both
 * characters supplies the text and offsets. When no run holds both, a one- or two-character array
 * is used instead. The method also stores the sign of the step and updates the width fields from
 * CharWidthCache.
 */
package textlayout;

import android.graphics.Canvas;
import android.text.TextPaint;
import ranges.CharRange;
import text.TextRun;

public final class CharLayoutEngine {

    public char[] text;
    public char startChar;
    public char endChar;
    public int startOffset;
    public int endOffset;
    public int spanCount;
    public int direction;
    public float lineWidth;
    public float maxWidth;
    public TextRun[] runs;
    public float currentWidth;
    public float lastWidth;
    public float maxCharWidth;
    public float prevWidth;
    public float previousWidth;
    public float pendingWidth;
    public final CharWidthCache widthCache;


    public CharLayoutEngine(TextRun[] runs, CharWidthCache charWidthCache) {
        startChar = (char) 0;
        endChar = (char) 0;
        this.runs = runs;
        widthCache = charWidthCache;
    }

    /**
     * Draws one character at x 0, or draws nothing and returns false when the index falls outside
     * the array.
     */
    public static boolean drawChar(Canvas canvas, TextPaint textPaint, char[] text, int index, float yPosition) {
        if (index < 0 || index >= text.length) return false;

        canvas.drawText(text, index, 1, 0, yPosition, textPaint);
        return true;
    }

    // Snaps all widths to the end character's width when no width change is in progress.

    public final void syncWidth() {
        float width = widthCache.getCharWidth(endChar);
        float last = lastWidth;
        float current = currentWidth;
        if (last == current && current != width) {
            currentWidth = width;
            lastWidth = width;
            maxCharWidth = width;
        }
    }

    /**
     * Start and end widths come from the cache. maxCharWidth keeps the wider of the two, so a move
     * from a narrow character to a wide one reserves the wide width.
     */
    public final void layoutChars(char endChar) {
        this.endChar = endChar;
        prevWidth = lastWidth;
        float charWidth = widthCache.getCharWidth(endChar);
        currentWidth = charWidth;
        maxCharWidth = Math.max(prevWidth, charWidth);
        text = null;
        int i = 0;
        int runIndex = 0;
        while (true) {
            TextRun[] textRunArr = runs;
            int length = textRunArr.length;
            if (runIndex >= length) {
                // Fallback when no run holds both characters. If they are equal, offsets 0 to 0
                // cover one character; otherwise the array [startChar, endChar] is walked from 0
                // to 1.
                if (text == null) {
                    if (startChar == this.endChar) {
                        text = new char[]{startChar};
                        endOffset = 0;
                        startOffset = 0;
                    } else {
                        text = new char[]{startChar, this.endChar};
                        startOffset = 0;
                        endOffset = 1;
                    }
                }
                int offset = endOffset;
                int offset2 = startOffset;
                // Equal offsets count as forward. For example, 0 to 0 and 8 to 11 both give
                // direction 1, and 12 to 5 gives -1.
                if (offset >= offset2) {
                    i = 1;
                }
                direction = i != 0 ? 1 : -1;
                // The pending width moves into previousWidth and is then reset to zero, ready for
                // the next change.
                previousWidth = pendingWidth;
                pendingWidth = 0.0f;
                return;
            }
            TextRun textRun = textRunArr[runIndex];
            char fromChar = startChar;
            char toChar = this.endChar;
            Direction direction = widthCache.direction;
            int firstIndex = textRun.indexOf(fromChar);
            int secondIndex = textRun.indexOf(toChar);
            CharRange charRange;
            if (firstIndex >= 0 && secondIndex >= 0) {
                // Indices past the run's size wrap around so the scroll takes the requested way.
                switch (direction) {
                    case ANY:
                        if (fromChar != '\0' && toChar != '\0') {
                            if (secondIndex < firstIndex) {
                                int size = textRun.size;
                                // Example for ANY with a run size of 10, start 8 and end 1.
                                // Wrapping costs 10 - 8 + 1 = 3 steps against 7 going back, so the
                                // end becomes 11 and the range 8 to 11 runs forward through the
                                // wrap.
                                if (size - firstIndex + secondIndex < firstIndex - secondIndex) {
                                    secondIndex += size;
                                }
                            } else if (firstIndex < secondIndex) {
                                int size = textRun.size;
                                if (size - secondIndex + firstIndex < secondIndex - firstIndex) {
                                    firstIndex += size;
                                }
                            }
                        }
                        break;
                    case UP:
                        // UP always steps backward. With start 2 and end 5 the start becomes 12,
                        // so the range 12 to 5 gives direction -1.
                        if (firstIndex < secondIndex) {
                            firstIndex += textRun.size;
                        }
                        break;
                    case DOWN:
                        // When the target is the null character, DOWN runs to the end of the run's
                        // text array instead of to a found index.
                        if (toChar == '\0') {
                            secondIndex = ((char[]) textRun.text).length;
                        } else if (secondIndex < firstIndex) {
                            secondIndex += textRun.size;
                        }
                        break;
                }
                charRange = new CharRange(textRun, firstIndex, secondIndex, 3);
            } else {
                charRange = null;
            }
            // Runs holding both characters overwrite earlier ones, so the last matching run in the
            // array decides the text and offsets.
            if (charRange != null) {
                text = (char[]) runs[runIndex].text;
                startOffset = charRange.start;
                endOffset = charRange.end;
            }
            runIndex++;
        }
    }
}
