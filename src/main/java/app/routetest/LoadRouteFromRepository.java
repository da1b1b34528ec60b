/*
 * Reads one stored survey collection entry by uid and turns its JSON text into a Survey. The view
 * model's DAO supplies the entry, and the shared CellJson.json instance decodes the entry's data
 * string with the Survey serializer. The decoded Survey is the value returned from invoke, which
 * is how LoadCompletedRoute receives it.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;

import app.cellinfo.CellJson;

import app.measurement.Survey;

import app.survey.SurveyCollection;

import app.survey.SurveyCollectionDao;

import app.survey.SurveyCollectionDaoImpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;
import app.survey.SurveyCollectionEntry;

public final class LoadRouteFromRepository extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestCompletedViewModel viewModel;
    public final String uid;

    public LoadRouteFromRepository(RouteTestCompletedViewModel routeTestCompletedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestCompletedViewModel;
        this.uid = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRouteFromRepository(this.viewModel, this.uid, continuation);
    }

    /**
     * Unlike most lambdas in this package, it returns the body's result instead of Unit, because
     * the caller needs the Survey.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRouteFromRepository) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        SurveyCollectionDao surveyCollectionDao = this.viewModel.surveyCollectionDao;
        String str = this.uid;
        // The DAO is cast to SurveyCollectionDaoImpl, so any other implementation fails with
        // ClassCastException; a null entry would make the read of data throw NullPointerException.
        SurveyCollectionEntry entryByUid = ((SurveyCollectionDaoImpl) surveyCollectionDao).getEntryByUid(str);
        Json json = CellJson.json;
        String data = entryByUid.data;
        json.getClass();
        // Text that is not valid JSON for Survey makes decodeFromString throw, and no Survey is
        // returned.
        return json.decodeFromString(Survey.Companion.serializer(), data);
    }
}
