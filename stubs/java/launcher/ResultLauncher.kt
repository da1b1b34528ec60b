// Stands for androidx.activity.compose.ManagedActivityResultLauncher (a permission request's launcher) under
// the name launcher.ResultLauncher.
package launcher

typealias ResultLauncher = androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>
