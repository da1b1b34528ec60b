/*
 * Shows the PIN screen in one of two modes, chosen by whether a PIN is stored in secure
 * preferences. With no PIN it hides the sign-in and forgotten-PIN links and hands completed
 * entries to PinCreationListener; with a stored PIN, PinEntryListener receives entries along with
 * that PIN. While started it listens for tenancy success and for sign-in results, which go to
 * ActionDispatcher only while the progress bar shows, and it asks for the soft keyboard on the PIN
 * field. Tenancy success, and the companion's navigateAfterPinSetup, both lead to
 * navigateAfterLogin.
 */
package com.bralatro.surveyor.login.signin

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import com.poovam.pinedittextfield.LinePinField
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login.HiltFragmentBase
import app.login.PinCreationListener
import app.login.PinEntryListener
import app.login.PinSetupClickListener
import app.tenancy.TenancyRepository2
import app.cellinfo.getSecurePreferences
import th.PermissionChecker
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.findNavController
import dispatch.ActionDispatcher

class PinSetupFragment : HiltFragmentBase(1) {
    companion object {
        /** Read by the listeners before they act; carries no state. */
        @JvmField val defaultValue = 0

        /** Goes on after a PIN setup result (the sign-in dispatcher's PIN case), as a tenancy success does. */
        @JvmStatic fun navigateAfterPinSetup(fragment: PinSetupFragment) = fragment.navigateAfterLogin()
    }


    @JvmField val viewModelLazy = viewModels<LoginViewModel>()
    private val viewModel: LoginViewModel by viewModelLazy

    lateinit var progressBar: ProgressBar
    /**
     * Declared lateinit and disposed in onStop with no null check, which relies on onStart always
     * running before onStop in the fragment lifecycle.
     */
    private lateinit var disposable: Disposable
    private var loginResultDisposable: Disposable? = null
    lateinit var lpfPinEntry: LinePinField

    @Inject
    lateinit var tenancyRepository: TenancyRepository2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pin_setup, container, false)

        val tvPinInstruction = view.findViewById<TextView>(R.id.tv_pin_instructions)
        lpfPinEntry = view.findViewById(R.id.lpf_pin_setup)
        val tvSignIn = view.findViewById<TextView>(R.id.tv_login_with_smarttools_acc_button)
        val tvForgottenPin = view.findViewById<TextView>(R.id.tv_forgotten_pin_button)

        // context?. yields null when the fragment is not attached; both click listeners and the
        // creation listener receive the value as possibly null.
        val sharedPreferences = context?.getSharedPreferences(
            getString(R.string.preference_file_key_global), Context.MODE_PRIVATE
        )

        tvSignIn.setOnClickListener(PinSetupClickListener(sharedPreferences, this, 0))

        tvForgottenPin.setOnClickListener(
            PinSetupClickListener(
                sharedPreferences,
                this,
                1
            )
        )

        progressBar = view.findViewById(R.id.pb_login_loading)

        // A null or blank stored value selects creation mode below.
        val stringPin = requireContext().getSecurePreferences().getString(getString(R.string.pin_setup_code), "")
        val tvTopLabel = view.findViewById<TextView>(R.id.tv_login_top_layout_section_label) as TextView

        if (stringPin.isNullOrBlank()) {
            tvForgottenPin.visibility = View.GONE
            tvSignIn.visibility = View.GONE
            tvTopLabel.text = getString(R.string.pin_setup)
            // holds the first entry until the pin is confirmed
            val firstPin = Ref.ObjectRef<String>()
            // The mutable holder lets the listener replace the value across completed entries
            // while this local keeps the same reference; it starts empty.
            firstPin.element = ""

            lpfPinEntry.setOnTextCompleteListener(
                PinCreationListener(
                    firstPin,
                    sharedPreferences,
                    this,
                    tvPinInstruction
                )
            )
        } else {
            tvTopLabel.text = getString(R.string.hello_login)
            tvPinInstruction.text = getString(R.string.pin_login_instruction)
            // In this branch isNullOrBlank has already ruled out null, so the stored PIN reaches
            // the listener as a non-null String.
            lpfPinEntry.setOnTextCompleteListener(
                PinEntryListener(
                    stringPin,
                    this,
                    tvPinInstruction
                )
            )
        }

        return view
    }


    override fun onStart() {
        super.onStart()

        // Handled on the main thread; only Success is acted on, hiding the progress bar before
        // navigating.
        disposable =
            tenancyRepository.events.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when (it.eventType) {
                        TenancyRepository2.EventType.Success -> {
                            progressBar.visibility = View.GONE
                            navigateAfterLogin()
                        }
                        else -> {}
                    }
                }

        // The sign-in that a PIN entry starts reports here, through the dispatcher's PIN case; the
        // app's own sign-ins (a background check's, with the saved password) don't pass the PIN.
        loginResultDisposable = viewModel.authRepository.authManager.loginResultSubject
            .observeOn(AndroidSchedulers.mainThread()).filter { progressBar.visibility == View.VISIBLE }
            .subscribe(ActionDispatcher(3, this))

        // Focus and the keyboard are requested on every start, so the PIN can be typed without
        // tapping the field. If context is null, casting the service lookup to InputMethodManager
        // throws; the catch logs that error instead of crashing the start.
        val pinEntry = lpfPinEntry
        try {
            if (pinEntry.requestFocus()) {
                val imm = context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                val isSuccess = imm.showSoftInput(pinEntry, 1)
                // If showing the keyboard directly fails, two fallbacks run in order: the window's
                // soft-input mode is set to visible, then the keyboard is toggled.
                if (!isSuccess) {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
                if (!isSuccess) {
                    imm.toggleSoftInput(1, 0)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logError("PinSetupFragment", e.toString())
        }

    }

    override fun onStop() {
        super.onStop()
        disposable.dispose()
        loginResultDisposable?.dispose()
    }

    /**
     * checkPermissions runs first in every case. Example: with the setup flag true and fine
     * location granted, it opens the main activity and finishes the host activity. If setup is
     * false or the permission is missing, it starts retrieveDefaultTenancyData in the activity's
     * lifecycle scope and opens getting started without waiting for that fetch. Using the
     * activity's scope keeps the fetch running after this fragment is left.
     */
    private fun navigateAfterLogin() {

        PermissionChecker(requireContext()).checkPermissions(false)

        // once setup is done and fine location is granted, go straight to the main activity
        if (requireContext()
                .getSharedPreferences(getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                .getBoolean(getString(R.string.setup_key), false)
        ) {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                findNavController().navigate(R.id.pin_setup_fragment_to_main_activity)
                activity?.finish()
                return
            }
        }

        requireActivity().lifecycleScope.launch {
            tenancyRepository.retrieveDefaultTenancyData()
        }
        findNavController().navigate(R.id.action_getting_started)
    }

}
