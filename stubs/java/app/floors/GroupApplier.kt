// Stands for androidx.compose.ui.graphics.vector.VectorApplier (internal to compose-ui) under a changed name.
package app.floors

import androidx.compose.runtime.Applier

/** VectorApplier(root) */
fun GroupApplier(root: FloorComposeBranch.Root): Applier<*> = root.applier()
