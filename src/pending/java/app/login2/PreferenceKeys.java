/*
 * Creates composable lambdas once, at class load, by passing ComposableLambdaFactory a fixed
 * integer key, a content body and false. Three of them are kept in static fields for other code to
 * read.
 */
package app.login2;

import app.compose.ui.ComposeLambdaDispatcher;

import composable.ContentLambda;

import app.ui.lambda.SwitchingLambda;

import speedtest.ui.ComposableLambdaFactory;

public abstract class PreferenceKeys {
    public static final ContentLambda usernameKey;
    public static final ContentLambda passwordKey;
    public static final ContentLambda rememberKey;

    static {
        ComposableLambdaFactory.composableLambda(-201456891, ComposeLambdaDispatcher.ContentRendererA, false);
        usernameKey = ComposableLambdaFactory.composableLambda(756808075, androidx.navigation.compose.b_2.y_3, false);
        passwordKey = ComposableLambdaFactory.composableLambda(1464273304, SwitchingLambda.RetryButton, false);
        rememberKey = ComposableLambdaFactory.composableLambda(-768851664, SwitchingLambda.AlternateContent, false);
    }
}
