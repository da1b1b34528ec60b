/*
 * Shows a countdown while a wait test runs. K inflates the layout, binds the shared
 * TestProgressViewModel and sets up the ticker. It then subscribes two ResultsEventHandler
 * instances to the script processor's testStartedFlow (id 0) and testCompletedFlow (id 1). The
 * event handlers reach the countdown through the viewModel and completionListener fields. L undoes
 * K: it marks loading, calls f() on the subscription holder and drops the binding, so K must run
 * before L.
 */
package app.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import app.base.MainFragmentBase
import app.databinding.WaitTestFragmentBinding
import app.testing2.ScriptProcessorManager
import com.bralatro.surveyor.main.SurveyorApplication
import fj.a_2
import xc.q0_2

class WaitTestFragment : MainFragmentBase() {

    /**
     * Set in K and cleared in L. K ends with binding!!, which relies on the assignment just above
     * it.
     */
    private var binding: WaitTestFragmentBinding? = null
    private lateinit var scriptProcessorManager: ScriptProcessorManager
    /**
     * Created once per fragment instance, so countdown state outlives view recreation. The
     * viewModel field points to this same object.
     */
    private val stateHolder = TestProgressViewModel()
    /**
     * Collects what each flow h(...) call returns in K, and L calls f() on it.
     */
    private val subscriptions = a_2()

    /** The countdown's view model, as the wait test's event listener reaches it. */
    @JvmField
    val viewModel: TestProgressViewModel = stateHolder

    /**
     * Told by the event listener when the wait test's result arrives (its time ran out or it was
     * stopped early): the countdown shows the wait as over.
     */
    @JvmField
    val completionListener = CompletionListener {
        // A null timer is skipped. Remaining time is then set to 0 and finished to true, whether
        // or not a timer was running.
        stateHolder.timer?.cancel()
        stateHolder.remainingMillis.j(0L)
        stateHolder.finished.j(true)
    }

    fun interface CompletionListener {
        fun onComplete()
    }

    override fun K(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // This local shadows the inflater parameter, which goes unused. The fragment's i0 is used
        // instead, created with O(null) on first use and cached.
        val inflater = this.i0 ?: O(null).also { this.i0 = it }
        binding = WaitTestFragmentBinding.inflate(
            inflater,
            container, false
        )

        // Paired with setLoading(this, true) in L.
        MainFragmentBase.setLoading(this, false)

        binding?.apply {
            T0(this@WaitTestFragment.z())
            // Inside apply the binding is the receiver, so this sets the layout's viewModel
            // variable, not the fragment's field.
            viewModel = stateHolder
        }

        binding?.ticker?.setAnimationInterpolator(OvershootInterpolator())
        // The ticker gets only the decimal digits as its character list.
        binding?.ticker?.setCharacterLists("0123456789")

        // Throws if s() is null or the application object is not a SurveyorApplication.
        scriptProcessorManager = (s()?.applicationContext as SurveyorApplication).scriptProcessorManager
        // Each handler gets this fragment, and the id tells it which flow it serves: 0 for
        // started, 1 for completed.
        subscriptions.c(
            scriptProcessorManager.testStartedFlow.h(
                ResultsEventHandler(
                    this,
                    0
                )
            )
        )
        subscriptions.c(
            scriptProcessorManager.testCompletedFlow.h(
                ResultsEventHandler(
                    this,
                    1
                )
            )
        )
        return binding!!.root
    }
    override fun L() {
        b0 = true
        q0_2.a()
        MainFragmentBase.setLoading(this, true)
        // Runs before the binding is cleared, while the view references still exist.
        subscriptions.f()
        binding = null
    }
}

/** The script processor, which the application holds (SurveyorApplication.getLocationTracker). */
private val SurveyorApplication.scriptProcessorManager: ScriptProcessorManager
    get() = locationTracker
