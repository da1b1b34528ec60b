// Stands for androidx.room.util.TableInfo.Column under its minified name.
package t4

typealias b_2 = androidx.room.util.TableInfo.Column
