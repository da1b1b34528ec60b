/*
 * Models the steps of a custom test script as a sealed family of six data classes, each both
 * kotlinx @Serializable and Parcelable with hand-written parcel code. For each kind,
 * CREATOR.createFromParcel must read fields in exactly the order writeToParcel wrote them. Five
 * kinds keep that pair together as companion write and create functions, while the GalreNia item
 * does both inline. Optional numbers are stored either as -1, read back as null when negative, or
 * behind a 0/1 flag, and Durations travel as whole milliseconds. The base order and id live
 * outside every primary constructor, so parcels and data-class equality leave them out.
 */
package com.bralatro.surveyor.main.testing.testscript.creation.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.bralatro.timesyncapi.BralatroTime
import jsonformat.json
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The sealed base limits item kinds to the six nested classes, so a when over an item can be
 * exhaustive. Its order and id are declared in the body, outside every subclass's primary
 * constructor, so the generated equals, hashCode and copy of the data classes ignore them. Two
 * items with equal fields compare equal whatever their ids, and copy() gets a fresh id and an
 * order of 0.
 */
sealed class CustomTestItem: Parcelable {

    /**
     * Position of the item, left at 0 until a caller sets it; no writeToParcel here writes it, so
     * an item rebuilt from a parcel has order 0 again.
     */
    var order: Int = 0

    /**
     * Taken from BralatroTime when the object is built, and it is never written to the parcel, so
     * an item read back from a parcel gets a new id.
     */
    val id = BralatroTime.currentTimeMillis()

