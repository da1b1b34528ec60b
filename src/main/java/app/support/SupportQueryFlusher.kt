/*
 * Uploads locally stored support queries through SupportApi.submitSupport as multipart bodies and
 * removes the ones that succeed. flush stops early when nothing is pending or no access token is
 * available. Otherwise it builds one client and one Retrofit instance shared by every query. Each
 * query is sent on its own. A success deletes the stored row and its attachment files. A failure
 * or exception is reported or logged, and the row stays for a later run.
 */
package app.support

import app.api.SupportApi
import com.bralatro.supportlib.tools.BralatroFileTools
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import el.a0_2
import el.b0_2
import el.d0_2
import el.e0_2
import el.f0_2
import el.j0_2
import el.l0_2
import el.m0_2
import fl.c_2
import n1.m_2
import java.io.File
import java.util.concurrent.TimeUnit
import vc.g0_2
import el.c
import el.a
import el.b
import el.f
import el.z
import el.v
import el.s
import vc.a
import vc.c

class SupportQueryFlushRequest(private val worker: SupportQueryFlusher2) {

    suspend fun flush() {
        try {
            val context = worker.context
            val applicationContext = context.applicationContext as SurveyorApplication

            // Fetch all unsent support queries
            val supportQueries = applicationContext.component.dao.getAllToBeSentSupportQueries()

            // An empty list returns here without reaching the cancel call after the loop.
            if (supportQueries.isEmpty()) {
                BralatroTools.log(TAG, "No support queries to be sent")
                return
            } else {
                BralatroTools.log(TAG, "${supportQueries.size} support queries available to be sent")
            }

            // Authentication required, so stop if the token is unavailable
            val token = worker.authenticationManager.accessToken() ?: return

            // Create request headers
            val authHeader: MutableMap<String, String> = HashMap()
            // This single header map is reused for every query in the loop.
            authHeader["Authorization"] = "Bearer $token"

            // httpClientBuilder gets both 60-second values before build(), and the resulting
            // client backs every request in this run.
            val httpClientBuilder = e0_2()
            httpClientBuilder.s = c_2.b(60, TimeUnit.SECONDS)
            httpClientBuilder.a(60, TimeUnit.SECONDS)
            val httpClient = httpClientBuilder.build()

            val retrofitBuilder = g0_2()
            retrofitBuilder.b(Configuration.BASE_URL)
            retrofitBuilder.c = httpClient
            val retrofit = retrofitBuilder.c()

            val dao = applicationContext.component.dao

            // Any failed response or exception clears this flag. It alone decides whether the
            // cancel call after the loop runs.
            var allFlushedSuccessfully = true

            // Send each query one by one
            for (query in supportQueries) {
                val submitSupportApi = retrofit.create(SupportApi::class.java)

                val bodyBuilder = b0_2()

                bodyBuilder.c(d0_2.f)

                // Add the text data
                bodyBuilder.c.add(m_2.p("description", null, l0_2.a(query.description!!, null)))
                // Like the description above, frequency is asserted non-null. A null in either
                // throws outside the inner try, so the outer catch ends the run and later queries
                // wait for the next one.
                bodyBuilder.c.add(m_2.p("selectedFrequency", null, l0_2.a(query.frequency!!, null)))

                // Add the screenshots
                for (screenshot in query.attachments) {
                    val file = File(screenshot)

                    // endsWith is case-sensitive and checks only the suffix. "a.png" is sent as
                    // image/png, but "a.PNG" or "a.webp" goes as image/jpeg.
                    val extension = if (screenshot.endsWith("png")) {
                        "image/png"
                    } else {
                        "image/jpeg"
                    }
                    val mediaTypeObject: a0_2? = m_2.z(extension)

                    val requestBody: m0_2 = j0_2(mediaTypeObject, file, 0)

                    // Every attachment uses the same part name "attachments", with the file's own
                    // name as the filename.
                    bodyBuilder.a("attachments", file.name, requestBody)
                }

                val multipartBody = bodyBuilder.b()
                val submitSupportResponse = submitSupportApi.submitSupport(authHeader, multipartBody)
                BralatroTools.log(TAG, "Support Query ready to be sent with ${query.attachments.size} attachments, performing data flushing to: ${submitSupportResponse.request().a}")
                // Execute the request
                try {
                    // Only execution sits inside the inner try. An exception here marks the run
                    // unsuccessful, but the loop still moves on to the next query.
                    val response = submitSupportResponse.execute()
                    if (response.isSuccessful()) {
                        // The row and its files are removed only after a successful response, so a
                        // failed query keeps its attachments for the next attempt.
                        dao.delete(query)

                        for (screenshot in query.attachments) {
                            BralatroFileTools.INSTANCE.deleteFile(context, screenshot)
                        }

                        BralatroTools.log(TAG, "successfully sent support request")
                        SupportQueryFlusher2.reportResult(worker, "success", multipartBody.toString(), context)
                    } else {
                        allFlushedSuccessfully = false
                        // When the error text is empty, the report carries the response's
                        // toString() instead.
                        var error = response.c!!.v()
                        if (error.isEmpty()) {
                            error = response.toString()
                        }
                        SupportQueryFlusher2.reportResult(worker, response.a.z.toString(), "$error\n\n$query", context)
                        BralatroTools.logError(TAG, "response not successful: $error")
                        allFlushedSuccessfully = false
                    }
                } catch (e: Exception) {
                    allFlushedSuccessfully = false
                    BralatroTools.logError(TAG, "Inner error flushing data $e")
                }
            }

            // The work is cancelled only when every query was sent; a failed one is tried again on the next run.
            if (allFlushedSuccessfully) {
                BralatroTools.log(TAG, "All queries flushed successfully, cancelling the work")
                i5.b0_2.h0(context).d0("com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker")
            }
        } catch (e: java.lang.Exception) {
            // Errors raised outside the per-request try end here without cancelling the work.
            // These include the database read and a body built from a null field.
            BralatroTools.logError(TAG, "Outer error flushing data $e")
        }
    }

    companion object {
        /**
         * Log tag used by every message in flush.
         */
        private const val TAG = "ContactSupportRequest"
    }
}
