package textlayout;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.HashMap;

public final class CharWidthCache {

    public final HashMap cache;
    public Direction direction;
    public final Paint paint;
    public float ascent;
    public float textHeight;

    public CharWidthCache(TextPaint paint) {
        this.paint = paint;
        HashMap<Character, Float> hashMap = new HashMap<>(256);
        this.cache = hashMap;
        direction = Direction.ANY;
        hashMap.clear();
        Paint.FontMetrics fm = paint.getFontMetrics();
        this.textHeight = fm.bottom - fm.top;
        this.ascent = -fm.top;
    }

    public float getCharWidth(char c) {
        HashMap cache = this.cache;
        if (c == '\u0000') return 0.0f;
        Float w = (Float) cache.get(c);
        if (w != null) return w;
        float charWidth = paint.measureText(Character.toString(c));
        cache.put(c, charWidth);
        return charWidth;
    }
}
