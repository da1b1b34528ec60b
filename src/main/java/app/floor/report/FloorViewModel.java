/*
 * Builds the report state for one FloorModel from a FloorPointRepository. The repository's
 * cell-record stream is decoded once with DecodeCellList into pointsState, and the test-result,
 * technology, signal, cell, breakdown, secondary-value and registered-value states are each
 * derived from that single state through their own mapper. Floor points and site come straight
 * from repository streams instead. Every state is built with IoUtils.viewModelScope(this) and
 * SharingPolicies.whileSubscribed(5000L, 2). refreshFlow is wrapped in refreshTrigger, which
 * ResultCollector reads.
 */
package app.floor.report;

import androidx.lifecycle.e1_2;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.k1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;

import app.floor.CellDataProvider;
import app.floor.FloorPointRepository;
import app.floor.FloorModel;

import helpers.ActivityUtils;

import scopes.IoUtils;

import sharing.SharingPolicies;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;

import speedtest.ui2.Intrinsics;

public final class FloorViewModel extends e1_2 {
    /**
     * The three static mappers are shared by every FloorViewModel; each call to their invoke works
     * on a fresh copy made by create, so the shared instance's own argument field is not written
     * by invoke.
     */
    public static final TestResultMapper testResultMapper = new TestResultMapper(null);
    public static final TechnologyBreakdown technologyMapper = new TechnologyBreakdown(null);
    public static final DecodeCellList decodeMapper = new DecodeCellList(null);
    public final w0_2 breakdownState;
    public final w0_2 cellsState;
    public final FloorModel floor;
    public final w0_2 floorPointsState;
    public final b1_2 refreshFlow;
    public final v0_2 refreshTrigger;
    public final w0_2 registeredValueState;
    public final w0_2 secondaryValueState;
    public final w0_2 siteState;
    public final w0_2 signalState;
    public final w0_2 testResultsState;
    public final w0_2 technologyState;

    public FloorViewModel(CellDataProvider floorPointRepo, FloorModel floor2) {
        Intrinsics.checkNotNullParameter(floorPointRepo, "floorPointRepo");
        Intrinsics.checkNotNullParameter(floor2, "floor");
        this.floor = floor2;
        this.refreshFlow = ActivityUtils.createSharedFlow(0, 0, null, 6);
        this.refreshTrigger = new v0_2(this.refreshFlow);
        // The constructor accepts any CellDataProvider but casts it to FloorPointRepository, so
        // another implementation throws ClassCastException here.
        FloorPointRepository cellDataProviderImpl = (FloorPointRepository) floorPointRepo;
        Flow decodedPoints = c_2.R1(cellDataProviderImpl.observeCellRecords(floor2), decodeMapper);
        CoroutineScope scope = IoUtils.viewModelScope(this);
        k1_2 started = SharingPolicies.whileSubscribed(5000L, 2);
        EmptyList emptyList = EmptyList.INSTANCE;
        // decoded points shared by all the derived states below
        w0_2 pointsState = c_2.r2(decodedPoints, scope, started, emptyList);
        // floorPointsState and siteState are fed from their own repository streams rather than
        // from pointsState, so they do not go through JSON decoding.
        this.floorPointsState = c_2.r2(cellDataProviderImpl.observeFloorPoints(floor2), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), emptyList);
        this.siteState = c_2.r2(cellDataProviderImpl.observeSite(floor2), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), emptyList);
        this.testResultsState = c_2.r2(c_2.R1(pointsState, testResultMapper), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), emptyList);
        // States that start as null mean "no data yet"; the list states start as an empty list and
        // the breakdown state as an empty map.
        this.technologyState = c_2.r2(c_2.R1(pointsState, technologyMapper), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), null);
        this.signalState = c_2.r2(c_2.R1(pointsState, new PrimaryValueMapper(null)), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), null);
        // Per view model instances of the remaining mappers are made with a null continuation,
        // like the static ones.
        this.cellsState = c_2.r2(c_2.R1(pointsState, new CellExtractor(null)), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), emptyList);
        this.breakdownState = c_2.r2(c_2.R1(pointsState, new ItemGrouper(null)), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), MapsKt.emptyMap());
        this.secondaryValueState = c_2.r2(c_2.R1(pointsState, new SecondaryValueMapper(null)), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), null);
        this.registeredValueState = c_2.r2(c_2.R1(pointsState, new RegisteredValueMapper(null)), IoUtils.viewModelScope(this), SharingPolicies.whileSubscribed(5000L, 2), null);
    }
}
