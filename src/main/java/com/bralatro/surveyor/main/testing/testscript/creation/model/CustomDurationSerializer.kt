/*
 * Encodes kotlin Duration values for kotlinx.serialization as a single long count of milliseconds
 * and decodes them back. A nested Parcelable class carries an optional Duration through an Android
 * Parcel as one long. Precision below a millisecond is lost in both paths.
 */
package com.bralatro.surveyor.main.testing.testscript.creation.model

import android.os.Parcel
import android.os.Parcelable
import cm.a_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Serializes [Duration] as a whole number of milliseconds.
 **/
object CustomDurationSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CustomDurationSerializer", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Duration {
        // The stored long is taken as milliseconds. For example, 1500 decodes to a duration of 1.5
        // seconds.
        val decodedDuration = decoder.decodeLong().toDuration(DurationUnit.MILLISECONDS)
        a_2.a.a("deserialize: $decodedDuration")
        return decodedDuration
    }

    override fun serialize(encoder: Encoder, value: Duration) {
        // inWholeMilliseconds rounds toward zero, so 1999 microseconds is written as 1 and reads
        // back as 1 ms.
        encoder.encodeLong(value.inWholeMilliseconds)
    }

    /**
     * Parcelable holder of a nullable [Duration], written as milliseconds with -1 standing for null.
     **/
    class DurationParcelable(val duration: Duration?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing a long in every case keeps the parcel layout fixed, which lets
            // createFromParcel always read exactly one long.
            parcel.writeLong(duration?.inWholeMilliseconds ?: -1)
        }

        companion object CREATOR : Parcelable.Creator<DurationParcelable> {
            override fun createFromParcel(parcel: Parcel): DurationParcelable {
                // Any negative value read from the parcel, not just -1, produces a null duration,
                // while 0 gives Duration.ZERO.
                val duration = parcel.readLong().takeIf { it >= 0 }?.toDuration(DurationUnit.MILLISECONDS)
                return DurationParcelable(duration)
            }

            override fun newArray(size: Int): Array<DurationParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
