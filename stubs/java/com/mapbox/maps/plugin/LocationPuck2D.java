// Stand-in for the map SDK (com.mapbox.maps.plugin.LocationPuck2D): a flat location puck made of images.
package com.mapbox.maps.plugin;

import android.graphics.drawable.Drawable;

public final class LocationPuck2D extends LocationPuck {
    private final Drawable topImage;
    private final Drawable bearingImage;
    private final Drawable shadowImage;
    private final String scaleExpression;
    private final float opacity;

    public LocationPuck2D(Drawable topImage, Drawable bearingImage, Drawable shadowImage, String scaleExpression, float opacity) {
        this.topImage = topImage;
        this.bearingImage = bearingImage;
        this.shadowImage = shadowImage;
        this.scaleExpression = scaleExpression;
        this.opacity = opacity;
    }

    /**
     * The compiled form of the Kotlin constructor with defaults: each set bit of mask takes that
     * argument's default (top 1, bearing 2, shadow 4, scale 8, opacity 16).
     */
    public LocationPuck2D(Drawable topImage, Drawable bearingImage, Drawable shadowImage, String scaleExpression, float opacity, int mask, Object marker) {
        this((mask & 1) != 0 ? null : topImage, (mask & 2) != 0 ? null : bearingImage, (mask & 4) != 0 ? null : shadowImage,
                (mask & 8) != 0 ? null : scaleExpression, (mask & 16) != 0 ? 1.0f : opacity);
    }

    public Drawable getTopImage() { return topImage; }

    public Drawable getBearingImage() { return bearingImage; }

    public Drawable getShadowImage() { return shadowImage; }

    public String getScaleExpression() { return scaleExpression; }

    public float getOpacity() { return opacity; }
}
