/*
 * Suspends on the mapper's g call with arguments 0 and 0f.
 */
package app.sitetest

class StartCoroutine(
        private val mapper: w7.v_2,
) {
    suspend fun start() {
        mapper.g(0, 0f)
    }
}
