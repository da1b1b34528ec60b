package app.text.edit

/**
 * An [EditCommand] that unmarks the currently editing composition text without modifying the text.
 */
class FinishComposingTextCommand : EditCommand {
    /**
     * @param [buffer] The receiver editing state to which this [EditCommand] will be applied.
     */
    override fun applyTo(buffer: EditingBuffer): Unit =
        with(buffer) {
            // -1 at both ends means no composition; the text itself is unchanged.
            compositionStart = -1
            compositionEnd = -1
        }

    /**
     * @return String representation of this [EditCommand].
     */
    override fun toString(): String = "FinishComposingTextCommand()"

    /**
     * Stateless, so any two instances are equal, and hashCode uses the class to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }
}
