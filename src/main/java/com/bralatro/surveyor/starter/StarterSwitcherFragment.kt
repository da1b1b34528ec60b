package com.bralatro.surveyor.starter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import app.cellinfo.getSecurePreferences
import app.login.HiltFragmentBase
import app.login2.LoginErrorType
import app.login2.SilentLoginErrorHandler
import app.starter.StarterSwitcherContent
import app.tenancy.TenancyRepository2
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapdata.MultiTypeHelper

/**
 * The starter graph's first screen. It shows the silent sign-in screen while it signs in with
 * the stored quick sign-in credentials; with a token it routes on (main screen or first-run
 * setup), without one it shows the sign-in screen (see routeOnward).
 */
class StarterSwitcherFragment : HiltFragmentBase(2) {
    /** Set by HiltFragmentBase when the fragment is attached. */
    @JvmField
    var tenancyRepositoryImpl: TenancyRepository2? = null

    private var viewModel: SilentLoginViewModel? = null

    private var deciding = false

    fun getViewModel(): SilentLoginViewModel {
        return viewModel ?: ViewModelProvider(this)[SilentLoginViewModel::class.java].also { viewModel = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                StarterSwitcherContent(this@StarterSwitcherFragment, 1).RenderContent()
            }
        }
    }

    /**
     * Signs in with what is stored (off the main thread, as it waits for the server) and goes to
     * the screen that the answer calls for. Quick sign-in (PIN or fingerprint), and the offer of it
     * while it hasn't been answered, belong to the sign-in screen: only a user who declined both is
     * signed in here. When the stored credentials don't sign in, a user who has been through the
     * setup is offered the offline way on (the screen's title, which calls this again), unless the
     * server refused them. Calls while a check runs are ignored.
     */
    fun routeOnward() {
        if (deciding) return
        if (getViewModel().errorMessageState.value == LoginErrorType.CONNECTION_ERROR) {
            routeStartScreen()
            return
        }
        val preferences = requireContext().getSharedPreferences(getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val quickSignInDeclined = listOf(R.string.biometric_login_enabled_key, R.string.pin_login_enabled_key)
            .all { preferences.contains(getString(it)) && !preferences.getBoolean(getString(it), false) }
        if (!quickSignInDeclined) {
            showSignIn()
            return
        }
        deciding = true
        val authenticationManager = getViewModel().authenticationManager
        val lifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) {
                runCatching { authenticationManager.validAuthToken }.getOrNull()
            }
            deciding = false
            // The way on is taken once the screen shows: a user who left the app meanwhile goes on when back.
            lifecycle.withStarted {
                if (!isAdded) return@withStarted
                val credentials = requireContext().getSecurePreferences()
                val credentialsStored = listOf(R.string.quick_sign_in_username_key, R.string.quick_sign_in_password_key)
                    .all { !credentials.getString(getString(it), null).isNullOrBlank() }
                when {
                    token != null -> routeStartScreen()
                    // A failed silent sign-in is a connection error, as the silent sign-in's handler has it; credentials
                    // that the server refuses (a password changed since) are typed again on the sign-in.
                    credentialsStored && !authenticationManager.lastLoginRefused && preferences.getBoolean(getString(R.string.setup_key), false) ->
                        SilentLoginErrorHandler(getViewModel()).invoke(LoginErrorType.CONNECTION_ERROR)
                    else -> showSignIn()
                }
            }
        }
    }

    private fun routeStartScreen() {
        MultiTypeHelper.routeStartScreen(
            requireContext(), requireActivity(), findNavController(), tenancyRepositoryImpl, false
        )
    }

    private fun showSignIn() {
        // The starter doesn't stay under the sign-in: Back there leaves the app.
        findNavController().navigate(R.id.login_fragment_dest, null, navOptions { popUpTo(R.id.starter_dest) { inclusive = true } })
    }
}
