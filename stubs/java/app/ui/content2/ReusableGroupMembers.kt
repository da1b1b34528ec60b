// Stands for the group start of androidx.compose.runtime.ReusableContentHost (inlined into the compiled lambdas):
// startReusableGroup(ReuseKey, active) on the real Composer, ReuseKey being the runtime's 207.
package app.ui.content2

import androidx.compose.runtime.Composer

/** startReusableGroup(207, dataKey) */
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)