    /**
     * Item holding three endpoint URLs and two optional byte limits; unlike the other kinds it
     * writes and reads its parcel inline rather than through companion write and create helpers.
     */
    @Serializable
    data class CustomTestItemGalreNia(
            var downloadUrl: String? = null,
            var uploadUrl: String? = null,
            var pingUrl: String? = null,
            var downloadMaxSizeBytes: Long? = null,
            var uploadMaxSizeBytes: Long? = null,
    ): CustomTestItem() {

        // Layout: three strings in field order, then for each byte limit an int flag and, only
        // when the flag is 1, a long. The flag form keeps every Long value readable, negatives
        // included, unlike the -1 form the other kinds use.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(downloadUrl)
            parcel.writeString(uploadUrl)
            parcel.writeString(pingUrl)
            // A leading 0/1 flag tells whether a value follows
            val downloadMaxSizeBytes = this.downloadMaxSizeBytes
            // Example: a download limit of 1048576 and no upload limit write int 1, long 1048576,
            // int 0, so the upload field adds no long at all.
            if (downloadMaxSizeBytes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(downloadMaxSizeBytes)
            }

            val uploadMaxSizeBytes = this.uploadMaxSizeBytes
            if (uploadMaxSizeBytes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(uploadMaxSizeBytes)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CustomTestItemGalreNia> {
                override fun createFromParcel(parcel: Parcel): CustomTestItemGalreNia {
                    // Kotlin evaluates these arguments left to right, which is what lines the
                    // reads up with the write order; reordering them, or the writes in
                    // writeToParcel, would shift every later value.
                    return CustomTestItemGalreNia(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readLong()
                            },
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readLong()
                            }
                    )
                }

                override fun newArray(size: Int): Array<CustomTestItemGalreNia?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Item for a download test: a URL, a multithreaded switch, DNS and connection time limits that
     * default to 5000 ms, and an optional data-time limit and size cap in KB. The Duration fields
     * go through CustomDurationSerializer for kotlinx serialization but are stored as plain
     * millisecond longs in a parcel.
     */
    @Serializable
    data class CustomTestItemSpeedDownload(
            var url: String? = null,
            var isMultithreaded: Boolean = false,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getMaxDnsTime_UwyO8pc")
            @set:JvmName("setMaxDnsTime_LRDsOJo")
            var maxDnsTime: Duration = 5000.milliseconds,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getMaxConnectionTime_UwyO8pc")
            @set:JvmName("setMaxConnectionTime_LRDsOJo")
            var maxConnectionTime: Duration = 5000.milliseconds,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getMaxDownloadDataTime_FghU774")
            @set:JvmName("setMaxDownloadDataTime_BwNAW2A")
            var maxDownloadDataTime: Duration? = null,
            var maxDownloadSizeKB: Long? = null): CustomTestItem() {
        /**
         * An item with every field at its default, for Java callers (the script parsers): Kotlin
         * makes no parameterless constructor itself when a parameter is a Duration.
         */
        constructor() : this(null)


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegates to the companion helper so the layout is written next to create, its exact
            // mirror.
            CustomTestItemSpeedDownload.write(this, parcel, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CustomTestItemSpeedDownload> {
                override fun createFromParcel(parcel: Parcel): CustomTestItemSpeedDownload {
                    return CustomTestItemSpeedDownload.create(parcel)
                }

                override fun newArray(size: Int): Array<CustomTestItemSpeedDownload?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Parcel layout, in order: url string, isMultithreaded as one byte (1 or 0), DNS and
             * connection limits as whole milliseconds, then the data-time limit and size cap as
             * longs with -1 for null.
             */
            fun write(
                    customTestItemSpeedDownload: CustomTestItemSpeedDownload,
                    parcel: Parcel,
                    flags: Int
            ) {
                parcel.writeString(customTestItemSpeedDownload.url)
                parcel.writeByte(if (customTestItemSpeedDownload.isMultithreaded) 1 else 0)
                // inWholeMilliseconds drops any sub-millisecond part, so 1.9 ms comes back as 1 ms
                // after a round trip.
                parcel.writeLong(customTestItemSpeedDownload.maxDnsTime.inWholeMilliseconds)
                parcel.writeLong(customTestItemSpeedDownload.maxConnectionTime.inWholeMilliseconds)
                // Example: a null data-time limit writes -1, and 2.5 seconds writes 2500.
                parcel.writeLong(customTestItemSpeedDownload.maxDownloadDataTime?.inWholeMilliseconds
                        ?: -1)
                parcel.writeLong(customTestItemSpeedDownload.maxDownloadSizeKB ?: -1)
            }

            /**
             * Reads in the same order write used; the flag byte gives true only when it equals
             * exactly 1.
             */
            fun create(parcel: Parcel): CustomTestItemSpeedDownload {
                return CustomTestItemSpeedDownload(
                        url = parcel.readString(),
                        isMultithreaded = parcel.readByte() == 1.toByte(),
                        maxDnsTime = parcel.readLong().milliseconds,
                        maxConnectionTime = parcel.readLong().milliseconds,
                        maxDownloadDataTime = (parcel
                                .readLong()
                                .takeIf { it >= 0L }?.milliseconds),
                        maxDownloadSizeKB = (parcel
                                .readLong()
                                .takeIf { it >= 0L })
                )
            }
        }
    }

    /**
     * Same shape and parcel layout as the download item, with the data-time limit and size cap
     * applying to the upload instead.
     */
    @Serializable
    data class CustomTestItemSpeedUpload(
            var url: String? = null,
            var isMultithreaded: Boolean = false,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getMaxDnsTime_UwyO8pc")
            @set:JvmName("setMaxDnsTime_LRDsOJo")
            var maxDnsTime: Duration = 5000.milliseconds,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getMaxConnectionTime_UwyO8pc")
            @set:JvmName("setMaxConnectionTime_LRDsOJo")
            var maxConnectionTime: Duration = 5000.milliseconds,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getMaxUploadDataTime_FghU774")
            @set:JvmName("setMaxUploadDataTime_BwNAW2A")
            var maxUploadDataTime: Duration? = null,
            var maxUploadSizeKB: Long? = null): CustomTestItem() {
        /**
         * An item with every field at its default, for Java callers (the script parsers): Kotlin
         * makes no parameterless constructor itself when a parameter is a Duration.
         */
        constructor() : this(null)


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            CustomTestItemSpeedUpload.write(this, parcel, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CustomTestItemSpeedUpload> {
                override fun createFromParcel(parcel: Parcel): CustomTestItemSpeedUpload {
                    return CustomTestItemSpeedUpload.create(parcel)
                }

                override fun newArray(size: Int): Array<CustomTestItemSpeedUpload?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Layout matches the download item's: url, one flag byte, DNS and connection
             * milliseconds, then the upload data-time limit and size cap with -1 for null, which
             * create maps back to null.
             */
            fun write(
                    customTestItemSpeedUpload: CustomTestItemSpeedUpload,
                    parcel: Parcel,
                    flags: Int
            ) {
                parcel.writeString(customTestItemSpeedUpload.url)
                parcel.writeByte(if (customTestItemSpeedUpload.isMultithreaded) 1 else 0)
                parcel.writeLong(customTestItemSpeedUpload.maxDnsTime.inWholeMilliseconds)
                parcel.writeLong(customTestItemSpeedUpload.maxConnectionTime.inWholeMilliseconds)
                parcel.writeLong(customTestItemSpeedUpload.maxUploadDataTime?.inWholeMilliseconds
                        ?: -1)
                parcel.writeLong(customTestItemSpeedUpload.maxUploadSizeKB ?: -1)
            }

            fun create(parcel: Parcel): CustomTestItemSpeedUpload {
                return CustomTestItemSpeedUpload(
                        url = parcel.readString(),
                        isMultithreaded = parcel.readByte() == 1.toByte(),
                        maxDnsTime = parcel.readLong().milliseconds,
                        maxConnectionTime = parcel.readLong().milliseconds,
                        maxUploadDataTime = (parcel
                                .readLong()
                                .takeIf { it >= 0L }?.milliseconds),
                        maxUploadSizeKB = (parcel
                                .readLong()
                                .takeIf { it >= 0L })
                )
            }
        }
    }

    /**
     * Ping item: a URL and an optional ping count. With no Duration parameter and every parameter
     * defaulted, Kotlin on the JVM already gives it a parameterless constructor.
     */
    @Serializable
    data class CustomTestItemSpeedPing(
            var url: String? = null,
            var maxNumberOfPings: Long? = null): CustomTestItem() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            CustomTestItemSpeedPing.write(this, parcel, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CustomTestItemSpeedPing> {
                override fun createFromParcel(parcel: Parcel): CustomTestItemSpeedPing {
                    return CustomTestItemSpeedPing.create(parcel)
                }

                override fun newArray(size: Int): Array<CustomTestItemSpeedPing?> {
                    return arrayOfNulls(size)
                }
            }

            fun write(
                    customTestItemSpeedPing: CustomTestItemSpeedPing,
                    parcel: Parcel,
                    flags: Int
            ) {
                parcel.writeString(customTestItemSpeedPing.url)
                // A null count is written as -1; on reading, a count of 0 is kept and any negative
                // becomes null.
                parcel.writeLong(customTestItemSpeedPing.maxNumberOfPings ?: -1)
            }

            fun create(parcel: Parcel): CustomTestItemSpeedPing {
                return CustomTestItemSpeedPing(
                        url = parcel.readString(),
                        maxNumberOfPings = (parcel
                                .readLong()
                                .takeIf { it >= 0L })
                )
            }
        }
    }

    /**
     * Call item: a phone number and an optional call duration.
     */
    @Serializable
    data class CustomTestItemCall(
            var phoneNumber: String? = null,
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getDuration_FghU774")
            @set:JvmName("setDuration_BwNAW2A")
            var duration: Duration? = null): CustomTestItem() {
        /**
         * An item with every field at its default, for Java callers (the script parsers): Kotlin
         * makes no parameterless constructor itself when a parameter is a Duration.
         */
        constructor() : this(null)

        /**
         * The item with both fields given, under the three-argument form the call test fragment
         * uses (its last argument, the compiled default-arguments marker, is ignored).
         */
        constructor(phoneNumber: String?, duration: Duration?, marker: Any?) : this(phoneNumber, duration)


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            CustomTestItemCall.write(this, parcel, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CustomTestItemCall> {
                override fun createFromParcel(parcel: Parcel): CustomTestItemCall {
                    return CustomTestItemCall.create(parcel)
                }

                override fun newArray(size: Int): Array<CustomTestItemCall?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Writes two values only: the number string, then the duration as a long.
             */
            fun write(customTestItemCall: CustomTestItemCall, parcel: Parcel, flags: Int) {
                parcel.writeString(customTestItemCall.phoneNumber)
                // -1 stands for a missing duration
                parcel.writeLong(customTestItemCall.duration?.inWholeMilliseconds ?: -1)
            }

            /**
             * A stored 0 reads back as a zero duration, not null, since only negatives are
             * filtered out.
             */
            fun create(parcel: Parcel): CustomTestItemCall {
                return CustomTestItemCall(
                        phoneNumber = parcel.readString(),
                        duration = (parcel.readLong().takeIf { it >= 0 }?.milliseconds)
                )
            }
        }

        /**
         * Encodes the item with its own generated serializer and the shared json instance, then
         * percent-escapes the text with Uri.encode, so braces, quotes and colons become %7B, %22
         * and %3A and the whole string fits in one URI component. This replaces the data-class
         * toString for this kind only.
         */
        override fun toString(): String {
            return Uri.encode(json.encodeToString(serializer(), this))
        }
    }

    /**
     * Wait item holding only an optional duration; its parcel is a single long, -1 when the
     * duration is null.
     */
    @Serializable
    data class CustomTestItemWait(
            @Serializable(with = CustomDurationSerializer::class)
            @get:JvmName("getDuration_FghU774")
            @set:JvmName("setDuration_BwNAW2A")
            var duration: Duration? = null): CustomTestItem() {
        /**
         * An item with every field at its default, for Java callers (the script parsers): Kotlin
         * makes no parameterless constructor itself when a parameter is a Duration.
         */
        constructor() : this(null)


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            CustomTestItemWait.write(this, parcel, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CustomTestItemWait> {
                override fun createFromParcel(parcel: Parcel): CustomTestItemWait {
                    return CustomTestItemWait.create(parcel)
                }

                override fun newArray(size: Int): Array<CustomTestItemWait?> {
                    return arrayOfNulls(size)
                }
            }

            fun write(customTestItemWait: CustomTestItemWait, parcel: Parcel, flags: Int) {
                parcel.writeLong(customTestItemWait.duration?.inWholeMilliseconds ?: -1)
            }

            /**
             * As with the call item, 0 ms survives as a zero duration and any negative value
             * becomes null.
             */
            fun create(parcel: Parcel): CustomTestItemWait {
                return CustomTestItemWait(
                        duration = (parcel.readLong().takeIf { it >= 0 }?.milliseconds)
                )
            }
        }
    }

    // The base type has no serializer of its own, so this lookup fails at runtime
    override fun toString(): String {
        return json.encodeToString(this)
    }
}
