/*
 * Holds the SignInHelper passed at construction in authRepository and adds no other state.
 */
package com.bralatro.surveyor.login.signin;

import androidx.lifecycle.ViewModel;

import app.login.SignInHelper;

public final class LoginViewModel extends ViewModel {
    public final SignInHelper authRepository;

    public LoginViewModel(SignInHelper authRepository) {
        this.authRepository = authRepository;
    }
}
