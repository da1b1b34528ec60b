// Stands for androidx.compose.ui.platform.AndroidComposeView's private static reflective cache of
// android.os.SystemProperties and its getBoolean method (javac can't read the real class file, and the fields are
// private there).
package composebridge;

import java.lang.reflect.Method;

public final class AndroidComposeView {
    private AndroidComposeView() {}

    /** android.os.SystemProperties, once looked up. */
    public static Class P0;
    /** SystemProperties.getBoolean(String, boolean), once looked up. */
    public static Method Q0;
}
