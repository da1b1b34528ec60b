// Stands for retrofit2.Response members under their minified names: a = raw(), c = errorBody().
package vc

import okhttp3.ResponseBody

/** Response.raw */
val <T> retrofit2.Response<T>.a: okhttp3.Response get() = raw()

/** Response.errorBody */
val <T> retrofit2.Response<T>.c: ResponseBody? get() = errorBody()
