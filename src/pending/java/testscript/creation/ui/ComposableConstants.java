/*
 * Creates two composable lambdas when the class is initialised. One is kept in composableConstant,
 * and the static block creates the other without storing it. Both wrap content objects held
 * elsewhere and pass false.
 */
package testscript.creation.ui;

import app.addsite.ui.SiteAddComposables;
import app.sitetest.ComposableContent;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class ComposableConstants {

    public static final ComposableLambda composableConstant = ComposableLambdaFactory.create(281368214, ComposableContent.CUSTOM_TEST_SCRIPT_ITEM, false);

    static {
        ComposableLambdaFactory.create(850646652, SiteAddComposables.navigationHost, false);
    }
}
