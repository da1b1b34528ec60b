// Stands for foundation's text sizing helpers under the minified name g0.m1_2 (androidx.compose.foundation.text.TextFieldDelegateKt):
// a, the field, is EmptyTextReplacement (the sample text measured); a(...) is computeSizeForDefaultText (packed IntSize).
package g0;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class m1_2 {
    private m1_2() {}

    public static final String a = TextFieldDelegateKt.getEmptyTextReplacement();

    public static long a(TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver, String text, int maxLines) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, fontFamilyResolver, text, maxLines);
    }
}
