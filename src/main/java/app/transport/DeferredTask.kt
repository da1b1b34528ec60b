/*
 * Runs one of several unrelated actions, picking the branch by kind and casting the four untyped
 * slots to the types that branch expects. A caller must pair each kind with arguments of matching
 * types, or run() throws ClassCastException. Branch 0 schedules an event through a registered
 * backend and reports the outcome to a TaskCompletionSource. Branch 1 waits for a pending request
 * before handing it to an upload handler. The remaining branches forward their values to map,
 * viewport, renderer or navigation code.
 */
package app.transport

import android.content.Context

import app.event.Event
import app.event.TransportContext
import app.scheduler.SchedulerExecutor
import app.factory.TransportFactory
import app.task.TaskCompletionSource
import app.task.TaskUtils
import app.pending.TaskHolder
import app.callback.Callback
import app.http.Request
import app.upload.UploadHandler
import app.util.IoUtils

import com.mapbox.geojson.GeoJson
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.renderer.MapboxRenderer
import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import com.bralatro.timesyncapi.BralatroTime

import speedtest.ui2.ActionShowSpeedTestResult

import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.x_2

class DeferredTask(
   val first: Any?,
   val second: Any?,
   val third: Any?,
   val fourth: Any?,
   val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // These casts sit outside the try below, so a wrong argument type escapes run()
                // instead of reaching completion.
                val self = first as EventDispatcher
                val context = second as TransportContext
                val completion = third as TaskCompletionSource
                val event = fourth as Event

                val logger = EventDispatcher.LOGGER

                try {
                    // A backend name with no registry entry is not thrown; it is reported to
                    // completion as an IllegalArgumentException.
                    val factory = self.backendRegistry.get(context.backendName)
                    if (factory == null) {
                        val error = java.lang.String.format("Transport backend '%s' is not registered", context.backendName)
                        logger.warning(error)
                        completion.complete(IllegalArgumentException(error))
                    } else {
                        val transportFactory = factory as TransportFactory
                        val backend = transportFactory.decorate(event)
                        (self.guard as SchedulerExecutor).runGuarded(SendTask(0, self, context, backend))
                        completion.complete(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event ${e.message}")
                    completion.complete(e)
                }
            }

            1 -> {
                val handler = first as UploadHandler
                val self = second as TaskHolder
                val query = third as Context
                val callback = fourth as Callback

                try {
                    // TaskUtils.await blocks the running thread until self.task finishes;
                    // interruption and execution failures are wrapped in RuntimeException and
                    // leave run() instead of being handled here.
                    handler.handle(query, TaskUtils.await(self.task) as Request, callback)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                }
            }

            2 -> {
                val json = first as String
                val style = second as StyleInterface
                val source = third as GeoJsonSource
                val geoJson = fourth as GeoJson
                // Branches 2 and 3 take the same first three slot types; they differ only in the
                // static helper they call and in the type of the last argument.
                GeoJsonSource.b(json, style, source, geoJson)
            }

            3 -> {
                val keyedProperty = first as String
                val style = second as StyleInterface
                val source = third as GeoJsonSource
                val value = fourth as String
                GeoJsonSource.a(keyedProperty, style, source, value)
            }

            4 -> {
                val listener = first as ViewportStatusObserver
                val status = second as ViewportStatus
                // The third slot is cast to ViewportStatus, the same type as the second, and both
                // are passed through unchanged.
                val reason = third as ViewportStatus
                val data = fourth as ViewportStatusChangeReason
                ViewportPluginImpl.b(listener, status, reason, data)
            }

            5 -> {
                val lock = first as ReentrantLock
                val flag = second as x_2
                val renderer = third as MapboxRenderer
                val condition = fourth as Condition
                // The lock and its Condition travel together in the same task, so the helper
                // receives both.
                MapboxRenderer.b(lock, flag, renderer, condition)
            }

            else -> {
                val fragment = first as SpeedTestFragment
                val download = second as DownloadTestResult
                val upload = third as UploadTestResult
                val ping = fourth as PingTestResult
                val navController = IoUtils.navControllerOf(fragment)
                // The timestamp is read when run() executes, not when the task was created, so a
                // delayed run records a later time.
                val action = ActionShowSpeedTestResult(
                    download, upload, ping, BralatroTime.currentTimeMillis()
                )
                navController.navigate(action)
            }
        }
    }
}
