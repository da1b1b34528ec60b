package com.bralatro.surveyor.starter;

import android.os.Bundle;

import app.starter.HiltStarterActivity;

import com.bralatro.surveyor.network.internet.speedtest.R;

/**
 * The launcher: hosts the starter navigation graph, which opens on StarterSwitcherFragment and
 * leads to sign-in, first-run setup or MainActivity.
 */
public final class StarterActivity extends HiltStarterActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);
    }
}
