package app.floor

import android.os.Parcel
import android.os.Parcelable
import app.remotesettings.ModelParcelCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A building that a building test runs in: its id, name, position and whether its test is paused.
 * Kept as the `building` of a FloorModel and passed between the building screens as a Parcelable.
 */
@Serializable
data class BuildingSetupItem(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null,
    @JvmField val isPaused: Boolean = false
) : Parcelable {

    /**
     * id, name, then each coordinate behind a 0/1 presence flag, then the paused flag as an int:
     * the order ModelParcelCreator reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeInt(if (isPaused) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** The building as the repository stores it: a copy, so later edits of the screen's item don't reach it. */
        fun from(building: BuildingSetupItem): BuildingSetupItem = building.copy()

        /** The reader of what writeToParcel writes (ModelParcelCreator 2). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(2) as Parcelable.Creator<BuildingSetupItem>
    }
}

/** The serializer FloorModel's serializer uses for its `building` element. */
object BuildingSetupItemSerializer : KSerializer<BuildingSetupItem> by BuildingSetupItem.serializer()
