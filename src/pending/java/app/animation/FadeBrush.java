/*
 * Brush whose shader is rebuilt from the drawing size. It passes half the longer side, the point
 * from TaskUtils.center and two colours with stops at 0 and 0.95.
 */
package app.animation;

import activity.ActivityUtils;

import android.graphics.Shader;

import geometry.Size;

import graphics.Color;
import androidx.compose.ui.graphics.ShaderBrush;

import tasks.TaskUtils;

public final class FadeBrush extends ShaderBrush {
    @Override
    public final Shader createShader(long size) {
        // For a size of 200 by 100, max is 200, so 100 is passed.
        float max = Math.max(Size.getWidth(size), Size.getHeight(size));
        return androidx.compose.ui.graphics.a_2.h(max / 2.0f, 0, TaskUtils.center(size), ActivityUtils.listOf(new Color[]{new Color(Color.FADE_START), new Color(Color.FADE_END)}), ActivityUtils.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.95f)}));
    }
}
