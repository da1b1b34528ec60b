/*
 * Gathers image-loading helpers: bitmap configurations chosen by API level, an empty entry set,
 * quiet closing, MIME lookup from a URL's extension, a per-view request manager kept in a view
 * tag, and mapping a size resolver to a dimension.
 */
package app.image2

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.y_2
import com.bralatro.surveyor.network.internet.speedtest.R
import el.w_2
import f6.q_2
import java.io.Closeable
import si.d0_2

object ImageUtils {
    /**
     * RGBA_F16 is only offered from API 26 on.
     */
    val preferredConfigs: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) {
            arrayOf(
                Bitmap.Config.ARGB_8888,
                Bitmap.Config.RGBA_F16,
            )
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }

    val defaultConfig: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= 26) {
            Bitmap.Config.HARDWARE
        } else {
            Bitmap.Config.ARGB_8888
        }

    /**
     * Built from a zero-length array; the list capacity of 20 has no effect on the result.
     */
    val emptyEntries: w_2 = w_2(ArrayList<String>(20).toTypedArray())

    /**
     * Checked exceptions from close are swallowed, while RuntimeExceptions still propagate.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: Exception) {
            if (rethrown is RuntimeException) throw rethrown
            // Ignored.
        }
    }

    /**
     * Example: "img/photo.jpg?w=2#top" drops the fragment, then the query, keeps "photo.jpg" after
     * the last slash and looks up "jpg". A name with no dot looks up an empty extension.
     */
    fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url == null || url.isBlank()) return null
        val extension =
            url.substringBefore('#')
                .substringBefore('?')
                .substringAfterLast('/')
                .substringAfterLast('.', "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    /**
     * The tag is read once without a lock and again under the view's monitor, so two callers
     * racing here do not both create and register a manager for the same view.
     */
    fun getRequestManager(view: View): q_2 {
        val existing = view.getTag(R.id.coil_request_manager) as? q_2
        if (existing != null) return existing

        return synchronized(view) {
            val inner = view.getTag(R.id.coil_request_manager) as? q_2
            if (inner != null) {
                inner
            } else {
                val manager = q_2(view)
                view.addOnAttachStateChangeListener(manager)
                view.setTag(R.id.coil_request_manager, manager)
                manager
            }
        }
    }

    /**
     * A g6.a_2 resolver returns its own r. Otherwise, 1 gives Int.MIN_VALUE, 2 gives
     * Int.MAX_VALUE, and any other nonzero value throws y_2(11, 0).
     */
    fun toDimension(sizeResolver: d0_2, defaultSize: Int): Int {
        if (sizeResolver is g6.a_2) return sizeResolver.r
        // defaultSize holds a choice counted from one; zero stands for none
        if (defaultSize == 0) throw NullPointerException()
        return when (defaultSize - 1) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw y_2(11, 0)
        }
    }
}
