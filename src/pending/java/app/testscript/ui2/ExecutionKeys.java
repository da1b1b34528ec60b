/*
 * Four shared ComposableLambda constants, each built once at class initialization by
 * ComposableLambdaFactory.create from a fixed key number, a content object and false. They wrap
 * ComposableContent's YES_TEXT_BUTTON and NO_TEXT_BUTTON and two cancel texts from
 * SiteAddComposables.
 */
package app.testscript.ui2;

import app.addsite.ui.SiteAddComposables;
import app.sitetest.ComposableContent;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class ExecutionKeys {

    public static final ComposableLambda firstKey = ComposableLambdaFactory.create(614733654, ComposableContent.YES_TEXT_BUTTON, false);

    public static final ComposableLambda secondKey = ComposableLambdaFactory.create(7018584, ComposableContent.NO_TEXT_BUTTON, false);

    public static final ComposableLambda thirdKey = ComposableLambdaFactory.create(1789544285, SiteAddComposables.cancelTestText, false);

    public static final ComposableLambda fourthKey = ComposableLambdaFactory.create(1485686750, SiteAddComposables.cancelCustomScriptText, false);
}
