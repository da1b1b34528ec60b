package callbacks

import dispatch.ActionDispatcher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Retrofit callback of a network source's request; the shared dispatcher handles the outcome,
 * its mode picking the source (1: password reset).
 */
class NetworkSourceCallback(mode: Int, target: Any) : Callback<Void> {
    private val dispatcher = ActionDispatcher(mode, target)

    override fun onResponse(call: Call<Void>, response: Response<Void>) = dispatcher.onResponse(call, response)

    override fun onFailure(call: Call<Void>, t: Throwable) = dispatcher.onFailure(call, t)
}
