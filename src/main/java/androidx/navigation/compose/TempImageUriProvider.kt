/*
 * Zero-argument provider whose variant picks the result. Variant 0 builds a nav controller for the
 * context, and variant 1 calls u_2.q0 and yields Unit. Any other variant creates an empty
 * temporary JPEG file and returns its content URI wrapped in a Compose MutableState.
 */
package androidx.navigation.compose

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import com.google.crypto.tink.internal.u_2
import com.bralatro.surveyor.network.internet.speedtest.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda
import navhost.NavHostHelpers

class TempImageUriProvider(
    @JvmField val variant: Int,
    @JvmField val context: Context,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        var file: File? = null
        when (variant) {
            0 -> return NavHostHelpers.createNavController(context)
            1 -> {
                u_2.q0(context, null)
                return Unit
            }
            else -> {
                val applicationContext = context.applicationContext
                val externalMediaDirs = context.externalMediaDirs
                // Only the first external media directory is tried, and an app-name subfolder is
                // created inside it.
                val mediaDir = externalMediaDirs.firstOrNull()
                if (mediaDir != null) {
                    file = File(mediaDir, applicationContext.resources.getString(R.string.app_name))
                    file.mkdirs()
                }
                // Fall back to internal storage when no usable media directory exists.
                if (file == null || !file.exists()) {
                    file = applicationContext.filesDir
                }
                // The prefix is a millisecond timestamp; createTempFile adds a unique part before
                // .jpeg, so two calls in the same millisecond still get distinct files.
                val imageFile = File.createTempFile(
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.ENGLISH).format(System.currentTimeMillis()),
                    ".jpeg",
                    file,
                )
                imageFile.createNewFile()
                imageFile.deleteOnExit()
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for that provider authority.
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.bralatro.surveyor.network.internet.speedtest.provider",
                    imageFile,
                )
                return mutableStateOf(uri)
            }
        }
    }
}
