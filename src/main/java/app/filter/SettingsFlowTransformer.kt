/*
 * Maps each upstream value before passing it on: type 0 turns a SiteColouring into its label
 * string, and any other type parses a technologies string.
 */
package app.filter

import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowTransformer(
	private val collector: FlowCollector<Any>,
	private val preferenceCache: MapSettings,
	private val type: Int,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		collector.emit(
			when (type) {
				0 -> preferenceCache.context.getString(MapSettings.colouringLabelRes(value as SiteColouring))
				else -> MapSettings.parseTechnologies(value as String)
			}
		)
	}
}
