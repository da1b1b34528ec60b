// Stands for androidx.activity.result.ActivityResultLauncher under its minified name (the launcher that rememberLauncherForActivityResult gives).
package c

typealias l_2 = androidx.activity.result.ActivityResultLauncher<Any?>
