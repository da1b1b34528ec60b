/*
 * Holds one Runnable that performs one of many deferred actions, chosen by the integer kind, and
 * casts the untyped target and payload to whatever that kind expects. Kinds 2 to 6 handle network
 * reachability, task completion, and runnables wrapped by a semaphore or a timestamp. Kinds 7 to
 * 13 forward the pair to static methods on map SDK classes, and kind 14 starts a script run. Kinds
 * 15 to 18 and every unlisted kind update a speed test fragment's view model and views. A kind and
 * its payload types must match, or the cast throws ClassCastException before any work happens.
 */
package app.dispatch

import android.view.View
import app.cellinfo.ConnectionLabelFormatter
import app.connectivity.ConnectionStatus
import app.executor.SemaphoreGuard
import app.executor.SemaphoreReleaser
import app.executor.TimestampedRunner
import app.filter.SpeedTestHelper
import app.logging.LogWriter
import app.resources.ResourceLoader
import app.tasks.TaskCompletionSource
import app.testing2.IndexedTask
import app.testing2.IndexedTaskResult
import app.testing2.IndexedTaskResultCopy
import app.testing2.ResultOnly
import app.testing2.ScriptProcessorManager
import app.testing2.TaskResultHolder
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LiveTrackingState
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.MapView
import com.mapbox.maps.renderer.MapboxRenderer
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.download.DownloadTestTask
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.ping.PingTestTask
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.upload.UploadTestResult
import com.bralatro.testinglib.upload.UploadTestTask
import com.bralatro.timesyncapi.BralatroTime
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.Callable
import com.bralatro.testinglib.testcollection.BaseTest

