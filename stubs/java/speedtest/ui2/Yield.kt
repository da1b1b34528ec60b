// Stands for kotlinx.coroutines.yield under a changed package.
package speedtest.ui2

suspend fun yield() = kotlinx.coroutines.yield()
