// Stands for androidx.appcompat.widget.TooltipCompat under a changed name (setTooltipText called setTooltip).
package u8;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public final class TooltipUtils {
    private TooltipUtils() {}

    public static void setTooltip(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
