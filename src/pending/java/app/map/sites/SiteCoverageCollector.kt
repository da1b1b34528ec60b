/*
 * Builds a CoverageLoader from the model's location repository, cast to CoverageRepository, and
 * from the label and mode, then collects its output into a matching SiteCoverageSink.
 */
package app.map.sites

import app.coverage.CoverageLoader
import app.coverage.CoverageRepository
import com.bralatro.surveyor.main.map.NetworkMapViewModel

internal class SiteCoverageCollector(
    private val model: NetworkMapViewModel,
    private val label: String,
    private val mode: Int,
) {
    suspend fun collect() {
        CoverageLoader(
            model.locationRepository as CoverageRepository, label, mode,
        ).collect(SiteCoverageSink(model, label, mode))
    }
}
