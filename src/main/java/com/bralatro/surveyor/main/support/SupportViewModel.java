/*
 * Holds the contact-support repository and the IO dispatcher for the support screen, and does no
 * work of its own.
 */
package com.bralatro.surveyor.main.support;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import app.support.SupportQueryRepository;

import coroutines.DispatcherHolder;

import runtime.Checks;

public final class SupportViewModel extends ViewModel {
    public final SupportQueryRepository contactSupportRepository;
    public final CoroutineDispatcher ioDispatcher;
    /** The same IO dispatcher, under the name the submit handler reads it by. */
    public final CoroutineDispatcher dispatcher;

    public SupportViewModel(SupportQueryRepository contactSupportRepository) {
        Checks.checkNotNullParameter(contactSupportRepository, "contactSupportRepository");
        this.contactSupportRepository = contactSupportRepository;
        this.ioDispatcher = DispatcherHolder.IO;
        // Both dispatcher fields refer to DispatcherHolder.IO, so a change to one must also be
        // made to the other to keep them the same.
        this.dispatcher = this.ioDispatcher;
    }
}
