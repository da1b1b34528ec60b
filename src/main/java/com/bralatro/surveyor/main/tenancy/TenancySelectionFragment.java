/*
 * Supplies the tenancy selection screen as a ComposeView built in code, with no XML layout, and
 * fills it with a composable lambda that wraps TenancyScreenLambda.
 */
package com.bralatro.surveyor.main.tenancy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.tenancy.HiltFragment;
import app.tenancy.TenancyScreenLambda;

import speedtest.ui.ComposableLambdaFactory;

import runtime.Checks;

public final class TenancySelectionFragment extends HiltFragment {
    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");

        ComposeView composeView = new ComposeView(Z());
        // The cast to Function2 matches the type setContent takes. TenancyScreenLambda is given
        // the ComposeView itself.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaFactory.composableLambda(-1638666746, new TenancyScreenLambda(composeView, 1), true));

        return composeView;
    }
}
