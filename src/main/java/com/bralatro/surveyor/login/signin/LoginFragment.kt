/*
 * Shows the username-and-password sign-in screen and wires its three tappable views to
 * LoginButtonListener instances that share this fragment. On the screen's first view it may jump
 * straight to biometric or PIN sign-in, according to flags in the global shared preferences. While
 * started it listens to two streams. The first is tenancy events: a success hides the loading
 * overlay, moves on to the main screen and caches the typed username for quick sign-in. The second
 * is sign-in results, which go to ActionDispatcher only while the progress bar is visible. Both
 * subscriptions are made in onStart and disposed in onStop, so they live only while the fragment
 * is started.
 */
package com.bralatro.surveyor.login.signin

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.login.BiometricAuthCallback
import app.login.HiltFragmentBase
import app.login.LoginButtonListener
import app.tenancy.TenancyRepository2
import app.cellinfo.getSecurePreferences
import dispatch.ActionDispatcher

class LoginFragment : HiltFragmentBase(0) {
    companion object {
        /** Read by the listeners before they act; carries no state. */
        @JvmField val defaultValue = 0
    }


    /**
     * Public so code outside the class can reach the same lazy holder that viewModel delegates to;
     * both resolve to one LoginViewModel instance.
     */
    @JvmField val viewModelLazy = viewModels<LoginViewModel>()
    private val viewModel: LoginViewModel by viewModelLazy

    /**
     * These views are bound in onCreateView and read by the listeners and by the onStart
     * subscriptions, so nothing may touch them before the view has been made.
     */
    lateinit var etUsername: EditText
    lateinit var etPassword: EditText
    lateinit var progressBar: ProgressBar
    lateinit var darkerBackgroundLayout: ConstraintLayout
    /**
     * Both subscriptions are assigned in onStart and disposed in onStop; they stay null until the
     * first start.
     */
    private var disposable: Disposable? = null
    private var loginResultDisposable: Disposable? = null
    lateinit var sharedPref: SharedPreferences
    lateinit var btnBottomLayoutPrimary: MaterialButton
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Kept on the fragment instance, which outlives its view on the back stack, so a view made
     * again with a null savedInstanceState is still told apart from the first one.
     */
    private var viewMadeBefore = false

