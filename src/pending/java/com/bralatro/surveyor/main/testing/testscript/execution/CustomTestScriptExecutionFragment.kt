/*
 * Runs a custom test script and shows its steps in a list. The view-creating override reads the
 * script name and text from the navigation arguments and parses them into test and UI lists kept
 * on the view model. It then fills the RecyclerView from those lists, subscribes to five event
 * streams of the application's script processor manager, and only then starts the script.
 * Subscriptions live in one DisposableGroup, which is disposed in M. S navigates to a result
 * screen when a test is marked running, then posts a list scroll to the statusCode position on the
 * UI thread.
 */
package com.bralatro.surveyor.main.testing.testscript.execution

import base.BaseFragment

import binding.FragmentCustomTestScriptExecutionMainBinding

import callbacks.FragmentCallback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.u_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.h1_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R

import dialogbuilder.DialogBuilder

import dialogs.AppDialog

import listeners.ClickListener

import listui.ListItemDecoration
import listui.ListSmoothScroller

import reactive.DisposableGroup

import recycler.FragmentScrollListener
import recycler.ListSnapHelper

import scriptexecution.CustomTestScriptExecutionFragmentArgs
import scriptexecution.CustomTestScriptExecutionViewModel
import scriptexecution.ScriptEventConsumer
import scriptexecution.TestScriptAdapter
import scriptexecution.TestScriptParser
import scriptexecution.TestScriptResultAction

import scriptprocessor.ScriptProcessorManager

import tasks.FragmentTask
import scriptprocessor.getScriptProcessorManager

class CustomTestScriptExecutionFragment : BaseFragment() {
    /**
     * Chooses the branch in both S and onCancelClicked, so it decides whether leaving this screen
     * shows the results or asks for confirmation first.
     */
    var isTestRunning: Boolean = false
    var progressFragment: BaseFragment? = null
    var fragmentBinding: FragmentCustomTestScriptExecutionMainBinding? = null
    var cancelDialog: AppDialog? = null
    val logTag = "CustomTestScriptExecutionFragment"
    val viewModel = viewModels<CustomTestScriptExecutionViewModel>()
    val argsLazy = navArgs<CustomTestScriptExecutionFragmentArgs>()
    val disposables = DisposableGroup()
    lateinit var scriptProcessorManager: ScriptProcessorManager

    /**
     * Passed unchanged into TestScriptResultAction, so the result screen receives 0 for both start
     * and end time unless something assigns them.
     */
    var startTime = DEFAULT_VALUE.toLong()
    var endTime = DEFAULT_VALUE.toLong()

    /**
     * Used as the smooth-scroll target position in postResult, so the default 0 scrolls to the
     * first item.
     */
    var statusCode = DEFAULT_VALUE

    override fun K(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        fragmentBinding = androidx.databinding.i_2.w0(
            inflater,
            R.layout.fragment_custom_test_script_execution_main,
            container,
            false
        ) as FragmentCustomTestScriptExecutionMainBinding

        // Find the scripts
        val scriptName = argsLazy.value.scriptName
        val testScript = argsLazy.value.testScript

        val onBackPressedDispatcher = s()?.G
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.a(z(), u_2(this, 7))
        }
        setBackHandler(h1_2(this, 20))

        setToolbarTitle(scriptName, true)

        val scriptDefinition = TestScriptParser.parse(testScript)

        // These casts require parse to return ArrayList instances; any other list type throws
        // ClassCastException here.
        getScriptViewModel().testList = scriptDefinition.first as ArrayList
        getScriptViewModel().uiList = scriptDefinition.second as ArrayList

        ListSnapHelper(0).attachToRecyclerView(fragmentBinding?.recyclerView)

