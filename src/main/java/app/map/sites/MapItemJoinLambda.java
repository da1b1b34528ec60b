/*
 * Eight three-argument suspend lambdas share this class, and state (0 to 7) picks which one an
 * instance is. invoke copies its first two arguments into items and lookup on a new instance with
 * the same state and runs invokeSuspend at once. That method has no suspension point, so the
 * answer comes back directly. States 0 and 1 pair cells with site details, 2 and 3 cut and combine
 * a list, 4 checks a notice, 5 filters surveys against a query, 6 yields a location when no
 * building item is given, and 7 turns two Long values into a millisecond span.
 */
package app.map.sites;

import app.floor.BuildingSetupItem;
import app.measurement.Cell;
import app.measurement.Survey;
import app.serializers.DetailedSite;
import format.SurveyLabels;
import geo.SiteLocation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.time.DurationUnit;
import lambdas.ItemComparator;
import app.remotesettings.sales.SalesNotificationContent;

public final class MapItemJoinLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First call argument, typed by state: a List for 0 to 3 and 5, a String for 4, a SiteLocation
     * for 6, a Long for 7.
     */
    public Object items;
    /**
     * Second call argument: a Map for 0 and 1, a Pair for 2 and 3, a SalesNotificationContent for
     * 4, a String for 5, a BuildingSetupItem for 6, a Long for 7.
     */
    public Object lookup;
    /**
     * Final, so every call on one instance runs the same branch of invoke and invokeSuspend.
     */
    public final int state;

    public MapItemJoinLambda(int i, Continuation continuation) {
        super(3, continuation);
        this.state = i;
    }

    /**
     * Serves states 0 and 1. State 0 yields a state-0 instance and any other state a state-1 one,
     * but both run pairWithDetails, so the result is the same.
     */
    public final Object joinItemsWithDetails(List list, Map map, Continuation continuation) {
        switch (this.state) {
            case 0: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(0, continuation);
                lambda.items = list;
                lambda.lookup = map;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(1, continuation);
                lambda.items = list;
                lambda.lookup = map;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Keeps each cell whose site id is non-null and found in the map, paired with its
     * DetailedSite, and drops all other cells. The id is turned into a Long because the lookup
     * uses Long keys: an Integer 7 would not equal a key 7L. The pairs, in list order, go to
     * tj.z_2.Z2.
     */
    public static Object pairWithDetails(List list, Map map) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) list) {
            Cell cell = (Cell) obj;
            Number siteId = cell.getSiteId();
            if (siteId != null) {
                DetailedSite detailedSite = (DetailedSite) map.get(Long.valueOf(siteId.longValue()));
                kotlin.Pair pair = detailedSite != null ? new kotlin.Pair(cell, detailedSite) : null;
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
        }
        return tj.z_2.Z2(arrayList);
    }

    /**
     * Serves states 2 and 3 the way joinItemsWithDetails serves 0 and 1; both states end in
     * trimAndCombine.
     */
    public final Object attachDetails(List list, kotlin.Pair pair, Continuation continuation) {
        switch (this.state) {
            case 2: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(2, continuation);
                lambda.items = list;
                lambda.lookup = pair;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(3, continuation);
                lambda.items = list;
                lambda.lookup = pair;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * A list of 5000 entries or fewer passes whole. With 6000 entries, w1 gets the list and a
     * kk.g_2 starting at 4800. Only pair.getFirst() is used, and it goes with the list to u1.
     */
    public static Object trimAndCombine(List list, kotlin.Pair pair) {
        // Past 5000 entries, only the slice from index 4800 to the end is kept.
        return tj.q_2.u1(list.size() > 5000 ? tj.q_2.w1(list, new kk.g_2(4800, ma.d_2.V(list).x)) : list, pair.getFirst());
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isComplete;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                // Each branch first rethrows a failed resume result and then works only from items
                // and lookup.
                ResultKt.throwOnFailure(obj);
                return pairWithDetails((List) this.items, (Map) this.lookup);
            case 1:
                ResultKt.throwOnFailure(obj);
                return pairWithDetails((List) this.items, (Map) this.lookup);
            case 2:
                ResultKt.throwOnFailure(obj);
                return trimAndCombine((List) this.items, (kotlin.Pair) this.lookup);
            case 3:
                ResultKt.throwOnFailure(obj);
                return trimAndCombine((List) this.items, (kotlin.Pair) this.lookup);
            case 4: {
                ResultKt.throwOnFailure(obj);
                String str = (String) this.items;
                // A value of another type throws ClassCastException here, while null passes the
                // cast and yields false.
                SalesNotificationContent position = (SalesNotificationContent) this.lookup;
                // Complete only when the string and the notice's title and body are present.
                if (str == null || position == null || position.title == null || position.body == null) {
                    isComplete = false;
                } else {
                    isComplete = true;
                }
                return Boolean.valueOf(isComplete);
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                Iterable iterable = (List) this.items;
                String query = (String) this.lookup;
                xc.q0_2 logger = cm.a_2.a;
                Objects.toString(iterable);
                Object[] args = new Object[0];
                logger.getClass();
                xc.q0_2.a(args);
                ArrayList arrayList = new ArrayList();
                // Keeps, in their original order, the surveys whose SurveyLabels label passes
                // nk.l_2.O0 against the query with flag true, then hands them with
                // ItemComparator(9) to x1. An item that is not a Survey throws on the cast.
                for (Object item : iterable) {
                    if (nk.l_2.O0(SurveyLabels.label((Survey) item), query, true)) {
                        arrayList.add(item);
                    }
                }
                return tj.q_2.x1(arrayList, new ItemComparator(9));
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                SiteLocation siteLocation = (SiteLocation) this.items;
                // Any non-null BuildingSetupItem makes the result null; only a missing one lets
                // the location through.
                return this.lookup == null ? siteLocation : null;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Long start = (Long) this.items;
                Long end = (Long) this.lookup;
                // Both values must be present, or the result is null. For example, start 1000 and
                // end 3500 give end − start = 2500 milliseconds, and a start after the end gives a
                // negative count.
                if (start != null && end != null) {
                    return ok.a_2.box(lh.a_2.R0(end.longValue() - start.longValue(), DurationUnit.MILLISECONDS));
                }
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Each branch builds a fresh instance, so invoke never writes this instance's items or
        // lookup. The casts throw ClassCastException when the arguments do not fit the state.
        switch (this.state) {
            case 0:
                return joinItemsWithDetails((List) first, (Map) second, (Continuation) continuation);
            case 1:
                return joinItemsWithDetails((List) first, (Map) second, (Continuation) continuation);
            case 2:
                return attachDetails((List) first, (kotlin.Pair) second, (Continuation) continuation);
            case 3:
                return attachDetails((List) first, (kotlin.Pair) second, (Continuation) continuation);
            case 4: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(4, (Continuation) continuation);
                lambda.items = (String) first;
                lambda.lookup = (SalesNotificationContent) second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(5, (Continuation) continuation);
                lambda.items = (List) first;
                lambda.lookup = (String) second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(6, (Continuation) continuation);
                lambda.items = (SiteLocation) first;
                lambda.lookup = (BuildingSetupItem) second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MapItemJoinLambda lambda = new MapItemJoinLambda(7, (Continuation) continuation);
                lambda.items = (Long) first;
                lambda.lookup = (Long) second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
