// Stands for androidx.sqlite.db.SupportSQLiteQuery under a changed name.
package sqlite

typealias SupportQuery = androidx.sqlite.db.SupportSQLiteQuery
