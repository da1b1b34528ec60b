/*
 * Supplies images that the map style needs but lacks. For each missing-image event it maps the
 * image id to a drawable resource and tints the site and signal-point icons white. It then
 * rasterises the drawable and queues a StyleImageAdder that adds the bitmap once the style is
 * available. Unknown ids get a close icon, so the style still receives an image for them. One
 * boolean decides both the tint and the image's sdf flag.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener;
import com.bralatro.surveyor.network.internet.speedtest.R;

import speedtest.ui2.Intrinsics;
import si.IoUtils;
import u8.ComposeUtils;
import xc.Logger;

public final class StyleImageMissingListener implements OnStyleImageMissingListener {
    public final MapView mapView;
    public final MapboxMap mapboxMap;

    public StyleImageMissingListener(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    @Override
    public final void onStyleImageMissing(StyleImageMissingEventData it) {
        int resId;
        boolean markRecolourable;

        Intrinsics.checkNotNullParameter(it, "it");
        // Ids fall into groups: plain and highlighted cell sector icons for 2G to 5G, the base
        // site icon, the survey building, route and site icons, test-result point icons, and
        // signal-point icons per radio technology. For example, "site_sector_4g" resolves to
        // cell_sector_4g.
        switch (it.getId()) {
            case "highlighted_site_sector_2g": {
                resId = R.drawable.cell_sector_2g_highlighted;
                break;
            }
            case "highlighted_site_sector_3g": {
                resId = R.drawable.cell_sector_3g_highlighted;
                break;
            }
            case "highlighted_site_sector_4g": {
                resId = R.drawable.cell_sector_4g_highlighted;
                break;
            }
            case "highlighted_site_sector_5g": {
                resId = R.drawable.cell_sector_5g_highlighted;
                break;
            }
            case "site": {
                resId = R.drawable.ic_site_base;
                break;
            }
            case "site_sector_2g": {
                resId = R.drawable.cell_sector_2g;
                break;
            }
            case "site_sector_3g": {
                resId = R.drawable.cell_sector_3g;
                break;
            }
            case "site_sector_4g": {
                resId = R.drawable.cell_sector_4g;
                break;
            }
            case "site_sector_5g": {
                resId = R.drawable.cell_sector_5g;
                break;
            }
            case "survey_building": {
                resId = R.drawable.ic_map_building;
                break;
            }
            case "survey_route": {
                resId = R.drawable.ic_map_route;
                break;
            }
            case "survey_site": {
                resId = R.drawable.ic_map_site;
                break;
            }
            case "test_result_call": {
                resId = R.drawable.ic_floorplan_point_calltest;
                break;
            }
            case "test_result_data_experience": {
                resId = R.drawable.ic_floorplan_point_dataexperiencetest;
                break;
            }
            case "test_result_download": {
                resId = R.drawable.ic_floorplan_point_downloadtest;
                break;
            }
            case "test_result_ping": {
                resId = R.drawable.ic_floorplan_point_pingtest;
                break;
            }
            case "test_result_upload": {
                resId = R.drawable.ic_floorplan_point_uploadtest;
                break;
            }
            case "signal_point_gsm": {
                resId = R.drawable.ic_technology_2g_base;
                break;
            }
            case "signal_point_lte": {
                resId = R.drawable.ic_technology_4g_base;
                break;
            }
            case "signal_point_nr": {
                resId = R.drawable.ic_technology_5g_nr_base;
                break;
            }
            case "signal_point_nr_nsa": {
                resId = R.drawable.ic_technology_5g_nsa_base;
                break;
            }
            case "signal_point_umts": {
                resId = R.drawable.ic_technology_3g_base;
                break;
            }
            case "signal_point_unknown": {
                resId = R.drawable.ic_technology_unknown_base;
                break;
            }
            default: {
                it.getId();
                Logger.warn(new Object[0]);
                // Any id not listed above, such as "site_sector_6g", ends here and is given the
                // close icon.
                resId = R.drawable.ic_baseline_close_24;
            }
        }

        // These icons are tinted white before being added to the style
        switch (it.getId()) {
            case "site":
            case "signal_point_gsm":
            case "signal_point_lte":
            case "signal_point_nr":
            case "signal_point_nr_nsa":
            case "signal_point_umts":
            case "signal_point_unknown": {
                // Only the base site icon and the signal-point icons are marked. Sector, survey
                // and test-result icons keep their own colours.
                markRecolourable = true;
                break;
            }
            default: {
                markRecolourable = false;
            }
        }

        Drawable drawable = ComposeUtils.getDrawable(this.mapView.getContext(), resId);
        // A missing drawable throws here, before anything is added, so that id gets no image from
        // this event.
        Intrinsics.checkNotNull(drawable);

        if (markRecolourable) {
            // mutate() gives this drawable its own state, so the white tint does not leak into
            // other drawables loaded from the same resource.
            drawable.mutate().setTint(this.mapView.getContext().getColor(R.color.whiteText));
        }

        Bitmap bitmap = IoUtils.toBitmap(drawable);
        // Tinted icons are added as SDF images, which the style can recolour, while all others
        // keep their own pixels.
        this.mapboxMap.getStyle(new StyleImageAdder(it, bitmap, markRecolourable));
    }
}
