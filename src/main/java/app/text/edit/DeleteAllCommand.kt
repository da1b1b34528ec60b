package app.text.edit

/**
 * An [EditCommand] that deletes all content in the current editing buffer.
 */
class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        // Replaces the range 0..length with nothing; on an empty buffer this is a no-op.
        buffer.replace("", 0, buffer.length)
    }

    override fun toString(): String = "DeleteAllCommand()"

    /**
     * All instances are interchangeable, so equality is by type alone.
     */
    override fun equals(other: Any?): Boolean {
        return other is DeleteAllCommand
    }

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }
}
