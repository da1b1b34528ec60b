package testsupport

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.URL
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner for tests that run the app's Compose screens. Robolectric leaves all of
 * `kotlin.*` to the outer class loader, but the minified code names four holders of Compose calls
 * under `kotlin.jvm.internal` (stubs/java: k_2, l_2, t_2, x_2); loaded outside the sandbox they
 * would tie Compose's classes to the wrong loader. This runner leaves every other `kotlin.*` class
 * outside and loads those four with the app. The app's server calls go to one server stand-in on
 * this machine, started before the first sandbox reads `Configuration.BASE_URL`.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        server
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        builder.packagesToNotAcquire.addAll(prefixesOutside("kotlin.", STAND_INS))
        // Robolectric shares a sandbox between configurations that are equal, and equality leaves
        // the packages out: naming the runner (never loaded in a sandbox) keeps this one apart.
        builder.doNotAcquireClass(AppTestRunner::class.java.name)
        return builder.build()
    }

    /** Each test stands for a new process: the app's one database is opened anew, in that test's files. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.robolectricClassLoader.loadClass("com.bralatro.surveyor.main.database.SurveyorDatabase").getField("instance").set(null, null)
        // So is WorkManager, with that test's own queue of work.
        val work = sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) work.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // And the singletons that keep the context they were made with: the survey submitter that the route,
        // site and building tests save through, the point writer that stores the tests' results, and the
        // phone's network and location readers, and its telephony manager (whose listeners that test's phone calls),
        // and the local broadcasts' manager, whose receivers get that test's app.
        for ((holder, field) in listOf("app.measurement.SurveySubmitter" to "instance", "app.measurement.ConfigKeys" to "instance",
                "androidx.localbroadcastmanager.content.LocalBroadcastManager" to "mInstance",
                "com.bralatro.datacollectorlib.NetworkStateRepository" to "INSTANCE",
                "com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager" to "mBralatroTelephonyManager")) {
            sandbox.robolectricClassLoader.loadClass(holder).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Retrofit hands its answers to Android's main thread only on a VM that names itself Dalvik, as
        // Android's does; elsewhere OkHttp's threads run the screens' callbacks while the test moves the frames.
        // It asks once, when the app (made here) or the test first calls it.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // Native graphics copies Android's system fonts from the `fonts/` folder it finds first, which the
        // stand-ins' `fonts` package would be; they come from nativeruntime's.
        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        thread.contextClassLoader = object : ClassLoader(loader) {
            override fun getResource(name: String): URL? =
                if (name == "fonts/") URL(loader.getResource("fonts/AndroidClock.ttf").toString().removeSuffix("AndroidClock.ttf")) else loader.getResource(name)
        }
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
            Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
            thread.contextClassLoader = loader
        }
    }

    companion object {
        /** The stand-in that the app under test talks to, for the whole test run. */
        val server: ServerStandIn by lazy {
            ServerStandIn().also {
                System.setProperty("surveyor.baseUrl", it.url)
                Runtime.getRuntime().addShutdownHook(Thread(it::close))
            }
        }
        private val STAND_INS = listOf("k_2", "l_2", "t_2", "x_2").map { "kotlin.jvm.internal.$it" }
        private val NAME_CHARS = ('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('_', '$', '.')

        /** Prefixes that together hold every name under [root] except [names] (and their nested classes). */
        fun prefixesOutside(root: String, names: List<String>): Set<String> {
            val out = sortedSetOf<String>()
            val kept = names.toSet()
            fun walk(prefix: String) {
                val below = kept.filter { it.startsWith(prefix) }
                if (below.any { it == prefix }) return
                for (c in NAME_CHARS) {
                    val next = prefix + c
                    if (kept.any { it.startsWith(next) }) walk(next) else out.add(next)
                }
            }
            walk(root)
            return out
        }
    }
}
