// Stands for androidx.activity.result.ActivityResultLauncher (the photo launcher a screen remembers) under the name app.activity.ResultLauncher.
package app.activity

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
