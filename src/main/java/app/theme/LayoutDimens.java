/*
 * Holds three fixed padding sizes: small 8, medium 12 and large 16.
 */
package app.theme;

public abstract class LayoutDimens {
    public static final float paddingLarge = 16;
    public static final float paddingSmall = 8;
    public static final float paddingMedium = 12;
}
