/*
 * Base for a selectable map style: a display name, a preview drawable id and an optional text
 * colour resource id.
 */
package app.filter;

public abstract class MapStyle {
    public final String name;
    public final int previewDrawable;
    public final Integer textColor;

    public MapStyle(String name, Integer textColor, int previewDrawable) {
        this.name = name;
        this.previewDrawable = previewDrawable;
        this.textColor = textColor;
    }
}
