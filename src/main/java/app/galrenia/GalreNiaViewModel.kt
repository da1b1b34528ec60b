/*
 * Holds the state of a data-experience test screen: a progress fraction, the latest test result
 * and a list of headed app categories with ratings, each exposed as a read-only StateFlow over a
 * private-by-convention MutableStateFlow. observeScripts attaches callbacks to the script
 * processor's started, finished, completed, error and timeout flows and gathers them in one
 * subscriptions container, which resetSubscriptions ends and replaces. startTest marks the model
 * busy, clears any earlier result and ratings, then hands a one-test list to the script processor,
 * and finishTest marks it idle again and stops the timed progress advance. updateResults turns a
 * result into ratings and rebuilds the whole list; called with null, it yields the same list with
 * no ratings.
 */
package app.galrenia

import accessrequest.ScreenCallback
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.base.FirebaseEventLogger
import app.calltest.ResultCallback
import app.testing2.ScriptProcessorManager
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import dispatch.ActionDispatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import rating.FrequencyRange
import subscription.CompletionCallback
import util.ActivityUtils

class GalreNiaViewModel : ViewModel() {

    // Flows.
    @JvmField val progressState: MutableStateFlow<Float> = MutableStateFlow(0f)
    /**
     * Read-only view for observers; only this class and its callbacks write through progressState.
     */
    val progressFlow: StateFlow<Float> = progressState.asStateFlow()

