package testsupport

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit

/**
 * Runs the server stand-in (stubs/server/SurveyorServer.java) on a free port of this machine for one
 * test class, the way the README starts it; close() stops it.
 */
class ServerStandIn : AutoCloseable {
    val port: Int = ServerSocket(0).use { it.localPort }
    val url = "http://127.0.0.1:$port"
    private val process: Process

    init {
        val root = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "stubs/server/SurveyorServer.java").exists() }
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(java, "stubs/server/SurveyorServer.java", port.toString())
            .directory(root).redirectErrorStream(true).redirectOutput(File(root, "app/target/server-$port.log"))
            .start()
        val deadline = System.currentTimeMillis() + 60_000
        while (!listening()) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "the server stand-in did not start" }
            Thread.sleep(100)
        }
    }

    private fun listening() = try { Socket("127.0.0.1", port).close(); true } catch (e: Exception) { false }

    /** Stops it; once this returns it no longer answers. */
    override fun close() {
        process.destroy()
        process.waitFor(10, TimeUnit.SECONDS)
    }
}
