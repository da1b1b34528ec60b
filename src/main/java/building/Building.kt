package building

import kotlinx.serialization.Serializable

/** A building under test (a row of `building_table`), known by its [uid]. */
@Serializable
data class Building(val uid: String, var name: String? = null)
