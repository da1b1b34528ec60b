/*
 * View model for one building, keyed by buildingUid, that exposes the building row, its floors and
 * two derived views as state tied to the view model's scope. The building comes from a one-row
 * query on building_table turned into a flow, and the floors come from the floor store for the
 * same uid. The floors pass through ResultListMapper, are merged at the configured concurrency and
 * decoded with FloorViewModel.decodeMapper. They are then mapped two ways: testResultMapper feeds
 * uiState and technologyMapper feeds summaryState. Two shared flows carry events and refreshes out
 * to collectors.
 */
package app.building;

import androidx.lifecycle.e1_2;

import app.filter.SelectedFlow;

import app.floor.BuildingQuery;
import app.floor.BuildingRepository;
import app.floor.CellDataProvider;
import app.floor.CellDataStore;
import app.floor.CellDataStoreImpl;
import app.floor.RepositoryHolder;
import app.floor.RepositoryWrapper;

import app.floor.report.DecodeCellList;
import app.floor.report.FloorViewModel;

import app.dranero.Flows;

import sharing.TabRowState;

import channels.OverflowPolicy;

import kotlin.collections.EmptyList;

import continuations.EmptyContext;

import flowmerge.MergedChannelFlow;

import flowutil.ActivityUtils;

import ioutil.IoUtils;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.f1_2;
import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.flow.x0_2;

import roomdb.SqlQuery;

import kotlinx.coroutines.CoroutineScope;

import textutil.StringHelper;

public final class BuildingViewModel extends e1_2 {
    
    public final b1_2 eventSource;
    
    public final v0_2 events;

    /** The events source under the name the test-result emitter sends its (test name, result) pairs to. */
    public final b1_2 testResultEvents;
    
    public final b1_2 refreshSource;
    
    public final v0_2 refreshes;
    
    public final CellDataProvider floorPointRepo;
    
    public final w0_2 floorState;
    
    public final w0_2 buildingState;
    
    public final w0_2 uiState;
    
    public final w0_2 summaryState;
    
    public BuildingViewModel(BuildingRepository buildingRepo, CellDataStore floorRepo, CellDataProvider floorPointRepo, String buildingUid) {
        super();
        this.floorPointRepo = floorPointRepo;
        // Events and refreshes each have one backing flow exposed twice: the source for sending
        // and a wrapped view for collecting.
        b1_2 eventFlow = ActivityUtils.createSharedFlow(0, 0, null, 6);
        this.eventSource = eventFlow;
        this.events = new v0_2(eventFlow);
        this.testResultEvents = eventFlow;
        b1_2 refreshFlow = ActivityUtils.createSharedFlow(0, 0, null, 6);
        this.refreshSource = refreshFlow;
        this.refreshes = new v0_2(refreshFlow);
        // The repository is cast to RepositoryWrapper, and floorRepo below to CellDataStoreImpl,
        // so any other implementation fails here with ClassCastException.
        RepositoryHolder holder = ((RepositoryWrapper) buildingRepo).holder;
        holder.getClass();
        // The single ? takes buildingUid at bind index 1, and LIMIT 1 keeps the result to at most
        // one row.
        SqlQuery query = SqlQuery.create(1, "SELECT * FROM building_table WHERE uid == ? LIMIT 1");
        query.bindString(1, buildingUid);
        // The table list names building_table, the same table the query reads.
        String[]tables=new String[]{"building_table"};BuildingQuery callable = new BuildingQuery(holder, query, 0);x0_2 buildingFlow=Flows.createFlow(holder.database,false,tables,callable);
        CoroutineScope scope = IoUtils.scopeOf(this);
        f1_2 started = TabRowState.defaultStarted;
        w0_2 building = com.bumptech.glide.c_2.r2(buildingFlow, scope, started, null);
        this.buildingState = building;
        w0_2 floors = com.bumptech.glide.c_2.r2(((CellDataStoreImpl) floorRepo).floorsFor(buildingUid), IoUtils.scopeOf(this), started, null);
        this.floorState = floors;
        int resourceType = 2;
        CombinedFlow combinedFlow = new CombinedFlow(resourceType, (kotlin.jvm.functions.Function2) new ResultListMapper(this, null), floors);
        int concurrency = kotlinx.coroutines.flow.a0_2.a;
        
        // Zero or a negative level is rejected; exactly 1 takes the SelectedFlow path, and any
        // higher level goes to MergedChannelFlow with that level and a suspending overflow policy.
        if (!(concurrency > 0)) {
            throw new IllegalArgumentException(StringHelper.concat("Expected positive concurrency level, but had ", concurrency).toString());
        }
        kotlinx.coroutines.flow.j_2 merged = concurrency == 1 ? new SelectedFlow(combinedFlow, 29) : new MergedChannelFlow(combinedFlow, concurrency, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
        DecodeCellList decodeMapper = FloorViewModel.decodeMapper;
        CombinedFlow decoded = new CombinedFlow(0, decodeMapper, merged);
        // Both derived states start from the same decoded chain and differ only in the mapper and
        // in the last argument, EmptyList here and null for summaryState.
        this.uiState = com.bumptech.glide.c_2.r2(com.bumptech.glide.c_2.R1(new m0_2(0, decoded), FloorViewModel.testResultMapper), IoUtils.scopeOf(this), TabRowState.whileSubscribed(5000L, 2), EmptyList.INSTANCE);
        this.summaryState = com.bumptech.glide.c_2.r2(com.bumptech.glide.c_2.R1(new m0_2(0, decoded), FloorViewModel.technologyMapper), IoUtils.scopeOf(this), TabRowState.whileSubscribed(5000L, 2), null);
    }
}
