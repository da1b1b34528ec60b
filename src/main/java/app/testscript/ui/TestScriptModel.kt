package app.testscript.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.remotesettings.ModelParcelCreator
import jsonformat.json
import kotlinx.serialization.Serializable

/**
 * A test script picked to run (a custom one or a team script from the remote settings): its name,
 * the script XML and its id. It travels between screens as the "testScript" navigation argument,
 * either as a Parcelable in the bundle or, in a route, as the JSON that [toString] gives.
 */
@Serializable
data class TestScriptModel(
    val name: String? = null,
    val scriptText: String? = null,
    val id: Long = 0L
) : Parcelable {

    /** The id first, then name and script XML: the order ModelParcelCreator reads them back in. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(scriptText)
    }

    override fun describeContents(): Int = 0

    /** Percent-encoded JSON, so the model can stand as a route's query value. */
    override fun toString(): String = Uri.encode(json.encodeToString(serializer(), this))

    companion object {
        /** The reader of what writeToParcel writes (ModelParcelCreator 5). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(5) as Parcelable.Creator<TestScriptModel>
    }
}
