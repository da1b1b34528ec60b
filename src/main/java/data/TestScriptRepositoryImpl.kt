package data

/** The Room-backed store of the user's custom test scripts. */
typealias TestScriptRepositoryImpl = app.testscript.StorageWrapper
