// The building report's own readings of a measurement point, under the holder name c_2 that the
// minified report code calls them by (the library holder com.bumptech.glide.c_2 has no such members).
package app.floor.report

import app.alerts.o1
import app.alerts.t1
import app.alerts.z1
import app.measurement.Cell
import app.measurement.MeasurementPoint
import bl.l_2
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.serialization.call.CallTestResultSerializer
import com.bralatro.testinglib.serialization.download.DownloadTestResultSerializer
import com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultSerializer
import com.bralatro.testinglib.serialization.ping.PingTestResultSerializer
import com.bralatro.testinglib.serialization.upload.UploadTestResultSerializer
import json.appJson
import kotlinx.serialization.KSerializer
import serialization.CallTestSerializationConfig
import serialization.DownloadTestSerializationConfig
import serialization.GalreNiaSerializationConfig
import serialization.PingTestSerializationConfig
import serialization.UploadTestSerializationConfig

object c_2 {
    /** The point's serving cell; null when it has none. */
    @JvmStatic
    fun z1(point: MeasurementPoint): Cell? = com.bumptech.glide.c_2.z1(point)

    /** The technology of the point's serving cell ("nr", "lte", "umts", "gsm"); null without one. */
    @JvmStatic
    fun o1(point: MeasurementPoint): String? = com.bumptech.glide.c_2.o1(point)

    /** The signal (dBm) of the point's serving cell; null without one. */
    @JvmStatic
    fun t1(point: MeasurementPoint): Int? = com.bumptech.glide.c_2.t1(point)

    /**
     * The test result a test point carries, decoded from the field its type names; null for timer
     * points, other types, a missing field or one that does not decode.
     */
    @JvmStatic
    fun D1(point: MeasurementPoint): TestResult? = when (point.type) {
        "downloadtest" -> decode(point.downloadTest, DownloadTestResultSerializer(DownloadTestSerializationConfig()))
        "uploadtest" -> decode(point.uploadTest, UploadTestResultSerializer(UploadTestSerializationConfig()))
        "pingtest" -> decode(point.pingTest, PingTestResultSerializer(PingTestSerializationConfig()))
        "calltest" -> decode(point.callTest, CallTestResultSerializer(CallTestSerializationConfig()))
        "dataexperiencetest" -> decode(point.galreNiaTest, GalreNiaTestResultSerializer(GalreNiaSerializationConfig()))
        else -> null
    }

    private fun <T : TestResult> decode(field: l_2?, serializer: KSerializer<T>): TestResult? {
        val element = field?.element ?: return null
        return runCatching { appJson.decodeFromJsonElement(serializer, element) }.getOrNull()
    }
}
