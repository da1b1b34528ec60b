/*
 * Coroutine body that opens a point on the network map view model. It sets a history card overlay
 * for the point and adds a navigation pending overlay unless one is already pending. It then
 * passes the point to selectedPoint.j and logs with no arguments. The body runs straight through
 * with no suspension point and returns Unit.
 */
package app.map.sites;

import app.compose.content.HistoricServiceInfoCardData;
import app.compose.content.NavigateSignalPointsData;
import app.flow2.ResultFlowSource;
import app.measurement.CollectionQueries;
import com.bralatro.surveyor.main.map.NetworkMapViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import points.MapPoint;

public final class MapSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPoint $point;
    public final NetworkMapViewModel this$0;

    public MapSelectionLambda(NetworkMapViewModel networkMapViewModel, MapPoint point, Continuation continuation) {
        super(2, continuation);

        this.this$0 = networkMapViewModel;
        this.$point = point;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a fresh body bound to the same view model and point; the scope argument is not
        // kept.
        return new MapSelectionLambda(this.this$0, this.$point, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapSelectionLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The card gets the point's timestamp, the collections query for the point's id wrapped in
        // a ResultFlowSource with 9, and a CellLookupFunction of the view model with 1.
        this.this$0.setOverlay(new HistoricServiceInfoCardData(this.$point.timestamp,
                new ResultFlowSource(((CollectionQueries) this.this$0.collectionRepository).collectionsForPoint(this.$point.id), 9),
                new CellLookupFunction(this.this$0, 1)));
        // An existing NavigateSignalPointsData is left in place, so picking another point keeps
        // it, while any other pending value is replaced by a new one built with CellLookupFunction
        // and 2.
        if (!(this.this$0.pendingOverlayState.getValue() instanceof NavigateSignalPointsData)) {
            this.this$0.setPendingOverlay(new NavigateSignalPointsData(new CellLookupFunction(this.this$0, 2)));
        }
        this.this$0.selectedPoint.j(this.$point);
        xc.q0_2 logger = cm.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        xc.q0_2.e(args);
        return Unit.INSTANCE;
    }
}
