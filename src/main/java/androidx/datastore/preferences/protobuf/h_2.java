package androidx.datastore.preferences.protobuf;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The setup pager's page transformer (the program's own; its package and name come from minifying):
 * pages fade and shrink a little as they slide out, and come back to full size and opacity in the
 * middle.
 */
public final class h_2 implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public final void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
