/*
 * Handles clicks on the forgotten-password screen, choosing the action by a type number. Type 0
 * validates the entered username. If it passes, the listener disables the primary button, shows a
 * loading indicator and a darker background, and enqueues a password reset request through the
 * view model's network source. In both outcomes it then hides the soft keyboard. Every other type
 * pops the navigation back stack.
 */
package passwordreset

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import callbacks.NetworkSourceCallback
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.login.forgottenpassword.ForgottenPasswordFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import httpclient.ClientBuilder
import httpclient.HttpClient
import navutil.IoUtils
import resetapi.PasswordResetApi
import restclient.RestClientBuilder
import java.util.regex.Pattern

class PasswordResetClickListener(private val frag: ForgottenPasswordFragment, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Leading and trailing spaces are removed before validation, and the trimmed text
                // is what gets sent.
                val trimmedInput = frag.etUsername.text.toString().trim()

                val usernamePattern = Pattern.compile("[a-zA-Z0-9+._@]+")
                val passwordPattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}\$") // min 6 characters, include one upper and lowercase, and a digit
                val emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

                val firstNamePattern = Pattern.compile("[a-zA-Z]{1,120}")
                val lastNamePattern = Pattern.compile("[a-zA-Z]{1,120}")
                val jobTitlePattern = Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}")
                val clientPattern = Pattern.compile("[a-zA-Z0-9]{1,64}")
                val locationPattern = Pattern.compile("[a-zA-Z0-9.]{1,64}")
                val phonePattern = Pattern.compile("[0-9]{1,4}")
                val androidIdPattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}")


                // matches() requires the whole input to fit the pattern, which allows only
                // letters, digits, +, ., _ and @. So "jo.doe@x" passes, while "jo doe" or an empty
                // field shows the error on the field and moves focus back to it.
                if (trimmedInput.isNullOrEmpty() || !usernamePattern.matcher(trimmedInput).matches()) {
                    frag.etUsername.error = frag.getString(R.string.invalid_username)
                    frag.etUsername.requestFocus()
                } else {
                    // A disabled button receives no clicks, so no second request can be enqueued
                    // from it while this one is pending.
                    frag.btnBottomLayoutPrimary.isEnabled = false
                    frag.pbLoading.visibility = View.VISIBLE
                    // The darkening is skipped when the fragment has no context.
                    frag.context?.let {
                        frag.darkerBackgroundView.setBackgroundColor(it.getColor(R.color.darkerBackground))
                    }
                    frag.viewModel.networkSource.run {
                        // Builds a client for this request and sends the reset request asynchronously
                        val client = HttpClient(ClientBuilder())
                        val builder = RestClientBuilder()
                        builder.baseUrl(Configuration.baseUrl)
                        builder.client = client
                        val call = builder.build().create(PasswordResetApi::class.java).resetPassword(trimmedInput)
                        BralatroTools.log("ForgottenPasswordNetworkSource",
                            "Password reset request sent to: " + call.request().url)
                        call.enqueue(NetworkSourceCallback(1, this))
                    }
                }

                // This runs after both the error branch and the send branch. Because the cast is
                // to the non-null InputMethodManager type, it throws if the fragment has no
                // context.
                val imm = frag.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                frag.view?.let {
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
            // Type 1 and every other value both pop the back stack, returning to the previous
            // destination.
            1 -> {
                IoUtils.findNavController(frag).popBackStack()
            }
            else ->
                IoUtils.findNavController(frag).popBackStack()
        }
    }
}
