/*
 * Holds a kind number, two int flag words and three untyped slots, and works as a two-argument
 * function that takes a composer and an int. Invoking it casts those arguments and calls
 * renderContent, which uses kind to pick one rendering call and casts the three slots to the types
 * that call expects. One constructor fixes kind 8 and one fixes kind 1, and the other two take
 * kind explicitly. Only kind 8 reads the int passed at invoke time. It uses the stored flag words
 * as keys for three remembered providers before calling summaryScreen. Every other branch ignores
 * that int and passes the stored words straight through.
 */
package app.ui.content

import android.app.Activity
import androidx.compose.material3.e6_2
import androidx.compose.material3.h6_2
import androidx.lifecycle.x0_2
import app.actions.PersonaRepository
import app.celltest.CellScreenViewModel
import app.common.CommonFunctions
import app.compose.content.ServiceInformationCardsItem
import app.compose.content.StringSupplier
import app.compose.lambdas.NoArgFunction
import app.compose.lambdas.OneArgFunction
import app.compose.lambdas.TwoArgFunction
import app.compose.util.ComposableScoped
import app.constants.ComposerConstants
import app.data.EmptyValue
import app.galrenia.GalreNiaViewModel
import app.floor.report.FloorViewModel
import app.measurement.Cell
import app.navigation.NavigationController
import app.dranero.Flows
import app.recording.SettingItemRenderer
import app.resources.ItemContent
import app.screens.ComposeScreens
import app.screens.script.TestScriptScreens
import app.screens.setup.TestSetupScreens
import app.screens.tests.TestScreens
import app.search.ui.SettingsScreens
import app.settings.SettingItem
import app.sitetest.BooleanStateViewModel
import ui.lambdas.CellSiteMapper
import app.ui.actions.ListCallback
import app.ui.animation.AnimationScope
import app.ui.dialog.WindowComposables
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import app.ui.layout.PaddingSpec
import app.ui.measure.LayoutState
import app.ui.state.IntValueProvider
import app.ui.window.WindowProperties
import app.ui2.MapPadding
import com.google.android.gms.internal.measurement.h3_2
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import com.bralatro.surveyor.main.testing.TestingViewModel
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.testcollection.GalreNiaTest
import kotlin.jvm.internal.Lambda
import app.ui.lambda.end
import app.ui.lambda.isSkipping
import com.bumptech.glide.i0

/**
 * Dispatches on kind to one of many screens. state, second and third are cast to the types each
 * branch expects, so constructing with a kind that doesn't match the stored values fails with a
 * ClassCastException at render time.
 */
