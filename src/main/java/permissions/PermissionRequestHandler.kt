package permissions

import launcher.ResultLauncher

/** What happens when a permission request answers: gets the request's launcher and whether it was granted. */
class PermissionRequestHandler(@JvmField val onResult: (ResultLauncher, Boolean) -> Any?)
