// Stands for androidx.compose.animation.core.AnimationSpec (any value type) under a changed name.
package animationcore

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<*>
