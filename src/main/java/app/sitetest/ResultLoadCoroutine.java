/*
 * Coroutine body that, given a result view model, a survey id and a cell id, builds a
 * TestResultsLoader for that survey and cell and passes it, with the view model's dispatcher and a
 * scope taken from the view model, to fc.b1_2.K. The three values are captured at construction and
 * create copies them unchanged into each fresh instance, so reruns target the same survey and
 * cell.
 */
package app.sitetest;

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel;

public final class ResultLoadCoroutine extends yj.h_2 implements ek.e_2 {
    public final String $cellId;
    public final SiteCellTestResultViewModel $resultViewModel;
    public final String $surveyUid;

    public ResultLoadCoroutine(SiteCellTestResultViewModel resultViewModel, String surveyUid, String cellId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$resultViewModel = resultViewModel;
        this.$surveyUid = surveyUid;
        this.$cellId = cellId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.$surveyUid;
        String str2 = this.$cellId;
        // create ignores its scope argument; only the continuation differs between copies.
        return new ResultLoadCoroutine(this.$resultViewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultLoadCoroutine create = (ResultLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return create.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        SiteCellTestResultViewModel resultViewModel = this.$resultViewModel;
        resultViewModel.getClass();
        String surveyUid = this.$surveyUid;
        lh.a_2.P(surveyUid, "surveyUid");
        String cellId = this.$cellId;
        // Each id is handed to P together with its name before the loader is built, survey id
        // first.
        lh.a_2.P(cellId, "cellId");
        kotlinx.coroutines.CoroutineScope viewModelScope = si.f_2.L(resultViewModel);
        // The loader receives the ids in survey-then-cell order and a null continuation.
        TestResultsLoader testResultsLoader = new TestResultsLoader(resultViewModel, surveyUid, cellId, null);
        // invokeSuspend does not check what K returns and finishes with Unit right after, without
        // suspending itself.
        fc.b1_2.K(viewModelScope, resultViewModel.dispatcher, 0, testResultsLoader, 2);
        return kotlin.Unit.INSTANCE;
    }
}
