/*
 * Holds the state of a suspended saveSiteSurvey call in the list view model. The fields keep the
 * label, the last result and the locals saveSiteSurvey needs across suspensions.
 */
package app.sitetest;

import android.content.Context;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel;
import kotlin.coroutines.Continuation;
import app.measurement.Survey;
import survey.db.SiteDetails;
import coroutines.SuspendContinuation;

public final class SiteListContinuation extends SuspendContinuation {

    public final SiteCellListScreenViewModel viewModel;
    public int label;
    public Object result;
    public Object state;
    public SiteDetails site;
    public Context context;
    public Survey listState;

    public SiteListContinuation(SiteCellListScreenViewModel siteCellListScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = siteCellListScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before re-entering, the top bit of label is set alongside the stored result.
        // saveSiteSurvey is then called again with null, false and this continuation.
        this.label |= Integer.MIN_VALUE;
        return viewModel.saveSiteSurvey(null, false, this);
    }

}
