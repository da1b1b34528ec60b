/*
 * Creates composable lambdas when the class is initialised, each wrapping content from
 * SiteAddComposables, ComposableContent or SpeedDownloadPreviewContent. Field initialisers and
 * static blocks run in source order, so the first static block runs after composableThird and
 * before composableFourth. Every call passes false, and each call in this class has its own
 * integer key.
 */
package testscript.creation.ui;

import app.addsite.ui.SiteAddComposables;
import app.sitetest.ComposableContent;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class TestScreenComposables {

    /**
     * Each field is set once during class initialisation and is shared by all callers.
     */
    public static final ComposableLambda composableFirst = ComposableLambdaFactory.create(-1880655851, SiteAddComposables.customTestScriptName, false);

    public static final ComposableLambda composableSecond = ComposableLambdaFactory.create(49830453, SiteAddComposables.removeTestIcon, false);

    public static final ComposableLambda composableThird = ComposableLambdaFactory.create(132089214, ComposableContent.ANIMATED_VISIBILITY_CONTENT, false);

    static {
        // This call's result is not kept, so only its effect during initialisation remains.
        ComposableLambdaFactory.create(-744567661, SiteAddComposables.unreferencedContent, false);
    }

    public static final ComposableLambda composableFourth = ComposableLambdaFactory.create(580920070, ComposableContent.DISCARD_CHANGES_BUTTON, false);

    public static final ComposableLambda composableFifth = ComposableLambdaFactory.create(-1493313084, ComposableContent.DISMISS_TEXT_BUTTON, false);

    public static final ComposableLambda composableSixth = ComposableLambdaFactory.create(237692447, SiteAddComposables.stopEditingTitle, false);

    public static final ComposableLambda composableSeventh = ComposableLambdaFactory.create(-799424130, SiteAddComposables.exitEditingMessage, false);

    public static final ComposableLambda composableEighth = ComposableLambdaFactory.create(873344122, ComposableContent.DELETE_BUTTON, false);

    public static final ComposableLambda composableNinth = ComposableLambdaFactory.create(57296892, ComposableContent.DISMISS_BUTTON, false);

    public static final ComposableLambda composableTenth = ComposableLambdaFactory.create(-1584386620, SiteAddComposables.deleteScriptTitle, false);

    public static final ComposableLambda composableEleventh = ComposableLambdaFactory.create(-1992410235, SiteAddComposables.deleteScriptMessage, false);

    static {
        // Runs last, after every field above has been set.
        ComposableLambdaFactory.create(1724567928, SpeedDownloadPreviewContent.instance, false);
    }
}