class ScreenActionLambda : Lambda<Any?>, TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Kinds 0 to 27 each have their own branch. Any other value, including a negative one, falls
     * into the else branch.
     */
    val kind: Int
    /**
     * Most branches pass this word with bit 0 set as a flag argument. Kinds 0, 1 and 15 pass it
     * unchanged as a positional argument, and kind 8 uses it as its first remember key.
     */
    val changedBits: Int
    /**
     * Most branches pass this word unchanged after the composer. Kinds 0, 1 and 15 pass it with
     * bit 0 set as their only flag, and kind 8 uses it as its second remember key.
     */
    val changed: Int
    /**
     * The first slot, cast per branch. Kind 8 reads it as a String, kind 14 as a Map and kind 27
     * as a MapPadding.
     */
    val state: Any?
    val second: Any?
    val third: Any?

    constructor(changedBits: Int, changed: Int, text: String?, cell: Cell?, items: ArrayList<*>?) : super(2) {
        // The text, cell and items go into state, second and third, matching kind 8's casts. An
        // ArrayList passes the List cast.
        kind = 8
        this.changedBits = changedBits
        this.changed = changed
        state = text
        second = cell
        third = items
    }

    /**
     * Always sets kind 1. state holds the entry and third the content.
     */
    constructor(second: Any?, changedBits: Int, entry: ContentEntry?, content: TwoArgFunction<*, *, *>?, changed: Int) : super(2) {
        kind = 1
        // second is stored here but passed first to entryContent, ahead of changedBits and the
        // entry.
        this.second = second
        this.changedBits = changedBits
        state = entry
        third = content
        this.changed = changed
    }

    /**
     * The general constructors take kind explicitly. These two differ only in parameter order,
     * which decides where changedBits lands.
     */
    constructor(state: Any?, second: Any?, changedBits: Int, third: Any?, changed: Int, kind: Int) : super(2) {
        // The third and fourth parameters swap Int and Any?. A call whose third argument is an Int
        // and whose fourth is a non-Int object can only resolve to this constructor.
        this.kind = kind
        this.state = state
        this.second = second
        this.changedBits = changedBits
        this.third = third
        this.changed = changed
    }

    /**
     * With this order, the Int in the fourth position becomes changedBits and the third argument
     * becomes the third slot.
     */
    constructor(state: Any?, second: Any?, third: Any?, changedBits: Int, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.state = state
        this.second = second
        this.third = third
        this.changedBits = changedBits
        this.changed = changed
    }

    /**
     * The result is always Unit, whichever branch ran. A null or non-numeric p1 fails the cast
     * before any rendering starts.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        renderContent(p0 as Composer?, (p1 as Number).toInt())
        return Unit
    }

    /**
     * flags is checked only in branch 8. Every other branch relies on the changedBits and changed
     * values stored at construction.
     */
    fun renderContent(composer: Composer?, flags: Int) {
        // Each branch makes exactly one call. The slot casts run while that call's arguments are
        // evaluated, so a mismatched slot throws before the target is entered.
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 15 pass changed or 1 as their single flag argument. Most other
                // kinds pass changedBits or 1 and then changed as a separate argument.
                ItemContent.providerContent(state as ContentState?, second, changedBits, third, composer, com.bumptech.glide.c_2.E2(changed or 1))
            }
            1 -> {
                // The order differs from the slots: second goes first, changedBits second and
                // state third, to line up with the kind-1 constructor.
                ItemContent.entryContent(second, changedBits, state as ContentEntry?, third as TwoArgFunction<*, *, *>?, composer, com.bumptech.glide.c_2.E2(changed or 1))
            }
            2 -> {
                // Kinds 2 to 7, 9 to 14, 16 to 27 and the else branch follow this shape: three
                // slots, the composer, changedBits with bit 0 set, then changed. For example,
                // changedBits = 6 becomes 7, and 7 stays 7.
                Flows.primaryStateLayout(state as e6_2?, second as MapPadding?, third as ComposableScoped?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            3 -> {
                // This matches kind 2 except that state is cast to h6_2 instead of e6_2.
                Flows.secondaryStateLayout(state as h6_2?, second as MapPadding?, third as ComposableScoped?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            4 -> {
                androidx.compose.ui.layout.a_2.c(state as LayoutState?, second as MapPadding?, third as TwoArgFunction<*, *, *>?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            5 -> {
                // Both state and third must be one-argument functions here.
                h3_2.k(state as OneArgFunction<*, *>?, second as MapPadding?, third as OneArgFunction<*, *>?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            6 -> {
                WindowComposables.windowContent(state as NoArgFunction<*>?, second as WindowProperties?, third as TwoArgFunction<*, *, *>?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            7 -> {
                // state must hold an Activity, and third the silent login view model.
                ComposeScreens.silentLoginScreen(state as Activity?, second as NoArgFunction<*>?, third as SilentLoginViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            8 -> {
                // Same skip rule as the layout lambdas: only when bits 0, 1 and 3 of flags equal 2
                // and the composer is skipping.
                if ((flags and 0xb) == 2) {
                    // For example, flags = 6 gives 6 and 0xb = 2, so the composer is asked whether
                    // it may skip. flags = 7 gives 3, so composition always goes ahead.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        // Returning here leaves nothing open, because no group has been started
                        // yet in this branch.
                        return
                    }
                }
                // changed(firstKey) compares this value with the one recorded in the previous
                // composition of this group.
                val firstKey: Int = changedBits
                val composerImpl = composer as ComposerImpl
                // Each remembered value has its own group, opened with the same key and closed
                // before the next starts, so all three keep fixed slot positions between
                // compositions.
                composerImpl.startReplaceableGroup(1157296644)
                val firstChanged = composerImpl.changed(firstKey)
                var firstProvider = composerImpl.rememberedValue()
                // Remembered slots are compared with this marker by identity, which detects a slot
                // that has never been written.
                val emptyMarker: EmptyValue? = ComposerConstants.EMPTY
                // Recreate each remembered provider when its key changed or nothing was remembered yet
                if (firstChanged || firstProvider === emptyMarker) {
                    // The provider captures changedBits with tag 2; the second provider below uses
                    // changed with tag 3.
                    firstProvider = IntValueProvider(changedBits, 2)
                    // Storing the provider lets a later composition with the same changedBits
                    // reuse this instance instead of building a new one.
                    composerImpl.updateRememberedValue(firstProvider)
                }
                // This closes the first remember group before the second opens, so the groups stay
                // siblings and are not nested.
                composerImpl.end(false)
                // The cast requires every remembered value here to be a NoArgFunction.
                val firstAction = firstProvider as NoArgFunction<*>?
                val secondKey: Int = changed
                composerImpl.startReplaceableGroup(1157296644)
                val secondChanged = composerImpl.changed(secondKey)
                var secondProvider = composerImpl.rememberedValue()
                if (secondChanged || secondProvider === emptyMarker) {
                    // Same handling as the first provider, but keyed on changed.
                    secondProvider = IntValueProvider(changed, 3)
                    composerImpl.updateRememberedValue(secondProvider)
                }
                composerImpl.end(false)
                val secondAction = secondProvider as NoArgFunction<*>?
                val text = state as String?
                composerImpl.startReplaceableGroup(1157296644)
                // The key here is the text itself, so a different string, or a change to or from
                // null, rebuilds the supplier.
                val textChanged = composerImpl.changed(text)
                // This reads the slot belonging to the third group only.
                var textProvider = composerImpl.rememberedValue()
                if (textChanged || textProvider === emptyMarker) {
                    // The supplier is built from the current text, including when the text is
                    // null.
                    textProvider = StringSupplier(text, 0)
                    composerImpl.updateRememberedValue(textProvider)
                }
                // All three groups are closed before summaryScreen runs, so its composition is not
                // nested inside them.
                composerImpl.end(false)
                // Only the three providers are remembered. The cell wrapper and list callback are
                // rebuilt on every composition, and summaryScreen gets 0 as its flags.
                ComposeScreens.summaryScreen(
                    firstAction,
                    secondAction,
                    textProvider as NoArgFunction<*>?,
                    x0_2(14, second as Cell?),
                    ListCallback(1, third as List<*>?),
                    composerImpl,
                    0
                )
            }
            9 -> {
                // Kinds 9 and 11 both take a ServiceInformationCardsItem and a MapPadding. They
                // differ in third, which is a PaddingSpec here and a CellSiteMapper in kind 11.
                com.bumptech.glide.e_2.e(state as ServiceInformationCardsItem?, second as MapPadding?, third as PaddingSpec?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            10 -> {
                // Unlike kinds 9 and 11, MapPadding sits in third and the CellSiteMapper in
                // second.
                com.bumptech.glide.e_2.H(state as AnimationScope?, second as CellSiteMapper?, third as MapPadding?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            11 -> {
                com.bumptech.glide.e_2.D(state as ServiceInformationCardsItem?, second as MapPadding?, third as CellSiteMapper?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            12 -> {
                // second is a callback and third a NavigationController.
                SettingItemRenderer.renderSetting(state as SettingItem?, second as NoArgFunction<*>?, third as NavigationController?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            13 -> {
                SettingsScreens.settingsScreen(state as NoArgFunction<*>?, second as NoArgFunction<*>?, third as PersonaRepository?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            14 -> {
                // Like kind 12, third is a NavigationController, but state must be a Map.
                com.bumptech.glide.e_2.v(state as Map<*, *>?, second as NoArgFunction<*>?, third as NavigationController?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            15 -> {
                // Like kinds 0 and 1, changedBits goes in as a plain argument between second and
                // third, and changed with bit 0 set is the only flag.
                com.bumptech.glide.e_2.A(state as String?, second as String?, changedBits, third as NoArgFunction<*>?, composer, com.bumptech.glide.c_2.E2(changed or 1))
            }
            16 -> {
                // Kinds 16 to 19, 23, 26 and the else branch take a callback in state and a view
                // model in third.
                com.bumptech.glide.e_2.B(state as NoArgFunction<*>?, second as NavigationController?, third as TestingViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            17 -> {
                TestScreens.cellTestScreen(state as NoArgFunction<*>?, second as NoArgFunction<*>?, third as CellScreenViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            18 -> {
                com.bumptech.glide.c_2.j(state as NoArgFunction<*>?, second as TwoArgFunction<*, *, *>?, third as FloorViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            19 -> {
                TestSetupScreens.buildingSetupScreen(state as NoArgFunction<*>?, second as OneArgFunction<*, *>?, third as BuildingSetupViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            20 -> {
                // second must be a boxed Int. Storing a Long there throws at this cast.
                com.bumptech.glide.c_2.Z(state as List<*>?, second as Int?, third as MapPadding?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            21 -> {
                // second must be a boxed Long. An Int stored there fails the cast, even though its
                // numeric value would fit.
                CommonFunctions.galreNiaResult(state as GalreNiaTestResult?, second as Long?, third as GalreNiaViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            22 -> {
                // Kinds 21 and 22 both expect a GalreNiaViewModel in third.
                TestScreens.galreNiaTestScreen(state as GalreNiaTest?, second as NoArgFunction<*>?, third as GalreNiaViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            23 -> {
                com.bumptech.glide.c_2.V(state as NoArgFunction<*>?, second as String?, third as RouteTestCompletedViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            24 -> {
                // As in kind 21, second must be a Long.
                com.bumptech.glide.c_2.s(state as List<*>?, second as Long?, third as SiteCellListScreenViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            25 -> {
                // state must hold a CallTestResult and second a MapPadding.
                TestSetupScreens.siteCellTestScreen(state as CallTestResult?, second as MapPadding?, third as SiteCellTestScreenViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            26 -> {
                com.bumptech.glide.c_2.i0(state as NoArgFunction<*>?, second as NoArgFunction<*>?, third as BooleanStateViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            27 -> {
                // Here the MapPadding is the first slot and a List is the second.
                ComposeScreens.siteAddDetailsScreen(state as MapPadding?, second as List<*>?, third as SiteAddDetailsScreenViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
            else -> {
                // Every kind outside 0 to 27 reaches this branch. It renders only if the slots fit
                // these three casts, and otherwise throws ClassCastException.
                TestScriptScreens.typeSelectionScreen(state as NoArgFunction<*>?, second as NoArgFunction<*>?, third as TestScriptTypeSelectionViewModel?, composer, com.bumptech.glide.c_2.E2(changedBits or 1), changed)
            }
        }
    }
}
