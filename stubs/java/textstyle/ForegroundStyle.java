// Stands for androidx.compose.ui.text.style.TextForegroundStyle (internal to Compose) under a changed name.
package textstyle;

public interface ForegroundStyle {
    /** The solid color, or Color.Unspecified. */
    long getColor();

    /** The alpha, NaN when the color carries it. */
    float getAlpha();
}
