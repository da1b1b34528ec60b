// Stands for androidx.compose.material3's internal ShapeKeyTokens.toShape() (ShapeKeyTokens.value in 1.3.1),
// called in compiled form with the caller's composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.material3

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

fun ShapeKeyTokens.toShape(composer: Composer): Shape = composebridge.ComposeFormCalls.toShape(this, composer)
