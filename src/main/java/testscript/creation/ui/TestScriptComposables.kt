package testscript.creation.ui

/** Values shared by the test script creation screens. */
object TestScriptComposables {
    /** The units a size field of a test item can be given in. */
    @JvmField val ALL_SIZE_OPTIONS: List<String> = listOf("KB", "MB", "GB")
}
