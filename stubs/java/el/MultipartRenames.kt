// Stands for OkHttp 4.12's multipart and request-body members under their minified names: b0_2 =
// MultipartBody.Builder (c = setType, c.add = addPart, a = addFormDataPart, b = build), d0_2 = MultipartBody
// (f = FORM), j0_2(type, file, 0) = file.asRequestBody(type),
// Request.a = url, Response.z = code, ResponseBody.v = string; each hands on to the real member.
package el

import java.io.File
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

typealias b0_2 = MultipartBody.Builder

typealias d0_2 = MultipartBody

/** MultipartBody.Builder.setType */
fun MultipartBody.Builder.c(type: MediaType): MultipartBody.Builder = setType(type)

/** The builder's part list as the code adds to it: each added part goes to addPart. */
class MultipartParts(private val builder: MultipartBody.Builder) {
    fun add(part: MultipartBody.Part): Boolean {
        builder.addPart(part)
        return true
    }
}

/** MultipartBody.Builder's parts (written through addPart) */
val MultipartBody.Builder.c: MultipartParts get() = MultipartParts(this)

/** MultipartBody.Builder.addFormDataPart */
fun MultipartBody.Builder.a(name: String, filename: String?, body: RequestBody): MultipartBody.Builder =
    addFormDataPart(name, filename, body)

/** MultipartBody.Builder.build */
fun MultipartBody.Builder.b(): MultipartBody = build()

/** MultipartBody.FORM */
val MultipartBody.Companion.f: MediaType get() = MultipartBody.FORM

/** RequestBody of a file (File.asRequestBody), in the minified class's constructor form. */
@Suppress("UNUSED_PARAMETER")
fun j0_2(contentType: MediaType?, file: File, kind: Int): RequestBody = file.asRequestBody(contentType)

/** Request.url */
val Request.a: HttpUrl get() = url

/** Response.code */
val Response.z: Int get() = code

/** ResponseBody.string */
fun ResponseBody.v(): String = string()
