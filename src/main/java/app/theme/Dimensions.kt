package app.theme

/**
 * The app's common spacings ([Dimens]) as the compiled Compose code passes them: plain dp values.
 */
object Dimensions {
    /** Padding around content, in dp. */
    @JvmField val contentPadding: Float = Dimens.padding.value

    /** Gap between stacked elements, in dp. */
    @JvmField val spacing: Float = Dimens.spacing.value
}
