/*
 * Builds a flow of coverage image URLs for one site and technology. It emits any cached URL first
 * and stops if that entry is recent. Otherwise it fetches a URL, emits it only if it differs from
 * the cache, and stores it with the current time.
 */
package app.coverage

import app.logging.AppLog
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.flow.flow

class CoverageLoader(
    private val repository: CoverageRepository,
    private val siteId: String?,
    private val technology: Int
) {
    suspend operator fun invoke() = flow<String?> {
        val coverageDao = repository.coverageDao
        val queryResult = coverageDao.getCoverage(siteId, technology)
        if (queryResult != null) {
            AppLog.tree.debug()
            emit(queryResult.imageUrl)
            // A cached entry younger than one hour is not refreshed
            if (queryResult.timestamp > BralatroTime.currentTimeMillis() - 3600000L) {
                return@flow
            }
        }
        val imageUrlResult = repository.source.fetchImageUrl(siteId, technology)
        if (imageUrlResult == null) {
            // Null is emitted only when neither the cache nor the source has a URL, so every
            // completed run emits at least one value.
            if (queryResult == null) {
                emit(null)
            }
            return@flow
        }
        AppLog.tree.debug()
        if (!imageUrlResult.equals(queryResult?.imageUrl)) {
            emit(imageUrlResult)
        }
        // The entry is stored even when the URL is unchanged, which renews its timestamp and keeps
        // the next hour served from the cache.
        coverageDao.insert(CoverageEntry(technology, BralatroTime.currentTimeMillis(), siteId, imageUrlResult))
    }
}
