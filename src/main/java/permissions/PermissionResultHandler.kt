package permissions

import android.content.Context

/** What happens when a permission request answers: gets whether it was granted and the context. */
class PermissionResultHandler(@JvmField val onResult: (Boolean, Context) -> Any?)
