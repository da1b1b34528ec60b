/*
 * Clears the site map cache, then the coverage link data.
 */
package app.filter

suspend fun DebugDataClearing(viewModel: DebugSettingsViewModel) {
	viewModel.mapCache.clearCache()
	viewModel.linkRepository.clear()
}
