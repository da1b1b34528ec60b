// Stands for okhttp3.internal.connection.RealCall under its minified name.
package il

typealias h_2 = okhttp3.internal.connection.RealCall
