/*
 * Suspends on the mapper's g call with arguments 1 and 0f.
 */
package app.sitetest

class PollCoroutine(
        private val mapper: w7.v_2,
) {
    suspend fun poll() {
        mapper.g(1, 0f)
    }
}
