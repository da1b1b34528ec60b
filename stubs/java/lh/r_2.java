// Stands for a minified holder of Kotlin static helpers; so far kotlin.ResultKt.throwOnFailure (H0), which
// compiled coroutine bodies call on resume; accompanist pager-indicators' HorizontalPagerIndicator in its compiled form
// over accompanist pager's PagerState (r) and over its PagerStateHolder bridge (s), drawn by PagerIndicators.kt.
package lh;

public final class r_2 {
    private r_2() {
    }

    /** ResultKt.throwOnFailure: rethrows when the resumed value is a failure. */
    public static void H0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createHiltViewModelFactory(owner) as Compose calls it: the owner's default factory (which Hilt's
     *  activities and fragments provide), or null when the owner has none. */
    public static viewmodels.ViewModelFactory g0(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        if (!(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)) return null;
        return viewmodels.ViewModelFactory.of(((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }

    /** HorizontalPagerIndicator(pagerState, pageCount, modifier, pageIndexMapping, activeColor, inactiveColor,
     *  indicatorWidth, indicatorHeight, spacing, indicatorShape) over accompanist pager's PagerState. */
    public static void r(com.google.accompanist.pager.PagerState pagerState, int pageCount, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 pageIndexMapping, long activeColor, long inactiveColor, float indicatorWidth,
            float indicatorHeight, float spacing, androidx.compose.ui.graphics.Shape indicatorShape,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        s(new ui.lambdas.PagerStateHolder(pagerState), pageCount, modifier, pageIndexMapping, activeColor, inactiveColor,
            indicatorWidth, indicatorHeight, spacing, indicatorShape, composer, changed, defaults);
    }

    /** HorizontalPagerIndicator over its PagerStateHolder. */
    public static void s(ui.lambdas.PagerStateHolder pagerState, int pageCount, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 pageIndexMapping, long activeColor, long inactiveColor, float indicatorWidth,
            float indicatorHeight, float spacing, androidx.compose.ui.graphics.Shape indicatorShape,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PagerIndicatorsKt.horizontalPagerIndicator(pagerState, pageCount, modifier, pageIndexMapping, activeColor,
            inactiveColor, indicatorWidth, indicatorHeight, spacing, indicatorShape, composer, changed, defaults);
    }
}
