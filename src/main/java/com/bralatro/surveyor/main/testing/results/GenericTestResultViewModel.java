/*
 * Holds a test result and an error for a result screen. Each starts as a null state with a
 * read-only wrapper, alongside the collection queries kept for loading them. Nothing here writes
 * either state.
 */
package com.bralatro.surveyor.main.testing.results;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import runtime.Checks;

import app.measurement.CollectionQueries;

import app.dranero.Flows;

public final class GenericTestResultViewModel extends ViewModel {
    public final CollectionQueries collectionRepository;
    public final n1_2 resultState;
    public final w0_2 result;
    public final n1_2 errorState;
    public final w0_2 error;

    public GenericTestResultViewModel(CollectionQueries collectionRepo) {
        Checks.checkNotNullParameter(collectionRepo, "collectionRepo");
        this.collectionRepository = collectionRepo;
        this.resultState = Flows.stateOf(null);
        this.result = new w0_2(this.resultState);
        this.errorState = Flows.stateOf(null);
        this.error = new w0_2(this.errorState);
    }
}
