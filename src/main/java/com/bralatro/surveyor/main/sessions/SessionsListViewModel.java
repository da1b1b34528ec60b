/*
 * Exposes the session list flow from the session repository unchanged. The cast requires
 * sessionRepo to be a SessionRepository; any other implementation makes construction fail with
 * ClassCastException.
 */
package com.bralatro.surveyor.main.sessions;

import androidx.lifecycle.e1_2;

import kotlinx.coroutines.flow.x0_2;

import speedtest.ui2.a_2;

import app.session.ActivityStateHolder;
import app.session.SessionRepository;

public final class SessionsListViewModel extends e1_2 {
    public final x0_2 sessions;

    public SessionsListViewModel(ActivityStateHolder sessionRepo) {
        a_2.P(sessionRepo, "sessionRepo");
        this.sessions = ((SessionRepository) sessionRepo).sessionsFlow;
    }
}
