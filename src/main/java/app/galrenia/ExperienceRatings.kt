package app.galrenia

import com.bralatro.testinglib.galrenia.GalreNiaTestResult

/**
 * Rates how well a data experience (GalreNia) result serves each use the result list shows, from
 * the times the download and upload took to reach each size and from the ping latency.
 *
 * A download rating compares the time to reach a size with its class's target: within the target
 * is GOOD, within twice the target FAIR, slower POOR. A size that was never reached although the
 * test went up to it rates POOR; a size above the test's maximum was not measured, so its rating
 * is null. Call ratings also need the upload of the same size (where the test measures it) and
 * the latency within their class's limits, and take the worst of the three.
 *
 * Example: 2 MB downloaded in 1,500 ms rates "YouTube 1080p" (2 MB, fast: 2,000 ms) GOOD, and in
 * 3,000 ms FAIR.
 */
class ExperienceRatings(result: GalreNiaTestResult, downloadMaxSize: Long, uploadMaxSize: Long) {

    enum class Rating { POOR, FAIR, GOOD }

    // The threads go up to a maximum only where it is a size they record; for any other they stop
    // at 2 MB (download) or 500 kB (upload).
    private val downloadMax = if (downloadMaxSize in DOWNLOAD_SIZES) downloadMaxSize else SIZE_2MB
    private val uploadMax = if (uploadMaxSize in UPLOAD_SIZES) uploadMaxSize else SIZE_500KB
    private val latency = result.pingLatency

    // Video streaming.
    val download8MbFast = download(result.download8MbTime, SIZE_8MB, FAST_MS)
    val download2MbFast = download(result.download2MbTime, SIZE_2MB, FAST_MS)
    val download1MbFast = download(result.download1MbTime, SIZE_1MB, FAST_MS)
    val download500KbFast = download(result.download500KbTime, SIZE_500KB, FAST_MS)
    val download250KbFast = download(result.download250KbTime, SIZE_250KB, FAST_MS)
    val download8MbMedium = download(result.download8MbTime, SIZE_8MB, MEDIUM_MS)
    val download2MbMedium = download(result.download2MbTime, SIZE_2MB, MEDIUM_MS)
    val download1MbMedium = download(result.download1MbTime, SIZE_1MB, MEDIUM_MS)

    // Social media and browsing.
    val download1MbSlow = download(result.download1MbTime, SIZE_1MB, SLOW_MS)
    val download500KbSlow = download(result.download500KbTime, SIZE_500KB, SLOW_MS)
    val download500KbMinimal = download(result.download500KbTime, SIZE_500KB, MINIMAL_MS)
    val download1MbBasic = download(result.download1MbTime, SIZE_1MB, BASIC_MS)
    val download250KbBasic = download(result.download250KbTime, SIZE_250KB, BASIC_MS)

    // Calls and messaging: both directions and the latency count.
    val highQuality1Mb = call(result.download1MbTime, result.upload1MbTime, SIZE_1MB, HIGH_MS, HIGH_LATENCY)
    val highQuality500Kb = call(result.download500KbTime, result.upload500KbTime, SIZE_500KB, HIGH_MS, HIGH_LATENCY)
    val highQuality250Kb = call(result.download250KbTime, result.upload250KbTime, SIZE_250KB, HIGH_MS, HIGH_LATENCY)
    val mediumQuality250Kb = call(result.download250KbTime, result.upload250KbTime, SIZE_250KB, MEDIUM_MS, MEDIUM_LATENCY)
    val mediumQuality50Kb = call(result.download50KbTime, result.upload50KbTime, SIZE_50KB, MEDIUM_MS, MEDIUM_LATENCY)
    val acceptable50Kb = call(result.download50KbTime, result.upload50KbTime, SIZE_50KB, ACCEPTABLE_MS, ACCEPTABLE_LATENCY)
    val basic50Kb = call(result.download50KbTime, result.upload50KbTime, SIZE_50KB, BASIC_MS, BASIC_LATENCY)

    // Gaming: the test measures no 100 kB upload, so the download and the latency decide.
    val mediumQuality100Kb = call(result.download100KbTime, null, SIZE_100KB, MEDIUM_MS, MEDIUM_LATENCY)
    val basic100Kb = call(result.download100KbTime, null, SIZE_100KB, BASIC_MS, BASIC_LATENCY)

    private fun rate(time: Long, target: Long): Rating = when {
        time <= target -> Rating.GOOD
        time <= 2 * target -> Rating.FAIR
        else -> Rating.POOR
    }

    private fun download(time: Long?, size: Long, target: Long): Rating? {
        if (size > downloadMax) return null
        return if (time == null) Rating.POOR else rate(time, target)
    }

    private fun call(downloadTime: Long?, uploadTime: Long?, size: Long, target: Long, maxLatency: Long): Rating? {
        val down = download(downloadTime, size, target) ?: return null
        val ratings = mutableListOf(down)
        // The upload counts only for the sizes the upload thread records and the test went up to.
        if (size in UPLOAD_SIZES && size <= uploadMax) {
            ratings.add(if (uploadTime == null) Rating.POOR else rate(uploadTime, target))
        }
        // A ping that measured no latency (its errors only) rates POOR, as an unreached size does.
        ratings.add(latency?.let { rate(it, maxLatency) } ?: Rating.POOR)
        return ratings.minOrNull()
    }

    companion object {
        const val SIZE_50KB = 51200L
        const val SIZE_100KB = 102400L
        const val SIZE_250KB = 256000L
        const val SIZE_500KB = 512000L
        const val SIZE_1MB = 1048576L
        const val SIZE_2MB = 2097152L
        const val SIZE_8MB = 8388608L
        private val UPLOAD_SIZES = setOf(SIZE_50KB, SIZE_250KB, SIZE_500KB, SIZE_1MB, SIZE_2MB, 4194304L)
        private val DOWNLOAD_SIZES = setOf(SIZE_50KB, SIZE_100KB, SIZE_250KB, SIZE_500KB, SIZE_1MB, SIZE_2MB, 4194304L, SIZE_8MB, 16777216L)

        // Time in ms within which a size must arrive to rate GOOD, by class.
        const val FAST_MS = 2000L
        const val MEDIUM_MS = 3000L
        const val BASIC_MS = 4000L
        const val SLOW_MS = 5000L
        const val MINIMAL_MS = 8000L
        const val HIGH_MS = 1000L
        const val ACCEPTABLE_MS = 5000L

        // Ping latency in ms within which a call class rates GOOD.
        const val HIGH_LATENCY = 100L
        const val MEDIUM_LATENCY = 150L
        const val ACCEPTABLE_LATENCY = 250L
        const val BASIC_LATENCY = 400L
    }
}
