/*
 * Fills a LazyListScope for the script creation screen. First comes one header item drawn by
 * ScriptCreationComposable in mode 1, with headerState as its text State and itemsState as its
 * error State. Then comes one lazy item per entry of viewModel.testItems, each drawn by
 * TestItemContent.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel

import composables.ComposableFactories

import app.testing.TestItemContent

import keys.ItemKeySelector

import lazy.LazyListIntervalContent
import lazy.LazyListScope

import lists.ListItemLambda

import app.ui.lambda.MutableState
import app.ui.lambda.State
import lazy.item
import lazy.items

class ScriptListLambda(
    private val viewModel: CustomTestScriptCreationViewModel,
    private val enabled: Boolean,
    headerState: MutableState<*>,
    itemsState: MutableState<*>,
    private val onAction: Function0<*>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The MutableState arguments are kept only as read-only State, because this lambda just passes
     * them on.
     */
    private val headerState: State<*> = headerState
    private val itemsState: State<*> = itemsState

    override fun invoke(p1: Any?): Any? {
        val lazyColumn = p1 as LazyListScope

        val composableLambda =
            ComposableFactories.composableLambdaInstance(
                914291189,
                ScriptCreationComposable(enabled, headerState, viewModel, itemsState, 1),
                true,
            )
        val lazyColumnImpl = lazyColumn as LazyListIntervalContent
        lazyColumnImpl.item(null, null, composableLambda)

        val handler = ScriptFieldHandler(viewModel, 7)
        val context = viewModel.testItems

        val startState = ItemKeySelector.instance

        // The count is taken once here, and the count, ListItemLambda and TestItemContent all read
        // the same testItems list, so indexes up to size line up across them.
        val size = context.size

        val elevation = handler
        val param1 = null

        val startArray = ListItemLambda(12, context, startState)

        // TestItemContent receives the list, onAction, the ScriptFieldHandler with selector 7
        // (reached through the alias elevation) and the view model.
        val composableLambdaProvider =
            ComposableFactories.composableLambdaInstance(
                -632812321,
                TestItemContent(context, onAction, elevation, viewModel),
                true,
            )

        val composableLambdaAgain = composableLambdaProvider

        lazyColumnImpl.items(size, param1, startArray, composableLambdaAgain)
        return Unit
    }
}
