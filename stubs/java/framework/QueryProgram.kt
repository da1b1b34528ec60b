// Stands for androidx.sqlite.db.framework.FrameworkSQLiteProgram (a SupportSQLiteProgram over an SQLiteProgram) under a changed name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package framework

typealias QueryProgram = androidx.sqlite.db.framework.FrameworkSQLiteProgram
