/*
 * Applies a two-argument floor edit, chosen by the action code, and hands each resulting floor to
 * fc.b1_2.K with a saver object and the IO dispatcher. Code 0 swaps the order values of two floors
 * found by id, and code 1 renames a floor. Code 2 stores a picked image and records its path and
 * size. Any other code assigns the floor to a site or to none.
 */
package app.floorplan

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import imaging.ImageFiles
import kotlin.jvm.internal.Lambda
import model.Floor
import site.Site

class FloorEditHandler(
    val viewModel: FloorPlanViewModel,
    val action: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (action) {
            0 -> {
                // Swap the order of the two floors with the given ids
                val firstId = (p1 as Number).toLong()
                val secondId = (p2 as Number).toLong()
                val floorList = viewModel.floors.getValue() as List<Floor>?
                if (floorList == null) return

                // A missing id gives a null floor whose order reads as 0. Floors with orders 2 and
                // 5 end up as 5 and 2, but if only the first is found, it becomes 0.
                val idxX = floorList.firstOrNull { it.id == firstId }
                val orderX = idxX?.order ?: 0
                val idxY = floorList.firstOrNull { it.id == secondId }
                val orderY = idxY?.order ?: 0

                // The Floor objects inside the view model's list are changed in place, before any
                // save runs.
                if (idxX != null) {
                    idxX.order = orderY
                }
                if (idxY != null) {
                    idxY.order = orderX
                }

                val commit = si.f_2.L(viewModel)
                val dispatcher = viewModel.ioDispatcher
                // Each floor is saved in its own task, and FloorSaveCollector does nothing when
                // its floor is null.
                fc.b1_2.K(commit, dispatcher, 0,
                    FloorSaveCollector(idxX, viewModel, null), 2)
                fc.b1_2.K(si.f_2.L(viewModel), dispatcher, 0,
                    SwappedFloorSaveCollector(idxY, viewModel, null), 2)
            }
            1 -> {
                val floor = p1 as Floor
                val newLabel = p2 as String

                // copy leaves the listed floor as it was; only the saver receives the new name.
                val renamed = floor.copy(name = newLabel)
                fc.b1_2.K(si.f_2.L(viewModel), viewModel.ioDispatcher, 0,
                    RenamedFloorSaver(renamed, viewModel, null), 2)
            }
            2 -> {
                val floor = p1 as Floor
                val imgUri = p2 as Uri

                val ctx: Context = viewModel.context
                val res: ContentResolver = ctx.contentResolver
                val stream = res.openInputStream(imgUri)
                // The stream is closed after decoding; a null stream gives a null bitmap, and the
                // image is then rejected without changing the floor.
                val originalImage: Bitmap? = BitmapFactory.decodeStream(stream)
                stream?.close()

                val appCtx = ctx.applicationContext
                val bitmapNonNull = originalImage ?: return
                val info = ImageFiles.saveBitmap(
                    appCtx,
                    bitmapNonNull,
                    "floorplans"
                )

                // The first element of the pair is cast to the saved path and the second to its
                // Size, so width and height come from that Size rather than from the decoded
                // bitmap.
                val savedPath = info.first as String
                val savedSize = info.second as Size
                val updatedFloor = floor.copy(
                    backgroundImagePath = savedPath,
                    imageWidth = savedSize.width,
                    imageHeight = savedSize.height
                )
                fc.b1_2.K(si.f_2.L(viewModel), viewModel.ioDispatcher, 0,
                    FloorImageSaver(updatedFloor, viewModel, null), 2)

                // The URI is stored and refresh is called right after the save task is handed off.
                viewModel.imageUri = imgUri
                viewModel.refresh()
            }
            else -> {
                val floor = p1 as Floor
                // A null site clears siteId, siteName and siteAddress together.
                val site = p2 as Site?

                val moved = floor.copy(
                    siteId = site?.id,
                    siteName = site?.name,
                    siteAddress = site?.address
                )

                val comp = cm.a_2.a
                val events = arrayOfNulls<Any>(0)
                comp.e(*events)
                fc.b1_2.K(si.f_2.L(viewModel), viewModel.ioDispatcher, 0,
                    FloorSiteSaver(moved, viewModel, null), 2)
            }
        }
    }
}
