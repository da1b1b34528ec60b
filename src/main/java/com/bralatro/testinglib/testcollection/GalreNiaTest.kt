package com.bralatro.testinglib.testcollection

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import java.util.Locale

@Serializable
class GalreNiaTest : BaseTest(), Parcelable {

    var downloadUrl: String? = null
        get() {
            field?.let {
                return if (it.lowercase(Locale.getDefault()).startsWith("http://")
                    || it.lowercase(Locale.getDefault()).startsWith("https://")
                ) it else "https://$it"
            }
            return field
        }

    /**
     * 2 * 1024 * 1024 = 2097152 bytes, the same value setMaxDownloadSize falls back to.
     */
    var maxDownloadSize: Long = 2L * 1024 * 1024
        private set

    var downloadDurationTime : Long = 5000L
        private set

    var uploadUrl: String? = null
    get() {
        field?.let {
            return if (it.lowercase(Locale.getDefault()).startsWith("http://")
            || it.lowercase(Locale.getDefault()).startsWith("https://")
            ) it else "https://$it"
        }
        return field
    }

    /**
     * 512 * 1000 = 512000 bytes, a decimal count unlike the binary download default.
     */
    var maxUploadSize: Long = (512L * 1000)
        private set

    var uploadDurationTime : Long = 5000L
        private set

    var pingUrl: String? = null
        get() {
                field?.let {
                    return if (it.lowercase(Locale.getDefault()).startsWith("http://")
                        || it.lowercase(Locale.getDefault()).startsWith("https://")
                    ) it else "https://$it"
                }
            return field
            }

    var pingDurationTime : Long = 5000
        private set

    /**
     * A null value leaves the size unchanged; text that is not a whole number, such as "2MB",
     * resets it to 2097152.
     */
    fun setMaxDownloadSize (value : String?) {
        value?.let {
            try {
                maxDownloadSize = it.toLong()
            } catch (e: Exception) {
                maxDownloadSize = 2097152L
            }
        }
    }

    /**
     * A null value leaves the size unchanged; unparsable text resets it to 512000.
     */
    fun setMaxUploadSize (value : String?) {
        value?.let {
            try {
                maxUploadSize = it.toLong()
            } catch (e: Exception) {
                maxUploadSize = 512000L
            }
        }        
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The JSON text is URI-encoded, so it can be placed inside a url query.
        return Uri.encode(Json.encodeToString(this))
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A marker int goes into the Parcel first, followed by the urls, sizes and durations.
        // Creator reads them back in the same order.
        out.writeInt(1)
        // Reading through the getter means the prefixed url is written, so a read-back test holds
        // the scheme already.
        out.writeString(downloadUrl)
        out.writeLong(maxDownloadSize)
        out.writeLong(downloadDurationTime)
        out.writeString(uploadUrl)
        out.writeLong(maxUploadSize)
        out.writeLong(uploadDurationTime)
        out.writeString(pingUrl)
        out.writeLong(pingDurationTime)
    }

    class Creator : Parcelable.Creator<GalreNiaTest> {
        override fun createFromParcel(parcel: Parcel): GalreNiaTest {
            parcel.readInt() // consumes the marker written by writeToParcel
            val test = GalreNiaTest()
            test.downloadUrl = parcel.readString()
            // Creator is nested in GalreNiaTest, so it may call the private setters of the sizes
            // and durations.
            test.maxDownloadSize = parcel.readLong()
            test.downloadDurationTime = parcel.readLong()
            test.uploadUrl = parcel.readString()
            test.maxUploadSize = parcel.readLong()
            test.uploadDurationTime = parcel.readLong()
            test.pingUrl = parcel.readString()
            test.pingDurationTime = parcel.readLong()
            return test
        }

        override fun newArray(size: Int): Array<GalreNiaTest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalreNiaTest> = Creator()
    }
}
