// Stands for androidx.activity.result.ActivityResult under its minified name; w is its result code.
package androidx.activity.result

typealias a_2 = ActivityResult

val ActivityResult.w: Int get() = resultCode
