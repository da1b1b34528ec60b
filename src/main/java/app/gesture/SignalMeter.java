/*
 * Holds a scale starting at 1 and two offsets starting at 0, each in an l1_2 holder made by z_2.x0
 * from its initial float; each getter reads the current float through b().
 */
package app.gesture;

import app.ui.lambda.l1_2;

import pk.z_2;

public final class SignalMeter {
    public final l1_2 scale;
    public final l1_2 offsetX;
    public final l1_2 offsetY;

    public SignalMeter() {
        this.scale = z_2.x0(1.0f);
        this.offsetX = z_2.x0(0.0f);
        this.offsetY = z_2.x0(0.0f);
    }

    public final float getOffsetX() {
        return this.offsetX.b();
    }

    public final float getOffsetY() {
        return this.offsetY.b();
    }

    public final float getScale() {
        return this.scale.b();
    }
}
