/*
 * Routes one asynchronous result to a screen-specific handler chosen by the integer i given at
 * construction. Mode 0 loads department names into a dropdown, mode 3 feeds a site test result
 * into SiteCellTestScreenViewModel, and modes 1, 2 and every other value end a script through
 * finishScript. Each branch casts classref, fragment and r to the types it expects, so the caller
 * must pair i with matching objects, or the cast throws. Mode 0 is the only branch that catches
 * exceptions, and it catches only those raised inside its try block.
 */
package accessrequest

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ArrayAdapter
import androidx.lifecycle.viewModelScope
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import com.bralatro.timesyncapi.BralatroTime
import app.galrenia.GalreNiaViewModel
import app.sitetest.DownloadGraphUpdate
import app.sitetest.UploadGraphUpdate
import app.sitetest.PingGraphCoroutine
import app.testing2.TaskResultHolder
import app.base.FirebaseEventLogger
import app.buildingfloor.TenancyServiceFactory
import app.callback.ResultCallback
import app.extensions.findMainActivity
import app.logging.Logger
import app.testscript.ui2.EmitTimeRangeSuspend
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Result callback shared by several screens; [i] selects which handler runs.
 */
class ScreenCallback(@JvmField val classref: Any, @JvmField val i: Int, @JvmField val fragment: Any) :
    ResultCallback {

    /**
     * The cast of r happens before any try block, so a result of the wrong type for the chosen
     * mode throws ClassCastException out of this method.
     */
    override fun onResult(r: Any) {

        when (i) {

            0 -> {
                // An empty list skips the adapter completely and only hides the progress bar.
                if((r as List<String>).isNotEmpty()){
                    try {
                        val arrayAdapter = (classref as ArrayAdapter<String>).apply {
                            // Notify-on-change makes addAll refresh the attached view straight
                            // away, without a separate notifyDataSetChanged call.
                            setNotifyOnChange(true)
                            addAll(r)
                        }

                        (fragment as RequestAccessFragment).atvDepartments.setOnItemClickListener { _, _, _, _ ->
                            arrayAdapter.filter.filter(null)
                        }
                    } catch (e: Exception) {
                        // Catches a failed adapter or fragment cast as well as any failure in
                        // addAll, and only logs it, so the dropdown stays as it was.
                        BralatroTools.logError("RequestAccessFragment", e.toString())
                    }
                }else {
                    // Posting to the main looper lets this run safely when the callback arrives on
                    // a background thread, since views may only be touched on the main thread.
                    Handler(Looper.getMainLooper()).post{
                        (fragment as RequestAccessFragment).progressBar.visibility = android.view.View.GONE
                    }
                }
            }
            1 -> {
                // Modes 1 and 2 reach the matching branches in finishScript because i is
                // unchanged.
                finishScript(r as ArrayList<*>)
            }
            2 -> {
                finishScript(r as ArrayList<*>)
            }
            3 -> {

                // A null result matches none of the type checks below, so it changes nothing in
                // the view model.
                val result : TestResult? = (r as TaskResultHolder).result

                with(classref as SiteCellTestScreenViewModel) {

                    if(result is UploadTestResult || result is DownloadTestResult || result is PingTestResult){
                        mutableSiteId.value = result
                    } else if (result is CallTestResult){
                        mutableBandwidthState.value = result
                    }

                    if (result is UploadTestResult || result is DownloadTestResult){

                        var bps = 0f

                        if (result is DownloadTestResult) {

                            result.avgSpeed?.let {
                                // Multiplies by 8 and divides by a million, so an avgSpeed of
                                // 1,250,000 gives 10.0. A null avgSpeed leaves bps at 0, and the
                                // graph is still updated with 0.
                                bps = (it * 8 / 1e6f)
                            }

                            // The graph update runs as a coroutine in the view model's scope, so
                            // it finishes after onResult has returned.
                            scope.launch {
                                DownloadGraphUpdate(this@with, Ref.FloatRef().also { it.element = bps }).update()
                            }
                        }else if(result is UploadTestResult){

                            result.avgSpeed?.let {
                                bps = (it * 8 / 1e6f)
                            }

                            scope.launch {
                                UploadGraphUpdate(this@with, Ref.FloatRef().also { it.element = bps }).update()
                            }
                        }

                    }else if(result is PingTestResult){

                        // A missing ping time is plotted as 0.
                        val pingTime = result.pingTime ?: 0L

                        scope.launch {
                            PingGraphCoroutine(this@with, pingTime, null).invokeSuspend(Unit)
                        }
                    }

                    if(result is CallTestResult){

                        // Only the first service point is read. A null or empty list leaves
                        // progress and technology null.
                        val firstPoint = result.servicePoints?.firstOrNull()

                        val progress: Float? = firstPoint?.signal?.toFloat()

                        // The detail text shows the signal as a float, for example "-95.0", or "-"
                        // when there is no reading.
                        mutableDetail.value = (progress ?: "-").toString()

                        val technology: String? = firstPoint?.technology

                        val context = fragment as Context

                        // While canStart is still true, the raw technology is used, which becomes
                        // the text "null" when technology is null. After that, known technologies
                        // also set the summary text, and anything else maps to "UNKNOWN".
                        val bandwidthState: String = if (canStart){
                            technology.toString()
                        } else {
                            when(technology) {
                                "gsm" -> {
                                    mutableSummary.value =
                                        context.getString(R.string.test_call_2g_signal_strength)
                                    "gsm"
                                }
                                "umts" -> {
                                    mutableSummary.value =
                                        context.getString(R.string.test_call_3g_signal_strength)
                                    "umts"
                                }
                                "lte" -> {
                                    mutableSummary.value =
                                        context.getString(R.string.test_call_4g_signal_strength)
                                    "lte"
                                }
                                "nr" -> {
                                    mutableSummary.value =
                                        context.getString(R.string.test_call_5g_signal_strength)
                                    "nr"
                                }
                                else -> "UNKNOWN"
                            }
                        }

                      // A status other than the four below, including "dialling", changes no flags
                      // and adds no status sample.
                      when (result.callStatus) {

                            "initialising" -> {
                                if (canStart) {
                                    canStart = false

                                    // This sets errorMessage to the same value as bandwidthState,
                                    // so the first initialising result never records a technology
                                    // change below.
                                    errorMessage = technology.toString()
                                }

                                mutableSummary.value =
                                    context.getString(R.string.test_call_initialising)
                            }
                            "answered" -> {
                                // canStop makes the answered sample and its errorMessage update
                                // happen only once, until the view model sets the flag again.
                                if (canStop) {

                                    if (progress != null) {
                                        callTestGraphHandler.addAnsweredSample(
                                            progress, startTimeMillis
                                        )
                                    }

                                    canStop = false

                                    errorMessage = technology.toString()
                                }
                            }
                            "dialling" -> {
                            }
                            "ended" -> {
                                // "ended" and "dropped" share canReset, so only whichever of the
                                // two arrives first records a sample.
                                when {
                                    canReset -> {

                                        if (progress != null) {
                                            callTestGraphHandler.addErrorSample(
                                                progress, startTimeMillis
                                            )
                                        }

                                        canReset = false
                                    }
                                }

                            }
                            "dropped" -> {
                                when {
                                    canReset -> {

                                        if (progress != null) {
                                            callTestGraphHandler.addDroppedSample(
                                                progress, startTimeMillis
                                            )
                                        }

                                        canReset = false
                                    }
                                }
                            }
                        }

                        // errorMessage holds the technology from the previous result. A change,
                        // for example "lte" to "nr", records a sample at the elapsed time since
                        // start, while the other samples receive startTimeMillis itself.
                        if (errorMessage != null && errorMessage != bandwidthState) {
                            if(progress != null) {
                                callTestGraphHandler.addTechChangeSample(
                                    progress, BralatroTime.currentTimeMillis() - startTimeMillis
                                )
                            }
                        }

                        if (progress != null) {
                            callTestGraphHandler.addTechnologySample(
                                progress, bandwidthState, startTimeMillis
                            )

                            // Signal range and offset per technology, used to scale the level to 0..1
                            val limit = when (technology) {
                                "gsm", "umts" -> 60f
                                "lte" -> 95f
                                "nr" -> 96f
                                else -> null
                            }
                            // Worked example: lte at -100 gives (-100 + 140) / 95 ≈ 0.42, and gsm
                            // at -80 gives (-80 + 112) / 60 ≈ 0.53. toInt truncates toward zero
                            // before the offset is added.
                            val offset = when (technology) {
                                "lte", "nr" -> 140
                                else -> 112
                            }

                            // An unknown technology has no limit, so the previous progress value
                            // stays unchanged.
                            limit?.let {
                                val percentage =
                                    ((progress.toInt() + offset).toFloat() / it).coerceIn(
                                        0f, 1f
                                    )
                                mutableProgress.value = percentage
                            }

                        }

                        // Stores this result's technology for comparison with the next result.
                        errorMessage = bandwidthState

                    }
                }
            } else -> {
                // Any i outside 0..3 reaches the else branch of finishScript.
                finishScript(r as ArrayList<*>)
            }
        }

    }

    /**
     * Branches on the same i as onResult. Only modes 1, 2 and values outside 0..3 call this
     * method.
     */
    fun finishScript(r: ArrayList<*>) {

        when (i) {
            1 -> {
                BralatroTools.log("BuildingFloorExecutionScreen", "Custom Test Script completed")

                val notifyConnectionChange = { sufficientData: Boolean ->
                    val activity = (classref as Context).findMainActivity()
                    activity?.notifyConnectionChanged(false, sufficientData)
                }
                // Reports to the main activity, if one is found from the context, with false as
                // the first argument and true as sufficientData.
                notifyConnectionChange(true)

                (fragment as TenancyServiceFactory).results.value?.let {
                    // Resets every task so none stays selected or running, and expands only the
                    // first one. When the list is null, this step is skipped.
                    for ((index, task) in it.withIndex()) {
                        task.isSelected.value = false
                        task.isRunning.value = false
                        task.isExpanded.value = index == 0
                    }
                }
            }
            2 -> {
                // Mode 2 clears the subscriptions and notifies MainActivity with null in place of
                // false.
                Logger.error()
                (classref as GalreNiaViewModel).resetSubscriptions()
                (fragment as MainActivity).notifyConnectionChanged(null, true)
            }
            else -> {
                BralatroTools.log("CustomTestScriptExecutionScreen", "Custom Test Script completed")

                val notifyConnectionChange = { sufficientData: Boolean ->
                    val activity = (classref as Context).findMainActivity()
                    activity?.notifyConnectionChanged(false, sufficientData)
                }
                notifyConnectionChange(true)

                (fragment as CustomTestScriptExecutionViewModel).apply {
                    // endTime is set here, so the check below can fail only when startTime was
                    // never set.
                    endTime = BralatroTime.currentTimeMillis()

                    val start = startTime
                    val end = endTime

                    if (start == null || end == null) {
                        Logger.debug()
                        // This return leaves finishScript itself, not just the apply block, so
                        // both the time-range emission and the analytics event are skipped.
                        return
                    }

                    viewModelScope.launch {
                        // The start and end values checked above are passed to the coroutine, so
                        // it works with non-null times even if the fields change later.
                        EmitTimeRangeSuspend(this@apply, start, end).invoke(this)
                    }

                    // Logged right after the coroutine is launched, without waiting for it to
                    // finish.
                    FirebaseEventLogger.logEvent("standalone_test_script_finished")
                }
            }
        }
    }
}
