/*
 * Builds a searchable survey history. A query state that starts as an empty string feeds one
 * ResultFlowSource for search results, and the repository's surveys flow feeds another. Both
 * become states in the view model's scope under the shared TabRowState.sharingStarted policy.
 * surveys then joins the full list with the current query, so each query change produces a new
 * combined value.
 */
package com.bralatro.surveyor.main.sessions.surveys;

import androidx.lifecycle.e1_2;

import app.util.cancel.TabRowState;

import com.bumptech.glide.c_2;

import app.flow2.ResultFlowSource;

import kotlinx.coroutines.flow.f1_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.s0_2;
import kotlinx.coroutines.flow.w0_2;

import speedtest.ui2.a_2;

import app.map.sites.MapItemJoinLambda;

import kotlinx.coroutines.CoroutineScope;

import app.dranero.Flows;

import scopes.IoUtils;

import survey.SurveyCollectionRepository;
import survey.SurveyCollectionRepositoryImpl;

import tj.s_2;

public final class SurveysHistoryViewModel extends e1_2 {
    public final n1_2 searchQuery;
    public final w0_2 searchResults;
    public final w0_2 surveys;

    public SurveysHistoryViewModel(SurveyCollectionRepository surveyCollectionRepository) {
        a_2.P(surveyCollectionRepository, "surveyCollectionRepo");

        final n1_2 queryState = Flows.stateOf("");
        this.searchQuery = queryState;

        final ResultFlowSource searchSource = new ResultFlowSource(queryState, 27);

        final CoroutineScope scope = IoUtils.viewModelScope(this);
        f1_2 sharingStarted = TabRowState.sharingStarted;
        w0_2 searchResultsState = c_2.r2(searchSource, scope, sharingStarted, Boolean.FALSE);
        this.searchResults = searchResultsState;

        // The cast requires the repository to be a SurveyCollectionRepositoryImpl; other
        // implementations fail with ClassCastException.
        final ResultFlowSource surveysSource = new ResultFlowSource(((SurveyCollectionRepositoryImpl) surveyCollectionRepository).surveysFlow, 28);
        final w0_2 allSurveys = c_2.r2(surveysSource, IoUtils.viewModelScope(this), sharingStarted, s_2.w);
        this.surveys = c_2.r2(new s0_2(allSurveys, queryState, new MapItemJoinLambda(5, null)), IoUtils.viewModelScope(this), sharingStarted, s_2.w);
    }
}
