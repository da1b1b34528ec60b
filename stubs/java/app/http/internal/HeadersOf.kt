// Stands for okhttp3.Headers' private constructor Headers(namesAndValues), taking the flat name/value array as is (no checks), through Headers.Builder's internal addLenient.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.http.internal

fun Headers(namesAndValues: Array<String>): okhttp3.Headers {
    val builder = okhttp3.Headers.Builder()
    for (i in namesAndValues.indices step 2) builder.addLenient(namesAndValues[i], namesAndValues[i + 1])
    return builder.build()
}
