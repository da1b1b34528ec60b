/*
 * Runs a speed test on screen and follows it through the app-wide script processor's event
 * streams. onCreateView picks one of two modes. A custom test only subscribes to a run started
 * elsewhere. A standalone test subscribes, turns its script items into a test plan, and starts the
 * script unless a run it already started is still going. Each stream event goes to a
 * SpeedTestCallback tagged with an index, and every subscription is held in disposables, which
 * onDestroyView clears.
 */
package com.bralatro.surveyor.main.testing.speedtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.FirebaseEventLogger
import app.base.MainFragmentBase
import app.ui.content.ActivityUtils
import speedtest.ui2.SpeedChartHelper
import speedtest.ui2.SpeedTestFragmentArgs
import speedtest.ui2.SpeedTestViewModel
import app.testing2.ScriptProcessorManager
import app.testing2.IndexedTask
import app.testing2.TestTask
import app.testscript.ui2.TestScriptMapper
import app.databinding.CallTestFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import speedtest.ui2.SpeedTestCallback

class SpeedTestFragment : MainFragmentBase() {
    lateinit var viewModel: SpeedTestViewModel
    private lateinit var scriptProcessorManager: ScriptProcessorManager
    /**
     * Read by confirmLeave and onResume: while false, leaving asks for confirmation first and
     * resuming posts the timeout task again.
     */
    var testFinished = false
    var binding: CallTestFragmentBinding? = null
    /**
     * clear in onDestroyView keeps this container usable for a later view, while dispose on a
     * confirmed leave makes any later add dispose its subscription at once.
     */
    val disposables = CompositeDisposable()
    var isCustomTest = false
    var leaveDialog: AlertDialog? = null

