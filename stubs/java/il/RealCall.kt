// Stands for okhttp3.internal.connection.RealCall under the name the app code imports it by.
package il

typealias RealCall = okhttp3.internal.connection.RealCall
