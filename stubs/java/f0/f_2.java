// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt under a minified name: a(percent) is
// RoundedCornerShape(percent).
package f0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class f_2 {
    private f_2() {}

    /** RoundedCornerShape(percent): every corner rounded by that percent of the shorter side. */
    public static RoundedCornerShape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
