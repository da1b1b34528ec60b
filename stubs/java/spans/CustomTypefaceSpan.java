// Stands for androidx.compose.ui.text.android.style.TypefaceSpan under the name spans.CustomTypefaceSpan:
// a span that draws and measures its text in one typeface.
package spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateTypeface(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        updateTypeface(paint);
    }

    private void updateTypeface(Paint paint) {
        paint.setTypeface(typeface);
    }
}