    /**
     * The navigation arguments; their scriptItems hold the standalone test's script.
     */
    private val customTestViewModel: SpeedTestFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = CallTestFragmentBinding.inflate(inflater, container, false)
        val activity = activity
        setLoading(this, false)
        val args = arguments
        // Missing arguments or a missing flag both mean a standalone test.
        isCustomTest = (args?.get("IS_CUSTOM_TEST") as Boolean?) ?: false
        binding?.bottomButtonLayout?.bottomButton?.text = getString(R.string.action_start_new_test)
        binding?.bottomButtonLayout?.bottomButton?.setOnClickListener { }
        // Only a standalone test catches back presses to ask before leaving. The callback is bound
        // to the view's lifecycle, so it goes away with the view.
        if (!isCustomTest) {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmLeave(this@SpeedTestFragment)
                }
            })
        }
        if (!isCustomTest) {
            updateToolbar(getString(R.string.test_list_title_speed), true)
            (activity as MainActivity?)?.findViewById<Toolbar>(R.id.app_toolbar)
                ?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        // The chart helper draws into the binding's speed graph, so the binding must be inflated
        // before this line.
        viewModel = SpeedTestViewModel(SpeedChartHelper(binding?.lcSpeedGraph!!, requireContext()))
        binding?.viewModel = viewModel
        binding?.setLifecycleOwner(this)
        if (isCustomTest) { // subscribe to script processor
            subscribeToScriptProcessor()
        } else {
            ActivityUtils.logEvent("standalone_speed_test_started")
            val scriptItems = customTestViewModel.scriptItems
            if (scriptItems != null) { // start test script
                val testList = TestScriptMapper.toTestPlan(scriptItems)
                subscribeToScriptProcessor()
                // A screen made anew from its saved state (the arguments with it) follows the run it
                // started rather than starting another, unless no run goes on: the app was made anew
                // too (its script processor has started no test at all), or the run has ended
                // unseen (its last event, a task of null), so it runs again to show a result.
                var latest: Any? = null
                // Subscribing and disposing at once yields a value only if the stream hands its
                // latest event to new subscribers on subscription; otherwise latest stays null and
                // the script is started.
                scriptProcessorManager.testStartedFlow.subscribe { latest = it }.dispose()
                // A first opening has no STARTED flag, so it starts the script. A recreated screen
                // with STARTED true, whose latest event still holds a task, only follows that run.
                if (arguments?.getBoolean("STARTED") != true || (latest as? IndexedTask)?.task == null) {
                    // The flag goes into the fragment's own arguments so it is kept with the saved
                    // state.
                    arguments?.putBoolean("STARTED", true)
                    scriptProcessorManager.startScript(testList.tests as ArrayList<TestTask>, false)
                }
            }
        }
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity as MainActivity?
        if (activity != null) {
            val toolbar = activity.findViewById<Toolbar?>(R.id.app_toolbar)
            toolbar?.setNavigationOnClickListener { activity.onBackPressed() }
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling itself first stops this callback from catching the press it
                    // dispatches again, so the next callback or the activity default handles it.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            })
        }
        // Stops every handler from writing into a view that is going away.
        disposables.clear()
        setLoading(this, true)
        // Dropping the binding releases the view hierarchy held through it.
        binding = null
    }

    /**
     * A finished test leaves at once. Otherwise a dialog asks: No only closes it, and Yes stops
     * listening, ends the script and pops back.
     */
    fun confirmLeave(fragment: SpeedTestFragment) {
        if (fragment.testFinished) {
            fragment.findNavController().popBackStack()
        } else {
            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
            builder.setTitle(fragment.getString(R.string.leaving_test_dialog_title))
            builder.setMessage(fragment.getString(R.string.leaving_test_dialog_text))
            builder.setNegativeButton(fragment.getString(R.string.action_no)) { dialogInterface, i -> }
            builder.setPositiveButton(fragment.getString(R.string.action_yes)) { dialogInterface, i ->
                // Leaving ends the test: the screen stops listening to its script, which stops.
                fragment.disposables.dispose()
                (fragment.requireActivity().application as SurveyorApplication).locationTracker.finishScript()
                fragment.findNavController().popBackStack()
            }

            // The shown dialog is kept so it can be reached after it opens.
            fragment.leaveDialog = builder.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The timeout task is removed whether or not the test finished, so nothing fires while the
        // screen is paused.
        viewModel.handler.removeCallbacks(viewModel.timeoutTask)
    }

    override fun onResume() {
        super.onResume()
        // A finished test does not repost the timeout task.
        if (!testFinished) viewModel.handler.post(viewModel.timeoutTask)
    }

    /**
     * Needs an attached activity for the application context. The indices 0 to 6 tell
     * SpeedTestCallback which event it handles: script start, test start, finish, completion,
     * error, timeout and results.
     */
    private fun subscribeToScriptProcessor() {
        scriptProcessorManager = (activity?.applicationContext as SurveyorApplication).locationTracker
        disposables.add(
            scriptProcessorManager.scriptStartedFlow.subscribe(SpeedTestCallback(this, 0))
        )
        disposables.add(
            scriptProcessorManager.testStartedFlow.subscribe(SpeedTestCallback(this, 1))
        )
        disposables.add(
            scriptProcessorManager.testFinishedFlow.subscribe(SpeedTestCallback(this, 2))
        )
        disposables.add(
            scriptProcessorManager.testCompletedFlow.subscribe(SpeedTestCallback(this, 3))
        )
        disposables.add(
            scriptProcessorManager.testErrorFlow.subscribe(SpeedTestCallback(this, 4))
        )
        disposables.add(
            scriptProcessorManager.testTimeoutFlow.subscribe(SpeedTestCallback(this, 5))
        )
        disposables.add(
            // Once the results arrive, back presses leave without the confirmation dialog, and
            // resuming no longer posts the timeout task.
            scriptProcessorManager.scriptResultsFlow.subscribe(SpeedTestCallback(this, 6))
        )
    }

    companion object {
        /** The id a speed test screen starts with, before one is chosen. */
        const val DEFAULT_ID = 0
    }
}
