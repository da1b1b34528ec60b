// Stands for retrofit2.Call under the name the await lambdas of Retrofit's Kotlin extensions give it
// (continuation.invokeOnCancellation { call.cancel() }).
package app.util.cancel

typealias Cancellable = retrofit2.Call<*>
