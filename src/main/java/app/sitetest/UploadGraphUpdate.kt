/*
 * Adds the value held in a shared float reference to the view model's speed graph handler under
 * the "upload" label, passing along the model's start time.
 */
package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import kotlin.jvm.internal.Ref

class UploadGraphUpdate(
    private val model: SiteCellTestScreenViewModel,
    private val resultRef: Ref.FloatRef
) {

    suspend fun update() {
        // The reference is read at call time, so each update uses the latest value written into
        // it.
        model.speedTestGraphHandler.addEntry(
            resultRef.element,
            "upload",
            model.startTimeMillis
        )
    }
}
