// Stands for the image cropper's CropImageView.CropResult (Android-Image-Cropper, not served here): the
// cropped image's uri, or the error that stopped the crop.
package crop

import android.net.Uri

open class CropResult(
    @JvmField val uri: Uri?,
    @JvmField val error: Exception?,
)
