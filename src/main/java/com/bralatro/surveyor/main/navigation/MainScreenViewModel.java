/*
 * Holds the EventsNotifier given at construction, so screens using this view model share that one
 * notifier; it has no other state or behavior.
 */
package com.bralatro.surveyor.main.navigation;

import androidx.lifecycle.e1_2;

import app.metrics.EventsNotifier;

import speedtest.ui2.a_2;

public final class MainScreenViewModel extends e1_2 {
    public final EventsNotifier eventsNotifier;

    public MainScreenViewModel(final EventsNotifier eventsNotifier) {
        a_2.P(eventsNotifier, "eventsNotifier");
        this.eventsNotifier = eventsNotifier;
    }
}
