package app.filter

import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.k_2

/**
 * A map setting's flow read through [SettingsFlowTransformer]: type 0 gives a site colouring's
 * label text, any other type the technologies parsed from the stored text.
 */
class MappedSettingFlow(
    private val upstream: j_2<*>,
    private val mapSettings: MapSettings,
    private val type: Int,
) : j_2<Any> {
    override suspend fun a(collector: k_2<Any>) {
        upstream.collect(SettingsFlowTransformer(collector, mapSettings, type))
    }
}
