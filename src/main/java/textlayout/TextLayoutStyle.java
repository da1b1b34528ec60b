/*
 * Holds text drawing settings. The constructor sets defaults of a black shadow, a 12 sp text size
 * and start gravity. applyAttributes then overwrites them from a TypedArray by fixed index,
 * keeping the current value wherever an index is unset.
 */
package textlayout;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

public final class TextLayoutStyle {

    public float shadowRadius;
    public int shadowColor;
    public float textSize;
    public float shadowDx;
    public float shadowDy;
    public int gravity;
    public int textColor;
    public int maxLines;
    public String fontFamily;

    public TextLayoutStyle(Resources resources) {
        this.shadowColor = Color.BLACK;
        this.textSize = TypedValue.applyDimension(2, 12.0f, resources.getDisplayMetrics());
        this.gravity = Gravity.START;
    }

    public final void applyAttributes(TypedArray typedArray) {
        gravity = typedArray.getInt(4, gravity);
        textColor = typedArray.getColor(6, textColor);
        shadowRadius = typedArray.getFloat(7, shadowRadius);
        shadowDx = typedArray.getFloat(8, shadowDx);
        shadowDy = typedArray.getFloat(9, shadowDy);
        // fontFamily has no fallback value, so it becomes null whenever index 5 is unset, dropping
        // any earlier value.
        fontFamily = typedArray.getString(5);
        shadowColor = typedArray.getColor(3, shadowColor);
        textSize = typedArray.getDimension(1, textSize);
        maxLines = typedArray.getInt(2, maxLines);
    }
}
