/*
 * Holds two composable lambdas, built once when the class is loaded. Each wraps a
 * ComposableContent entry with a fixed numeric argument.
 */
package app.session;

import app.compose.content.ComposableContent;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class MapStyles {
    public static final ComposableLambda defaultContent = ComposableLambdaFactory.create(-1889503214, ComposableContent.content26, false);
    public static final ComposableLambda alternateContent = ComposableLambdaFactory.create(839808678, ComposableContent.content27, false);
}