        // The adapter gets the same list objects stored on the view model, so the adapter and the
        // view model share one copy of the data.
        val adapter = TestScriptAdapter(
            c0(),
            getScriptViewModel().testList,
            getScriptViewModel().uiList
        )
        fragmentBinding?.recyclerView?.itemAnimator = null
        fragmentBinding?.recyclerView?.adapter = adapter
        fragmentBinding?.recyclerView?.let {
            c0()
            it.layoutManager = LinearLayoutManager(0)
        }
        fragmentBinding?.recyclerView?.h(FragmentScrollListener(this, 2))
        fragmentBinding?.recyclerView?.g(ListItemDecoration(1))

        // The casts fail with an exception if there is no attached activity or the application is
        // not a SurveyorApplication.
        scriptProcessorManager = (s()?.applicationContext as SurveyorApplication).getScriptProcessorManager()
        // Forward the script processor events to this screen
        disposables.add(
            scriptProcessorManager.testStarted.subscribe(ScriptEventConsumer(this, 0))
        )
        disposables.add(
            scriptProcessorManager.scriptCompleted.subscribe(ScriptEventConsumer(this, 1))
        )
        disposables.add(
            scriptProcessorManager.subTestStarted.subscribe(ScriptEventConsumer(this, 2))
        )
        disposables.add(
            scriptProcessorManager.subTestCompleted.subscribe(ScriptEventConsumer(this, 3))
        )
        disposables.add(
            scriptProcessorManager.subTestProgress.subscribe(ScriptEventConsumer(this, 4))
        )

        // Runs only after all five subscriptions exist, so the screen is already listening when
        // the processor starts emitting.
        scriptProcessorManager.startScript(getScriptViewModel().testList, false)

        (s() as MainActivity?)?.setSidebarEnabled(true, false)
        // The non-null assertion holds because the binding was assigned at the top of this method.
        return fragmentBinding!!.f
    }

    override fun M() {
        d0 = true
        releaseResources()
        (s() as MainActivity?)?.setSidebarEnabled(sidebarEnabled = false, details = true)
        // Ends the event subscriptions after the other cleanup, so the processor no longer reaches
        // this fragment.
        disposables.dispose()
    }

    override fun S() {
        d0 = true
        if (isTestRunning) {
            // Hands startTime and endTime to the result destination before the scroll is posted.
            findNavController().o(
                TestScriptResultAction(startTime, endTime)
            )
        }
        postResult()
    }

    /**
     * Does nothing when there is no activity or progressFragment is null.
     */
    fun releaseCancelDialog() {
        s()?.t()?.let { fm ->
            progressFragment?.let {
                androidx.fragment.app.a_2(fm).also { ft ->
                    ft.g(it)
                }.d(true)
            }
        }
    }

    fun onCancelClicked() {
        // While a test is running, cancelling skips the dialog: it removes the progress fragment,
        // hides the back button and navigates away at once.
        if (isTestRunning) {
            releaseCancelDialog()
            setToolbarTitle(showBackButton = false)
            findNavController().s()
        } else {
            // Otherwise it asks for confirmation, and only the positive button reaches back into
            // this fragment through FragmentCallback code 6.
            cancelDialog = DialogBuilder(c0()).apply {
                setTitle(x().getString(R.string.cancel_test))
                setMessage(x().getString(R.string.cancel_custom_test_script_dialog))
                setNegativeButton(x().getString(R.string.action_no), ClickListener(11))
                setPositiveButton(
                    x().getString(R.string.action_yes),
                    FragmentCallback(this@CustomTestScriptExecutionFragment, 6)
                )
                show()
            }.create()
        }
    }

    fun postResult() {
        val context = u()
        // The scroller is built here, but the scroll runs later on the UI thread through
        // FragmentTask code 23.
        val scroller = ListSmoothScroller(1, context).apply {
            targetPosition = statusCode
        }
        a0().runOnUiThread(FragmentTask(this, 23, scroller))
    }

    /**
     * Every call reads the same lazily created view model, so the lists stored in the
     * view-creating method stay visible here.
     */
    fun getScriptViewModel() = viewModel.value

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
