/*
 * Adapts Firebase component discovery and Crashlytics callbacks, and also holds app-wide helpers:
 * a dialler check that may show a dialog, fixed default settings, and lazily created repository
 * and database singletons. Settings requests get defaultSettings whatever JSON arrives. Both
 * singleton getters use double-checked locking, so only the first caller creates the instance and
 * later callers read the stored one without taking a lock.
 */
package app.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.f_2
import app.measurement.DatabaseProvider
import app.ui.mapcontrols.AppDependencies
import app.compose.lambdas.l_2
import com.google.firebase.components.ComponentRegistrar
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R
import dialler.DiallerRequestListener
import dialogs.ResultClickListener
import kotlin.jvm.internal.x_2
import org.json.JSONObject

class CrashlyticsComponent(kind: Int) : f9.a_2<Any?, Any?>, bc.a_2, ec.a_2, jc.c_2, xc.u_2, xb.g_2 {

    constructor() : this(3)

    // Ids outside the known variants fall back to 6.
    constructor(kind: Int, flags: Int) : this(
        when (kind) {
            // Example: kind 12 becomes 6 while kind 20 stays 20; flags plays no part in the
            // choice.
            7 -> 7
            8 -> 8
            9 -> 9
            in 16..29 -> kind
            else -> 6
        }
    )

    override fun a() {}

    override fun b(timeProvider: vb.a_2, settingsJson: JSONObject): jc.a_2 {
        // Every call builds fresh defaults, so the one-hour expiry counts from this call.
        return defaultSettings(timeProvider)
    }

    override fun c(registrar: ComponentRegistrar): List<xb.c_2<*>> {
        val list = ArrayList<xb.c_2<*>>()
        for (component in registrar.components) {
            var item = component
            // Unnamed components pass through as they are; named ones are rebuilt with all other
            // fields copied and a factory made from the name, 2 and the original component. Order
            // and count match the registrar.
            val name = item.a
            if (name != null) {
                val factory = f_2(name, 2, item)
                item = xb.c_2(name, item.b, item.c, item.d, item.e, factory, item.g)
            }
            list.add(item)
        }
        return list
    }

    override fun d(): String? {
        return null
    }

    override fun e(task: f9.i_2<Any?>): Any? {
        // A failure is only logged; null is returned either way.
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    override fun f(message: String, timestamp: Long) {}

    override fun l(bundle: Bundle) {
        // 3 is Log.DEBUG, so this writes only when debug logging is on for the tag; the bundle is
        // not read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun run() {}

    fun getRepository(context: Context): AppDependencies {
        var instance = AppDependencies.instance
        if (instance == null) {
            // Locks on this component; the recheck inside stops two threads that both saw null
            // from each creating AppDependencies.
            synchronized(this) {
                val client = ia.b_2.i(context)
                instance = AppDependencies.instance
                if (instance == null) {
                    instance = AppDependencies(client)
                    AppDependencies.instance = instance
                }
            }
        }
        return instance!!
    }

    companion object {
        @JvmStatic
        fun checkDiallerAvailable(
            context: Context,
            launcher: l_2,
            items: ArrayList<CustomTestItem>?,
            message: String
        ): Boolean? {
            // When this check passes, true is returned at once, before the items are looked at.
            if (com.google.crypto.tink.internal.u_2.Y(context)) {
                return true
            }
            // A null list skips the script check and goes straight to the dialog.
            if (items != null) {
                // Only scripts that place calls need a dialler.
                val callItem = items.firstOrNull { it is CustomTestItem.CustomTestItemCall }
                if (callItem == null) {
                    return true
                }
            }
            // Both button listeners share this holder; the method returns whatever its w field
            // holds once h() returns, possibly null.
            val result = x_2()
            val builder = s9.b_2(context)
            (builder.y as g.e_2).k = false
            builder.l(context.resources.getString(R.string.dialler_missing_title))
            builder.i(message)
            builder.j(context.resources.getString(R.string.action_cancel), ResultClickListener(1, result))
            builder.k(
                context.resources.getString(R.string.request_dialler),
                DiallerRequestListener(context, launcher, result)
            )
            builder.h()
            return result.w as Boolean?
        }

        @JvmStatic
        fun defaultSettings(timeProvider: vb.a_2): jc.a_2 {
            val sessionData = k3.u_2(8, 4, 1)
            val featureFlags = o6.l_2(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return jc.a_2(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun getDatabase(context: Context): DatabaseProvider {
            var instance = DatabaseProvider.instance
            if (instance == null) {
                synchronized(DatabaseProvider.lock) {
                    instance = DatabaseProvider.instance
                    if (instance == null) {
                        // The application context is kept, so the singleton does not hold an
                        // activity or service alive.
                        val applicationContext = context.applicationContext
                        instance = DatabaseProvider(applicationContext)
                        DatabaseProvider.instance = instance
                    }
                }
            }
            return instance!!
        }
    }
}
