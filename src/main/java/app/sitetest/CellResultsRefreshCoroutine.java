/*
 * Coroutine body that, given a cell-list results view model and a survey id, builds a
 * SurveyCollectionObserver for them and passes it, with the view model's dispatcher and a scope
 * taken from the view model, to fc.b1_2.K. invoke copies the two captured values into a fresh
 * instance through create and then runs invokeSuspend with Unit, so every run works on the same
 * view model and survey.
 */
package app.sitetest;

import com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel;

public final class CellResultsRefreshCoroutine extends yj.h_2 implements ek.e_2 {
    public final String $surveyUid;
    public final SiteCellListResultsScreenViewModel this$0;

    public CellResultsRefreshCoroutine(SiteCellListResultsScreenViewModel siteCellListResultsScreenViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = siteCellListResultsScreenViewModel;
        this.$surveyUid = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores its scope argument; only the continuation differs between copies.
        return new CellResultsRefreshCoroutine(this.this$0, this.$surveyUid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CellResultsRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        SiteCellListResultsScreenViewModel siteCellListResultsScreenViewModel = this.this$0;
        siteCellListResultsScreenViewModel.getClass();
        String surveyUid = this.$surveyUid;
        lh.a_2.P(surveyUid, "surveyUid");
        // The scope comes from the view model itself, not from the coroutine this body runs in.
        kotlinx.coroutines.CoroutineScope viewModelScope = si.f_2.L(siteCellListResultsScreenViewModel);
        SurveyCollectionObserver surveyCollectionObserver = new SurveyCollectionObserver(siteCellListResultsScreenViewModel, surveyUid, null);
        // The observer gets a null continuation; invokeSuspend does not check what K returns and
        // finishes with Unit right after.
        fc.b1_2.K(viewModelScope, siteCellListResultsScreenViewModel.dispatcher, 0, surveyCollectionObserver, 2);
        return kotlin.Unit.INSTANCE;
    }
}
