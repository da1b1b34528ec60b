package androidx.compose.ui.platform;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function objects that need no captured values, kept as one shared instance each (the minifier
 * gathered them here).
 */
public final class h1_2 {
    /**
     * Gets the Firebase Analytics instance (Firebase.analytics); FirebaseEventLogger resolves it
     * lazily. The analytics stand-in keeps one instance and needs no context.
     */
    public static final Function0<FirebaseAnalytics> V = () -> FirebaseAnalytics.getInstance(null);

    /**
     * The function LambdaWrapper adapts. Nothing in the code creates a LambdaWrapper, so nothing
     * tells what it did; it does nothing.
     */
    public static final Function0<Unit> W = () -> Unit.INSTANCE;

    private h1_2() {
    }
}
