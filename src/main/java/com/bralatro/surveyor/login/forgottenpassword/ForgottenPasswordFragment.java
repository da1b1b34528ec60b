/*
 * Runs the forgotten-password screen. onCreateView inflates the layout, stores the username field,
 * progress bar, darker overlay and the two bottom buttons in fields, sets their labels, and hands
 * clicks to PasswordResetClickListener: index 0 for the reset button and 1 for the return-to-login
 * text. Between onStart and onStop the fragment subscribes to the view model's resetResults and
 * passes each result to an ActionDispatcher. onStop disposes that subscription, so every start
 * makes a new one.
 */
package com.bralatro.surveyor.login.forgottenpassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.google.android.material.button.MaterialButton;
import com.bralatro.surveyor.network.internet.speedtest.R;

import composition.Composer;

import io.reactivex.rxjava3.disposables.Disposable;

import disposal.DisposalHelper;

import globals.GlobalState;

import dispatch.ActionDispatcher;

import speedtest.ui2.Intrinsics;

import passwordreset.ForgottenPasswordViewModel;
import passwordreset.PasswordResetClickListener;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.Schedulers;

import viewmodels.ViewModelResolver;
import android.os.Bundle;

public final class ForgottenPasswordFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public ConstraintLayout darkerBackgroundView;
    /**
     * Set in onStart and disposed in onStop; onStop throws if onStart never assigned it.
     */
    public Disposable disposable;
    public EditText etUsername;
    public ForgottenPasswordViewModel viewModel;
    public ProgressBar pbLoading;
    public MaterialButton btnBottomLayoutPrimary;
    public TextView btnBottomLayoutSecondary;

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // The field and the local are assigned together, so the subscription below uses the same
        // instance the field holds.
        ForgottenPasswordViewModel viewModel = this.viewModel = (ForgottenPasswordViewModel) new ViewModelResolver((ViewModelStoreOwner) this).get(ForgottenPasswordViewModel.class);
        // ActionDispatcher with index 1 receives each reset result together with this fragment;
        // onStart runs after onCreateView, so the view fields are assigned by then.
        Scheduler scheduler = Schedulers.io;
        // Results are produced in the background and handled on the main thread.
        this.disposable = viewModel.resetResults.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(1, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_forgotten_password, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.tv_login_top_layout_section_label)).setText(getString(R.string.forgotten_password));
        View findViewById = inflate.findViewById(R.id.et_username);
        // Each checkNotNullExpressionValue throws at once if an id is missing from the layout,
        // rather than later when the field is used.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.etUsername = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(R.id.pb_loading);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.pbLoading = (ProgressBar) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.cl_darker_background_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.darkerBackgroundView = (ConstraintLayout) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.btn_bottom_login_layout_primary);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        MaterialButton materialButton = (MaterialButton) findViewById4;
        this.btnBottomLayoutPrimary = materialButton;
        materialButton.setText(getString(R.string.reset_password));
        MaterialButton materialButton2 = this.btnBottomLayoutPrimary;
        // The field was assigned two lines above, so this check always passes.
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnBottomLayoutPrimary");
            throw null;
        }
        // Both buttons share one listener class; the index tells it which one was clicked, 0 here
        // and 1 for the secondary text.
        materialButton2.setOnClickListener(new PasswordResetClickListener(this, 0));
        View findViewById5 = inflate.findViewById(R.id.tv_bottom_login_layout_secondary_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        TextView textView = (TextView) findViewById5;
        this.btnBottomLayoutSecondary = textView;
        textView.setText(getString(R.string.action_return_to_login));
        TextView textView2 = this.btnBottomLayoutSecondary;
        // The root view is returned only after both click listeners are attached.
        if (textView2 != null) {
            textView2.setOnClickListener(new PasswordResetClickListener(this, 1));
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnBottomLayoutSecondary");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        Composer composer = GlobalState.composer;
        // The dispatch is skipped when no global composer is set.
        if (composer != null) {
            composer.dispatch(3);
        }
        Disposable disposable = this.disposable;
        // Disposing stops reset results from reaching a fragment that is no longer started.
        if (disposable != null) {
            DisposalHelper.dispose(disposable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
            throw null;
        }
    }
}
