// Stands for TextForegroundStyle.Unspecified under a changed name.
package textstyle;

public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    private UnspecifiedStyle() {}

    @Override
    public long getColor() {
        return graphics.Colors.UNSPECIFIED;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
