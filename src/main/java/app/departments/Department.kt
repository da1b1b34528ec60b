package app.departments

import kotlinx.serialization.Serializable

/** A department the access request form offers, as the server lists it (GET /SurveyorAPI/Departments). */
@Serializable
data class Department(@JvmField val code: Int, @JvmField val name: String) {
    /** The name is what the department list shows. */
    override fun toString(): String = name
}
