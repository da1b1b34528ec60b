/*
 * Builds one lambda that runs one of three setup routines when invoked with a
 * DisposableEffectScope, and returns a disposer object built from the same captured values. Each
 * constructor fixes disposableEffectCase and stores its arguments in the shared fields firstArg,
 * secondArg, thirdArg and longValue. createDisposableEffect casts those fields back to the types
 * its branch expects. Case 1 updates a SystemBarController and the activity window. Case 2 starts
 * site cell list loading, and the else branch starts observation and loading for the test screen.
 */
package app.actions

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.disposal.ModelDisposer
import app.handlers.ActivityDisposer
import app.logging.LoggerHolder
import app.platform.DispatcherHolder
import app.platform.WindowHelper
import app.sitetest.CollectionTableObserver
import app.sitetest.SiteCellDataLoader
import app.sitetest.SiteCellListScreenLoader
import app.sitetest.SiteCellSurveyLoader
import app.sitetest.SiteCellTestLoader
import app.systemui.SystemBarController
import app.view.DisposableEffectResult
import app.ui.lambda.DisposableEffectScope
import app.util.ContextUtils
import app.view.ContextDisposer
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class DisposableEffectLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Picks the branch in createDisposableEffect: 1 and 2 are matched directly, and every other
     * value takes the else branch, which the constructors reach only with 3.
     */
    @JvmField
    val disposableEffectCase: Int

    /**
     * What firstArg, secondArg and thirdArg hold depends on the case: for example, case 1 stores
     * controller, activity and context, while case 2 stores view model, context and site id.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val longValue: Long

    constructor(
        controller: SystemBarController,
        value: Long,
        activity: Activity,
        context: Context,
    ) : super(1) {
        disposableEffectCase = 1
        this.firstArg = controller
        this.longValue = value
        this.secondArg = activity
        this.thirdArg = context
    }

    constructor(
        listScreenViewModel: SiteCellListScreenViewModel,
        context: Context,
        siteId: String,
        value: Long,
    ) : super(1) {
        disposableEffectCase = 2
        this.firstArg = listScreenViewModel
        this.secondArg = context
        this.thirdArg = siteId
        this.longValue = value
    }

    /**
     * third is typed Any?, but the else branch casts it to String for siteName, so it must be a
     * non-null String or the invocation throws.
     */
    constructor(
        testScreenViewModel: SiteCellTestScreenViewModel,
        context: Context,
        longValue: Long,
        third: Any?,
    ) : super(1) {
        disposableEffectCase = 3
        this.firstArg = testScreenViewModel
        this.secondArg = context
        this.longValue = longValue
        this.thirdArg = third
    }

    fun createDisposableEffect(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return when (disposableEffectCase) {
            1 -> {
                LoggerHolder.logger.log()
                val controller = firstArg as SystemBarController
                // The controller is updated with longValue before the window change, and the same
                // controller, context and activity are handed to the returned ActivityDisposer.
                SystemBarController.update(controller, longValue)
                val activity = secondArg as Activity
                WindowHelper.setFitsSystemWindows(activity.window, false)
                val context = thirdArg as Context
                ActivityDisposer(2, controller, context, activity)
            }

            2 -> {
                val viewModel = firstArg as SiteCellListScreenViewModel
                // isFirstRun is set before any loader is launched, so both coroutines below start
                // with it already true.
                viewModel.isFirstRun = true
                val context = secondArg as Context
                val siteId = thirdArg as String
                val value = longValue

                // The data load runs on the background dispatcher and is not stored in
                // collectionJob, so the cancel below never stops it.
                viewModel.viewModelScope.launch(DispatcherHolder.background) {
                    SiteCellDataLoader(viewModel, value, siteId, context).load()
                }

                // Any earlier collection job is cancelled before the new one is stored, so when
                // the effect runs again only one SiteCellListScreenLoader is collecting.
                viewModel.collectionJob?.cancel()
                viewModel.collectionJob = viewModel.viewModelScope
                    .launch(viewModel.dispatcher) {
                        SiteCellListScreenLoader(viewModel).load()
                    }

                // If no MainActivity is found for the context, the connection notification is
                // skipped and the disposer is still returned.
                val mainActivity: MainActivity? = ContextUtils.findMainActivity(context)
                mainActivity?.notifyConnectionChanged(true, false)
                ModelDisposer(18, viewModel)
            }

            else -> {
                val viewModel = firstArg as SiteCellTestScreenViewModel
                val collector = secondArg as Context
                val dispatcher = viewModel.dispatcher
                // The observer job is kept on the view model, while the survey and test loads
                // below are launched without keeping their jobs.
                viewModel.observerJob = viewModel.viewModelScope.launch(dispatcher) {
                    CollectionTableObserver(viewModel, collector).observe()
                }
                viewModel.viewModelScope.launch(DispatcherHolder.background) {
                    SiteCellSurveyLoader(viewModel, longValue).load()
                }
                viewModel.siteName = thirdArg as String
                viewModel.viewModelScope.launch(dispatcher) {
                    SiteCellTestLoader(viewModel, collector).load()
                }
                ContextDisposer(viewModel, 20, collector)
            }
        }
    }

    /**
     * Entry point: the single argument must be a DisposableEffectScope, otherwise the cast throws
     * before any case runs.
     */
    override fun invoke(p1: Any?): Any? {
        return createDisposableEffect(p1 as DisposableEffectScope)
    }
}