// Runs one deferred action, chosen by kind, on target with payload.
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : Runnable {

    /**
     * All work happens in one when on kind. The casts of target and payload sit outside every try,
     * so a mismatched pairing throws from run itself. Kinds 17, 18 and the fallback catch and log
     * only exceptions raised after their casts.
     */
    override fun run() {
        when (kind) {
            2 -> {
                // Kind 2: the target is a node with connectivity info, and the payload is the new
                // reachability state.
                val n = target as ComposableNode
                val state = payload as ReachabilityState
                val ci = n.connectivity
                // Returns early when nothing changed, that is REACHABLE with ONLINE or UNREACHABLE
                // with OFFLINE. Any other pair, such as REACHABLE while the status is OFFLINE,
                // falls through.
                if ((state == ReachabilityState.REACHABLE && ci.status == ConnectionStatus.ONLINE) ||
                    (state == ReachabilityState.UNREACHABLE && ci.status == ConnectionStatus.OFFLINE)) {
                    // already consistent with the change; ignore
                    return
                }
                // Streams restart only while the node is active; an inactive node is left
                // untouched.
                if (n.active) {
                    LogWriter.log(1, "RemoteStore", "Restarting streams for network reachability change.")
                    n.restartStreams()
                }
            }
            3 -> {
                // Kind 3 bridges a Callable into a task completion source.
                val tcs = target as TaskCompletionSource<Any?>
                val callable = payload as Callable<Any?>
                // On success the source completes with the call's value, which may be null. On any
                // Exception the source is failed first and the exception is then rethrown wrapped
                // in RuntimeException, so both the waiting task and the thread running this
                // runnable see the failure.
                try { tcs.complete(callable.call()) } catch (e: Exception) { tcs.fail(e); throw RuntimeException(e) }
            }
            4 -> {
                // Kinds 4 and 6 have the same shape with different guard types: run the wrapped
                // runnable, then release one permit on the guard's semaphore.
                val guard = target as SemaphoreGuard
                val r = payload as Runnable
                r.run()
                // The release comes after run, so the permit stays held for the whole of the
                // wrapped work. Swapping the two lines would let another waiter in while this work
                // still runs.
                guard.semaphore.release()
            }
            5 -> {
                val runner = target as TimestampedRunner
                val r = payload as Runnable
                // The start time is recorded in epoch milliseconds before running, so lastRunTime
                // marks when the work began, not when it ended.
                runner.lastRunTime = Date().time
                r.run()
            }
            6 -> {
                val releaser = target as SemaphoreReleaser
                val r = payload as Runnable
                r.run()
                releaser.semaphore.release()
            }
            // Kinds 7 to 13 cast target and payload to the listed types and pass them straight to
            // static methods on SDK classes; nothing else happens here.
            7 -> LifecycleMonitorAndroid.d(target as Map.Entry<*, *>, payload as LifecycleState)
            8 -> AndroidBatteryMonitor.a(target as BatteryMonitorObserver, payload as Expected<*, *>)
            9 -> BaseLiveTrackingClient.c(target as Map.Entry<*, *>, payload as LiveTrackingState)
            10 -> AndroidMovementMonitor.a(target as MovementModeObserver, payload as MovementInfo)
            11 -> MapboxRenderer.a(target as MapView.OnSnapshotReady, payload as MapboxRenderer)
            12 -> EGLCore.a(target as LinkedList<*>, payload as RendererSetupErrorListener)
            13 -> EGLCore.b(target as HashSet<*>, payload as RendererError)
            14 -> {
                // Kind 14 hands the list of tests to the manager, with true as the second
                // argument.
                val mgr = target as ScriptProcessorManager
                val scripts = payload as ArrayList<BaseTest>
                mgr.startScript(scripts, true)
            }
            15 -> {
                // Kind 15 prepares the fragment when a test task starts. It stamps the view model,
                // sets the value and unit labels for the task type, and sets the matching flag.
                val f = target as SpeedTestFragment
                val it = payload as IndexedTask
                val vm = f.viewModel
                // Kind 16 reuses this timestamp as the x value of every chart entry for the task.
                vm.timestamp = BralatroTime.currentTimeMillis()
                // A task of any other type changes only the timestamp; labels and flags stay as
                // they were.
                when (val t = it.task) {
                    is DownloadTestTask -> {
                        // The download branch leaves the slider colours as they are, while the
                        // upload and ping branches recolour the thumb and gradient.
                        f.binding?.resultValueText?.text = f.y(R.string.test_type_download)
                        f.binding?.durationLabelText?.text = f.y(R.string.unit_mbps)
                        with(vm) {
                            val url = (t.test as DownloadTest).url
                            // A null url skips both the url update and the flag, so the view model
                            // is not marked as running this test.
                            if (url != null) { downloadProgress.j(url); isRunning.j(true) }
                        }
                    }
                    is UploadTestTask -> {
                        f.binding?.resultValueText?.text = f.y(R.string.test_type_upload)
                        f.binding?.durationLabelText?.text = f.y(R.string.unit_mbps)
                        f.binding?.callSlider?.setThumbColour(f.b0().getColor(R.color.purplePizzaz))
                        f.binding?.callSlider?.setProgressGradient(f.b0().resources.getIntArray(R.array.progressUploadTest))
                        with(vm) {
                            val url = (t.test as UploadTest).url
                            if (url != null) { downloadProgress.j(url); isComplete.j(true) }
                        }
                    }
                    is PingTestTask -> {
                        f.binding?.resultValueText?.text = f.y(R.string.test_type_ping)
                        f.binding?.durationLabelText?.text = f.y(R.string.unit_ms)
                        f.binding?.callSlider?.setThumbColour(f.b0().getColor(R.color.midBlue))
                        f.binding?.callSlider?.setProgressGradient(f.b0().resources.getIntArray(R.array.progressPingTest))
                        with(vm) {
                            val url = (t.test as PingTest).url
                            if (url != null) { downloadProgress.j(url); isPingRunning.j(true) }
                        }
                    }
                }
            }
            16 -> {
                val f = target as SpeedTestFragment
                // Kind 16 handles an intermediate result: it updates the connection label, the
                // shown value, the chart, and a progress fraction clamped to at most 1.
                val h = payload as TaskResultHolder
                val vm = f.viewModel
                val r = h.result
                // A result of any other type changes nothing.
                when {
                    r is DownloadTestResult || r is UploadTestResult -> {
                        val isDl = r is DownloadTestResult
                        val v = vm.downloadValue
                        val conn = vm.uploadProgress
                        val chart = vm.chart
                        // Speed is avgSpeed times 8 divided by 1,000,000, shown under the Mbps
                        // unit label, and a null avgSpeed gives 0. For example, avgSpeed 5,000,000
                        // gives 40f.
                        val speed = if (isDl) {
                            val dr = r as DownloadTestResult
                            conn.j(ConnectionLabelFormatter.format(dr.technology, dr.isWifiConnected))
                            (dr.avgSpeed?.times(8)?.toFloat()?.div(1_000_000)) ?: 0f
                        } else {
                            val ur = r as UploadTestResult
                            conn.j(ConnectionLabelFormatter.format(ur.technology, ur.isWifiConnected))
                            (ur.avgSpeed?.times(8)?.toFloat()?.div(1_000_000)) ?: 0f
                        }
                        chart.addEntry(speed, if (isDl) "download" else "upload", vm.timestamp)
                        v.j(com.bumptech.glide.c_2.z0(speed))
                        // Progress scales the speed against 100: 40f gives 0.4, and 125f gives
                        // 1.25, which is clamped to 1.
                        val p = speed / 100
                        vm.pingProgress = if (p > 1f) 1f else p
                    }
                    r is PingTestResult -> {
                        val conn = vm.uploadProgress
                        val chart = vm.chart
                        conn.j(ConnectionLabelFormatter.format(r.technology, r.isWifiConnected))
                        // A null ping time is shown and charted as 0.
                        val ping = r.pingTime ?: 0L
                        vm.downloadValue.j(ping.toString())
                        val f2 = ping.toFloat()
                        // Ping progress scales against 250: 100 gives 0.4, and 300 gives 1.2,
                        // which is clamped to 1.
                        val p = f2 / 250f
                        vm.pingProgress = if (p > 1f) 1f else p
                        chart.addEntry(f2, "ping", vm.timestamp)
                    }
                }
            }
            17 -> {
                val f = target as SpeedTestFragment
                // Kind 17 shows a finished result: summary values go to the view model, and a
                // tinted rounded background marks the panels for that test type.
                val it = payload as IndexedTaskResult
                try {
                    val bg = ResourceLoader.getDrawable(f.b0(), R.drawable.all_round_corner_shape_colour_swapping)
                    // mutate gives this drawable its own state, so the tint below does not reach
                    // other drawables loaded from the same resource. If loading returns null, the
                    // values are still set but no background changes.
                    bg?.mutate()
                    when (val r = it.result) {
                        is DownloadTestResult -> {
                            val vm = f.viewModel
                            // The average speed goes to downloadRate and the max speed to
                            // uploadRate. Both use the same times 8 over 1,000,000 rule as kind 16
                            // and fall back to 0 when null. pingProgress is reset to 0.
                            with(vm) { downloadRate.j(com.bumptech.glide.c_2.z0(r.avgSpeed?.times(8)?.toFloat()?.div(1_000_000) ?: 0f)); uploadRate.j(com.bumptech.glide.c_2.z0(r.maxSpeed?.times(8)?.toFloat()?.div(1_000_000) ?: 0f)); pingProgress = 0f }
                            bg?.setTint(f.b0().getColor(R.color.turquoise))
                            if (bg != null) f.binding?.configurationContainer?.setBackground(bg)
                        }
                        is UploadTestResult -> {
                            val vm = f.viewModel
                            // The upload branch writes the same pair of converted values into
                            // latency and bufferLevel instead.
                            with(vm) { latency.j(com.bumptech.glide.c_2.z0(r.avgSpeed?.times(8)?.toFloat()?.div(1_000_000) ?: 0f)); bufferLevel.j(com.bumptech.glide.c_2.z0(r.maxSpeed?.times(8)?.toFloat()?.div(1_000_000) ?: 0f)); pingProgress = 0f }
                            bg?.setTint(f.b0().getColor(R.color.purplePizzaz))
                            if (bg != null) f.binding?.resultContainer?.setBackground(bg)
                        }
                        is PingTestResult -> {
                            // Updating the ping summary is left entirely to the view model.
                            f.viewModel.updatePingResults(r)
                            bg?.setTint(f.b0().getColor(R.color.midBlue))
                            if (bg != null) {
                                f.binding?.durationContainer?.setBackground(bg)
                                f.binding?.connectionTimeContainer?.setBackground(bg)
                            }
                        }
                    }
                } catch (e: Exception) { BralatroTools.logException("SpeedTestFragment", e) }
            }
            18 -> {
                val f = target as SpeedTestFragment
                // Kind 18 shows an error for a finished test. The background is tinted with the
                // error colour before the result type is checked, so every branch uses the same
                // red panel.
                val it = payload as IndexedTaskResultCopy
                try {
                    val bg = ResourceLoader.getDrawable(f.b0(), R.drawable.all_round_corner_shape_colour_swapping)
                    bg?.mutate()
                    bg?.setTint(f.b0().getColor(R.color.redErrorBackground))
                    when (val r = it.result) {
                        is DownloadTestResult -> {
                            // For download, the duration group is hidden and the connection time
                            // group is shown in its place.
                            f.binding?.durationGroup?.visibility = View.INVISIBLE
                            f.binding?.connectionTimeGroup?.visibility = View.VISIBLE
                            // The message is set only when errorCode is non-null. Otherwise the
                            // label keeps its earlier text while the panel still turns red.
                            r.errorCode?.let { code -> f.binding?.configurationNumberValue?.text = SpeedTestHelper.errorToMessage(f.b0(), code) }
                            if (bg != null) f.binding?.configurationContainer?.setBackground(bg)
                        }
                        is UploadTestResult -> {
                            // Upload swaps the test group for the graph group, the same way
                            // download swaps its groups above.
                            f.binding?.testGroup?.visibility = View.INVISIBLE
                            f.binding?.graphGroup?.visibility = View.VISIBLE
                            r.errorCode?.let { code -> f.binding?.uploadErrorText?.text = SpeedTestHelper.errorToMessage(f.b0(), code) }
                            if (bg != null) f.binding?.resultContainer?.setBackground(bg)
                        }
                        is PingTestResult -> {
                            // For ping, a runnable built from the fragment is posted to the UI
                            // thread. If the fragment has no activity, the safe call skips the
                            // post.
                            f.activity?.runOnUiThread(com.mapbox.maps.i_2(8, f))
                            r.errorCode?.let { code -> f.binding?.progressTypeLabel?.text = SpeedTestHelper.errorToMessage(f.b0(), code) }
                            if (bg != null) {
                                f.binding?.durationContainer?.setBackground(bg)
                                f.binding?.connectionTimeContainer?.setBackground(bg)
                            }
                        }
                    }
                } catch (e: Exception) { BralatroTools.logException("SpeedTestFragment", e) }
            }
            else -> {
                // Every kind not matched above, including 0 and 1, lands here and treats the
                // payload as a timed-out result. The layout changes follow kind 18, but the text
                // is always the timeout string rather than a mapped error code.
                val f = target as SpeedTestFragment
                val it = payload as ResultOnly
                try {
                    val bg = ResourceLoader.getDrawable(f.b0(), R.drawable.all_round_corner_shape_colour_swapping)
                    bg?.mutate()
                    bg?.setTint(f.b0().getColor(R.color.redErrorBackground))
                    when (it.result) {
                        is DownloadTestResult -> {
                            f.binding?.durationGroup?.visibility = View.INVISIBLE
                            f.binding?.connectionTimeGroup?.visibility = View.VISIBLE
                            f.binding?.configurationNumberValue?.text = f.y(R.string.test_timeout)
                            if (bg != null) f.binding?.configurationContainer?.setBackground(bg)
                        }
                        is UploadTestResult -> {
                            f.binding?.testGroup?.visibility = View.INVISIBLE
                            f.binding?.graphGroup?.visibility = View.VISIBLE
                            f.binding?.uploadErrorText?.text = f.y(R.string.test_timeout)
                            if (bg != null) f.binding?.resultContainer?.setBackground(bg)
                        }
                        is PingTestResult -> {
                            // Ping hides both the slider and progress groups and shows the result
                            // group before writing the timeout text.
                            f.binding?.sliderGroup?.visibility = View.INVISIBLE
                            f.binding?.progressGroup?.visibility = View.INVISIBLE
                            f.binding?.resultGroup?.visibility = View.VISIBLE
                            f.binding?.progressTypeLabel?.text = f.y(R.string.test_timeout)
                            if (bg != null) {
                                f.binding?.durationContainer?.setBackground(bg)
                                f.binding?.connectionTimeContainer?.setBackground(bg)
                            }
                        }
                    }
                } catch (e: Exception) { BralatroTools.logException("SpeedTestFragment", e) }
            }
        }
    }
}
