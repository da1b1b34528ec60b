// Stands for androidx.room.util.TableInfo under its minified name (Room's schema check in generated open helpers).
package t4

typealias f_2 = androidx.room.util.TableInfo