    /**
     * Bound to the main looper, so every task posted here runs on the main thread, and
     * removeCallbacks works only on tasks posted through this same handler.
     */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())

    val resultState: MutableStateFlow<GalreNiaTestResult?> = MutableStateFlow(null)
    /**
     * Stays null until a result is stored; startTest uses a non-null value here as the sign that
     * an earlier run must be cleared.
     */
    val resultFlow: StateFlow<GalreNiaTestResult?> = resultState.asStateFlow()

    // Fields.
    var isIdle: Boolean = true
    /**
     * Reset to 0.33f by startTest, the same value as the first entry of the step list built in
     * observeScripts.
     */
    @JvmField var defaultFraction: Float = 0.33f
    @JvmField var progress: Float = 0f
    /**
     * An Int counter would be too narrow for byte counts, so this is a Long.
     */
    @JvmField var lastTransferBytes: Long = 0
    var downloadMaxSize: Long = 0
    var uploadMaxSize: Long = 0
    /**
     * Every subscription made in observeScripts goes here, so one call to resetSubscriptions ends
     * them all together.
     */
    var subscriptions: CompletionCallback = CompletionCallback()

    // Flow Collections.
    val itemsState: MutableStateFlow<Array<ListEntry>> = MutableStateFlow(arrayOf())
    /**
     * Starts as an empty array, so observers see no rows until updateResults runs once.
     */
    val itemsFlow: StateFlow<Array<ListEntry>> = itemsState.asStateFlow()

    // Internal.
    @JvmField val hideProgressTask: ProgressTask = ProgressTask(this, 0)
    val timeoutTask: ProgressTask = ProgressTask(this, 1)
    @JvmField val timeoutMs: Float = 10000f

    /** The time-based progress advance, started again whenever a script starts a test. */
    val updateRunnable: ProgressTask
        get() = timeoutTask

    /** True while the test runs as a step of a test script; only standalone runs are logged. */
    var isPartOfScript: Boolean = false

    /** When the last test finished (BralatroTime ms); null until one has. */
    val finishTime: MutableStateFlow<Long?> = MutableStateFlow(null)

    /**
     * Removes the pending time-based advance so it does not keep running on the main looper after
     * the view model is gone.
     */
    override fun onCleared() {
        handler.removeCallbacks(timeoutTask)
    }

    /**
     * Cancels both pending tasks first, so at most one hideProgressTask post comes from this call,
     * and the timed advance stops until something posts it again.
     */
    fun setProgress(value: Float) {
        handler.removeCallbacks(timeoutTask)
        handler.removeCallbacks(hideProgressTask)

        // Only the field is set here; progressState is not written by this method.
        progress = value

        // The check reads the flow, not the new value. For example, in startTest the flow is set
        // to 0.0f just before the call, so 0.0f != 1f and hideProgressTask is posted. When the
        // flow already holds 1f, nothing is posted.
        if (progressState.value != 1f) {
            handler.post(hideProgressTask)

            return
        }
    }

    // Functions.
    fun resetSubscriptions() {
        // The old container is cleared and disposed before a new one replaces it, so the next
        // observeScripts call adds to a container of its own.
        subscriptions.clear()
        subscriptions.dispose()

        subscriptions = CompletionCallback()
    }

    fun observeScripts(activity: MainActivity, scriptProcessorManager: ScriptProcessorManager, context: Context) {
        Logger.log()
        // The first three subscriptions cover script start, script results and test start; only
        // the results callback is given the activity together with this view model.
        subscriptions.add(scriptProcessorManager.scriptStartedFlow.subscribe(ActionDispatcher(5, this)))
        subscriptions.add(scriptProcessorManager.scriptResultsFlow.subscribe(ScreenCallback(this, 2, activity)))
        subscriptions.add(scriptProcessorManager.testStartedFlow.subscribe(ActionDispatcher(6, activity)))

        // The three step values are handed, with the counter below, to the test-finished callback.
        val stepsFloatList = ActivityUtils.toFloatList(arrayOf(0.33f, 0.67f, 1.0f))

        // The count of finished tests, shared with the test-finished callback.
        val cumulativeTestsFlow = Ref.IntRef()
        subscriptions.add(
            scriptProcessorManager.testFinishedFlow.subscribe(
                ResultCallback(1, cumulativeTestsFlow, this, stepsFloatList)
            )
        )

        // The completed, error and timeout flows get TestFinishedCallback instances with the same
        // arguments except the last one (0, 1 or 2), which marks the flow each instance serves.
        subscriptions.add(
            scriptProcessorManager.testCompletedFlow.subscribe(
                TestFinishedCallback(this, activity, context, 0)
            )
        )

        subscriptions.add(
            scriptProcessorManager.testErrorFlow.subscribe(
                TestFinishedCallback(this, activity, context, 1)
            )
        )

        subscriptions.add(
            scriptProcessorManager.testTimeoutFlow.subscribe(
                TestFinishedCallback(this, activity, context, 2)
            )
        )

        // Logs whether the container reports itself as disposed once all subscriptions are added.
        Logger.log(subscriptions.isDisposed)
    }

    /** Subscribes to the script processor's flows before a test starts (see observeScripts). */
    fun subscribeToResults(activity: MainActivity, scriptProcessorManager: ScriptProcessorManager, context: Context) {
        observeScripts(activity, scriptProcessorManager, context)
    }

    fun startTest(context: Context, scriptProcessorManager: ScriptProcessorManager, test: GalreNiaTest) {
        // Stays false until finishTest sets it back to true.
        isIdle = false
        FirebaseEventLogger.logEvent("standalone_data_experience_test_started")

        // A previous result is cleared before the new run. Progress is reset in both the flow and
        // the field, its time-based advance is capped at the first step again, and the list is
        // rebuilt with no ratings, so stale values never show during the new test. On the first
        // run the result is null and this block is skipped.
        if (resultState.value != null) {
            Logger.log()
            resultState.value = null
            progressState.value = 0.0f
            setProgress(0.0f)
            defaultFraction = 0.33f
            // Passing null rebuilds the list with every category present but no rating entries.
            updateResults(context, null)
        }

        Logger.log()
        // The script is built from a one-element test list; the second argument is false.
        scriptProcessorManager.startScript(ActivityUtils.toTestList(arrayOf<BaseTest>(test)), false)
    }

    fun updateResults(context: Context, result: GalreNiaTestResult?) {
        // Each maximum size is overwritten only when the result and that field are both non-null.
        // Otherwise the value from an earlier result is kept. For example, a result with
        // downloadMaxSize 5000 stores 5000L, and a later result whose downloadMaxSize is null
        // leaves it at 5000L.
        result?.downloadMaxSize?.let { downloadMaxSize = it.toLong() }
        result?.uploadMaxSize?.let { uploadMaxSize = it.toLong() }

        // Ratings are computed from the result and the stored sizes, which may come from an
        // earlier result. With a null result, experience is null and each category below gets a
        // null item list.
        val experience = result?.let {
            ExperienceRatings(it, downloadMaxSize, uploadMaxSize)
        }

        val resId = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_header_video
        val headerVideo = HeaderItem(context.getString(resId))

        val resId2 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_youtube
        val label2 = context.getString(resId2)
        // Each entry is built only when its rating is non-null; a missing rating leaves null at
        // that slot of the array given to toItemArrayList.
        val netflixItems2 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.download8MbFast?.let { rating ->
                        FrequencyRange("YouTube 4k", rating)
                    },
                    data.download2MbFast?.let { rating ->
                        FrequencyRange(
                            "YouTube 1080p",
                            rating
                        )
                    },
                    data.download1MbFast?.let { rating ->
                        FrequencyRange(
                            "YouTube 720p",
                            rating
                        )
                    },
                    data.download500KbFast?.let { rating ->
                        FrequencyRange(
                            "YouTube 480p",
                            rating
                        )
                    },
                    data.download250KbFast?.let { rating ->
                        FrequencyRange(
                            "YouTube 360p",
                            rating
                        )
                    }
                )
            )
        }

        // The same pattern repeats for every category below: a localized label, an icon and the
        // rating list, or null when there is no result.
        val item1 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_youtube,
            label2,
            netflixItems2,
            false
        )

        val resId3 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_netflix
        val label3 = context.getString(resId3)
        // Only the three medium-tier download ratings feed the Netflix entries.
        val netflixItems3 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.download8MbMedium?.let { rating ->
                        FrequencyRange("Netflix UHD", rating)
                    },
                    data.download2MbMedium?.let { rating ->
                        FrequencyRange(
                            "Netflix HD",
                            rating
                        )
                    },
                    data.download1MbMedium?.let { rating ->
                        FrequencyRange(
                            "Netflix SD",
                            rating
                        )
                    }
                )
            )
        }

        val item2 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_netflix,
            label3,
            netflixItems3,
            false
        )

        val resId4 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_header_social
        val headerSocial = HeaderItem(context.getString(resId4))

        val resId5 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_facebook
        val label4 = context.getString(resId5)
        // Facebook reads the slow-tier ratings at 1 Mb and 500 Kb.
        val netflixItems4 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.download1MbSlow?.let { rating ->
                        FrequencyRange("Facebook Video", rating)
                    },
                    data.download500KbSlow?.let { rating ->
                        FrequencyRange(
                            "Facebook Browsing",
                            rating
                        )
                    }
                )
            )
        }

        val item3 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_facebook,
            label4,
            netflixItems4,
            true
        )

        val resId6 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_instagram
        val label5 = context.getString(resId6)
        // A single minimal-tier rating, so this list has at most one non-null slot.
        val netflixItems5 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.download500KbMinimal?.let { rating ->
                        FrequencyRange(
                            "Instagram Browsing",
                            rating
                        )
                    }
                )
            )
        }
        val item4 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_instagram,
            label5,
            netflixItems5,
            false
        )

        val resId7 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_web_browsing
        val label6 = context.getString(resId7)
        // Web browsing uses the basic-tier ratings at 1 Mb and 250 Kb.
        val netflixItems6 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.download1MbBasic?.let { rating ->
                        FrequencyRange(
                            "Rich Browsing",
                            rating
                        )
                    },
                    data.download250KbBasic?.let { rating ->
                        FrequencyRange(
                            "Light Browsing",
                            rating
                        )
                    }
                )
            )
        }

        val item5 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_web_browsing,
            label6,
            netflixItems6,
            true
        )

        val resId8 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_header_messengers
        val headerMessengers = HeaderItem(context.getString(resId8))

        val resId9 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_skype
        val label7 = context.getString(resId9)
        // The four call and voice entries come from the high and medium quality ratings, listed
        // from the highest rate down.
        val netflixItems7 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.highQuality1Mb?.let { rating ->
                        FrequencyRange(
                            "Group Video Call",
                            rating
                        )
                    },
                    data.highQuality500Kb?.let { rating ->
                        FrequencyRange(
                            "HD Video Call",
                            rating
                        )
                    },
                    data.mediumQuality250Kb?.let { rating ->
                        FrequencyRange(
                            "Video Call",
                            rating
                        )
                    },
                    data.mediumQuality50Kb?.let { rating ->
                        FrequencyRange(
                            "Voice Call",
                            rating
                        )
                    }
                )
            )
        }

        val item6 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_skype,
            label7,
            netflixItems7,
            true
        )

        val resId10 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_whatsapp
        val label8 = context.getString(resId10)
        // WhatsApp takes one high-quality rating and two 50 Kb ratings, acceptable and basic.
        val netflixItems8 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.highQuality250Kb?.let { rating ->
                        FrequencyRange(
                            "Video Call",
                            rating
                        )
                    },
                    data.acceptable50Kb?.let { rating ->
                        FrequencyRange(
                            "Voice Call",
                            rating
                        )
                    },
                    data.basic50Kb?.let { rating ->
                        FrequencyRange(
                            "Messaging",
                            rating
                        )
                    }
                )
            )
        }
        val item7 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_whatsapp,
            label8,
            netflixItems8,
            true
        )

        val resId11 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_header_gaming
        val headerGaming = HeaderItem(context.getString(resId11))

        val resId12 = com.bralatro.surveyor.network.internet.speedtest.R.string.det_list_item_gaming
        val label9 = context.getString(resId12)
        // Gaming maps a medium-quality and a basic 100 Kb rating to real-time and community play.
        val netflixItems9 = experience?.let { data ->
            ActivityUtils.toItemArrayList(
                arrayOf(
                    data.mediumQuality100Kb?.let { rating ->
                        FrequencyRange(
                            "Real-time",
                            rating
                        )
                    },
                    data.basic100Kb?.let { rating ->
                        FrequencyRange(
                            "Community",
                            rating
                        )
                    }
                )
            )
        }
        val item8 = ContentItem(
            com.bralatro.surveyor.network.internet.speedtest.R.drawable.ic_det_gaming,
            label9,
            netflixItems9,
            true
        )

        // The fixed order is what the list shows: four headers, each followed by its items, for
        // twelve entries in all. The video section comes first and gaming last.
        val updatedItems = arrayOf<ListEntry>(
            headerVideo,
            item1,
            item2,
            headerSocial,
            item3,
            item4,
            item5,
            headerMessengers,
            item6,
            item7,
            headerGaming,
            item8
        )
        // Arrays compare by reference, so assigning a new array always counts as a change, and
        // StateFlow emits it even when the contents match the old list.
        itemsState.value = updatedItems
    }

    companion object {
        /**
         * Ends a run when its test completes, fails or stops: the view model is idle again and
         * the time-based progress advance stops; the subscriptions stay until the script reports
         * its results.
         */
        @JvmStatic
        fun finishTest(viewModel: GalreNiaViewModel) {
            // Set before the advance is cancelled, so observers of isIdle see the run end even
            // though the subscriptions are still active.
            viewModel.isIdle = true
            // Only the timed advance is removed here; a pending hideProgressTask post is left
            // alone.
            viewModel.handler.removeCallbacks(viewModel.timeoutTask)
        }
    }
}
