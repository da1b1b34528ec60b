package accessrequest

import app.departments.Department
import kotlinx.serialization.Serializable

/** The department list as kept in the preferences, with the time it was fetched. */
@Serializable
data class SavedDepartments(@JvmField val timestamp: Long, @JvmField val departments: List<Department>)
