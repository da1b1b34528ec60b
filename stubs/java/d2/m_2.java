// Stands for androidx.compose.ui.text.font.FontWeight's companion weights under the minified name d2.m_2.
package d2;

import androidx.compose.ui.text.font.FontWeight;

public final class m_2 {
    private m_2() {}

    /** FontWeight.Normal (the fallback weight of a span without one) */
    public static final FontWeight y = FontWeight.Companion.getNormal();
    /** FontWeight.Bold (a title's weight; which named weight the minified field was is not certain) */
    public static final FontWeight C = FontWeight.Companion.getBold();
}
