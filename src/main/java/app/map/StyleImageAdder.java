/*
 * Style-loaded callback that adds one bitmap to the map style under the id from a
 * style-image-missing event. The sdf flag tells the style whether the image may be recoloured.
 * StyleImageMissingListener creates one per missing-image event.
 */
package app.map;

import android.graphics.Bitmap;

import com.mapbox.maps.Style;
import com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData;

import speedtest.ui2.Intrinsics;

public final class StyleImageAdder implements Style.OnStyleLoaded {
    public final StyleImageMissingEventData eventData;
    public final Bitmap bitmap;
    public final boolean sdf;

    public StyleImageAdder(StyleImageMissingEventData eventData, Bitmap bitmap, boolean sdf) {
        this.eventData = eventData;
        this.bitmap = bitmap;
        this.sdf = sdf;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        Intrinsics.checkNotNullParameter(style, "style");
        // The event's id is reused as the image name, so the style finds the image under exactly
        // the name it reported missing.
        style.addImage(this.eventData.getId(), this.bitmap, this.sdf);
    }
}
