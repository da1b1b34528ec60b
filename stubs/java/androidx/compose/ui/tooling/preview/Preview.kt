// Stands for androidx.compose.ui:ui-tooling-preview's @Preview and @PreviewLightDark (not on this build's class path):
// markers for Android Studio's preview pane, with no effect on the running program.
package androidx.compose.ui.tooling.preview

/** Marks a composable function to be drawn in the IDE's preview pane. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview

/** Marks a composable function to be previewed in both the light and the dark theme. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
annotation class PreviewLightDark
