// Stands for androidx.compose.ui.text.style.ColorStyle (internal) under a changed name: a solid color.
package textstyle;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
    }

    @Override
    public long getColor() {
        return value;
    }

    @Override
    public float getAlpha() {
        return graphics.Colors.alpha(value);
    }
}
