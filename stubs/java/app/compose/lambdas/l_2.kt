// Stands for androidx.activity.result.ActivityResultLauncher under its minified name (as c.l_2).
package app.compose.lambdas

typealias l_2 = androidx.activity.result.ActivityResultLauncher<Any?>
