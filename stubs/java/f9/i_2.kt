// Stands for com.google.android.gms.tasks.Task under its minified name.
package f9

typealias i_2<T> = com.google.android.gms.tasks.Task<T>
