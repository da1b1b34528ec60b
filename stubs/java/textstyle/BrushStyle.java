// Stands for androidx.compose.ui.text.style.BrushStyle (internal) under a changed name: a shader brush and its alpha.
package textstyle;

import androidx.compose.ui.graphics.ShaderBrush;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public long getColor() {
        return graphics.Colors.UNSPECIFIED;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }
}