    @Inject
    lateinit var tenancyRepositoryImpl: TenancyRepository2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_login, container, false)

        view.findViewById<TextView>(R.id.tv_login_top_layout_section_label).text =
            getString(R.string.hello_login)

        // Inside this block, it is the secondary button, which is wired last with index 2; the
        // rest of the screen setup also runs inside this block.
        view.findViewById<TextView>(R.id.tv_bottom_login_layout_secondary_button).let {

            it.text = getString(R.string.request_access)

            // sets up the shared prefs
            sharedPref = requireContext().getSharedPreferences(
                getString(R.string.preference_file_key_global), Context.MODE_PRIVATE
            )

            requireContext().getSharedPreferences(
                getString(R.string.preference_file_key_global), Context.MODE_PRIVATE
            )

            etUsername = view.findViewById<EditText>(R.id.et_username)
            etPassword = view.findViewById<EditText>(R.id.et_password)

            btnBottomLayoutPrimary =
                view.findViewById<MaterialButton>(R.id.btn_bottom_login_layout_primary).apply {
                    text = getString(
                        R.string.action_login
                    )
                }

            progressBar = view.findViewById(R.id.pb_login_loading)
            darkerBackgroundLayout = view.findViewById(R.id.cl_darker_background_view)

            val tvForgottenPassword = view.findViewById<TextView>(R.id.tv_forgotten_password)


            // Each listener gets this fragment and an index naming the view it serves: 0 for the
            // primary button, 1 for the forgotten-password text and 2 for the secondary button.
            btnBottomLayoutPrimary.setOnClickListener(LoginButtonListener(this, 0))

            tvForgottenPassword.setOnClickListener(LoginButtonListener(this, 1))


            it.setOnClickListener(LoginButtonListener(this, 2))


            // Quick sign-in is offered on the screen's first view alone, not again when its view is
            // made anew (back from a form that it opened, or the phone turned).
            val firstView = savedInstanceState == null && !viewMadeBefore
            // Set before the check, so any later onCreateView on this same instance counts as a
            // view made again.
            viewMadeBefore = true
            // Example: on the first view, with the skip flag false and the biometric flag true,
            // the biometric prompt opens. With only the PIN flag true, the PIN screen opens
            // instead, and with neither flag nothing happens. When the skip flag is set, or the
            // view is made again, the else branch clears the skip flag, so that flag holds quick
            // sign-in back for one view only.
            if (firstView && !sharedPref.getBoolean(
                    getString(R.string.skip_quick_sign_in_once_key),
                    false
                )
            ) {
                if (sharedPref.getBoolean(
                        getString(R.string.biometric_login_enabled_key),
                        false
                    )
                ) {

                    // false selects the subtitle used for a following sign-in, not the one for a
                    // first sign-in.
                    authenticateWithBiometrics(false)
                } else if (sharedPref.getBoolean(
                        getString(R.string.pin_login_enabled_key),
                        false
                    )
                ) {
                    findNavController().navigate(R.id.action_pin_setup)
                }
            } else {
                sharedPref.edit()
                    ?.putBoolean(getString(R.string.skip_quick_sign_in_once_key), false)
                    ?.apply()
            }

            // A missing key falls back to the empty default, which leaves the username field
            // editable.
            val cachedUsername =
                requireContext().getSecurePreferences().getString(
                    getString(R.string.quick_sign_in_username_key),
                    ""
                ).toString()

            // a cached quick sign-in user fixes the username field
            if (!cachedUsername.isBlank()) {
                etUsername?.setText(cachedUsername)
                etUsername?.isEnabled = false
            }

        }
        return view
    }

    /**
     * Shows a prompt only when canAuthenticate reports BIOMETRIC_SUCCESS; every other result
     * matches no branch, so nothing is shown and nothing is logged. The callback gets
     * isFirstAttempt and this fragment. isFirstAttempt also chooses the prompt subtitle:
     * first-sign-in text when true, following-sign-in text when false.
     */
    fun authenticateWithBiometrics(isFirstAttempt: Boolean) {
        val biometricManager = BiometricManager.from(requireContext())

        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                BralatroTools.log(
                    "LoginFragment",
                    "App can authenticate using biometrics. First attempt: $isFirstAttempt"
                )
                // Each call makes a new prompt and stores it here, replacing any earlier one; its
                // callbacks run on the main executor.
                biometricPrompt =
                    BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
                        BiometricAuthCallback(isFirstAttempt, this)
                    )

                val promptInfo =
                    if (isFirstAttempt) {
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.action_login))
                            .setSubtitle(
                                getString(
                                    R.string.biometric_first_sign_subtitle
                                )
                            )
                            .setNegativeButtonText(getString(R.string.action_cancel))
                            .build()
                    } else {
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.action_login))
                            .setSubtitle(
                                getString(
                                    R.string.biometric_following_sign_subtitle
                                )
                            )
                            .setNegativeButtonText(getString(R.string.action_cancel))
                            .build()
                    }

                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * Subscribes again on every start, paired with onStop, so a return from the background or the
     * back stack gets fresh subscriptions.
     */
    override fun onStart() {
        super.onStart()

        // Events are subscribed on the io scheduler but handled on the main thread, where views
        // may be changed and navigation called; every event type other than Success is ignored.
        disposable = tenancyRepositoryImpl.events.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { ev ->
                when (ev.eventType) {
                    // on success hide the loading views and navigate to the main activity
                    TenancyRepository2.EventType.Success -> {
                        darkerBackgroundLayout?.visibility = View.GONE
                        progressBar?.visibility = View.GONE
                        // The username is read after navigation is requested; the text comes from
                        // the field the user signed in with, which becomes the cached quick
                        // sign-in name shown on later visits, trimmed as sign-in sent it.
                        findNavController().navigate(R.id.action_main)
                        requireContext().getSecurePreferences()
                            .edit()
                            .putString(
                                getString(R.string.quick_sign_in_username_key), etUsername.text.toString().trim()
                            )
                            .apply()
                    }

                    else -> {}
                }


            }

        // Sign-in results go to the shared dispatcher's sign-in case, which offers biometric or PIN
        // sign-in next (R.id.action_pin_setup) or goes on to the tenancies; disposed in onStop too.
        // Only the sign-in this screen started (its progress shows) is taken, not the app's own.
        loginResultDisposable = viewModel.authRepository.authManager.loginResultSubject
            .observeOn(AndroidSchedulers.mainThread()).filter { progressBar.visibility == View.VISIBLE }
            .subscribe(ActionDispatcher(2, this))
    }

    /**
     * Disposing both here means a stopped fragment neither navigates on a tenancy success nor
     * dispatches sign-in results.
     */
    override fun onStop() {
        super.onStop()
        disposable?.dispose()
        loginResultDisposable?.dispose()
    }
}
