/*
 * View model for one building's floor list. It holds loading and saving flags, a separate event
 * stream for each floor action and for finishing, the building's floors, and two lists of test
 * scripts as state flows. The constructor builds every holder, subscribes to the floor store for
 * this building's id and launches FloorListLoadLambda in the view model's scope. Each event source
 * is exposed through a read-only wrapper that ViewModelEventCollector and FinishCollector
 * subscribe to. The overridden hook b calls g, which deletes whatever pendingUri names.
 */
package app.floorplan;

import android.app.Application;
import android.net.Uri;

import androidx.compose.material3.v2_2;

import app.filter.SelectedFlow;
import app.floor.BuildingSetupItem;
import app.floor.CellDataProvider;
import app.floor.CellDataStore;
import app.floor.CellDataStoreImpl;
import app.floor.ReachabilityState;
import app.remotesettings.RemoteSettingsRepository;
import app.remotesettings.RemoteSettingsRepositoryImpl;
import app.session.ActivityStateHolder;
import app.testscript.StorageWrapper;
import app.testscript.ui.ScriptServiceProvider;

import com.bralatro.supportlib.tools.BralatroTools;

import java.io.File;

import kotlinx.coroutines.flow.n1_2;

public final class FloorListViewModel extends androidx.lifecycle.e1_2 {
    /**
     * Set from pk.g0_2.b in the constructor.
     */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final CellDataStore floorRepo;
    public final CellDataProvider floorPointRepo;
    public final ReachabilityState buildingRepo;
    public final ActivityStateHolder sessionRepo;
    public final Application application;
    public final BuildingSetupItem building;
    /**
     * Uri of a file waiting to be deleted; g does not reset it, so a second call to g tries the
     * same Uri again.
     */
    public Uri pendingUri;
    /**
     * Mutable loading flag; loadingFlow is the read-only view over it.
     */
    public final n1_2 loadingState;
    public final kotlinx.coroutines.flow.w0_2 loadingFlow;
    /**
     * Mutable saving flag; savingFlow is the read-only view over it.
     */
    public final n1_2 savingState;
    public final kotlinx.coroutines.flow.w0_2 savingFlow;
    /**
     * Open-floor events; openFloorFlow carries Booleans that EnabledActionLambda turns into calls
     * to the open callback.
     */
    public final kotlinx.coroutines.flow.b1_2 openFloorEvents;
    public final kotlinx.coroutines.flow.v0_2 openFloorFlow;
    /**
     * Delete events; deleteFloorFlow carries BuildingSetupItem values to ObserveBuildingLambda.
     */
    public final kotlinx.coroutines.flow.b1_2 deleteFloorEvents;
    public final kotlinx.coroutines.flow.v0_2 deleteFloorFlow;
    /**
     * Rename events; renameFloorFlow carries FloorModel values to ObserveRowsLambda.
     */
    public final kotlinx.coroutines.flow.b1_2 renameFloorEvents;
    public final kotlinx.coroutines.flow.v0_2 renameFloorFlow;
    /**
     * Scan events; scanFlow carries FloorModel values to ObservePointsLambda.
     */
    public final kotlinx.coroutines.flow.b1_2 scanEvents;
    public final kotlinx.coroutines.flow.v0_2 scanFlow;
    /**
     * Preview events; previewFlow carries pairs of a BuildingSetupItem and a number to
     * LogErrorLambda.
     */
    public final kotlinx.coroutines.flow.b1_2 previewEvents;
    public final kotlinx.coroutines.flow.v0_2 previewFlow;
    /**
     * State view of the floors query, starting at null until FloorsFlow yields its first list.
     */
    public final kotlinx.coroutines.flow.w0_2 floorsState;
    /** The floor list as last read from the floors query (FloorsFlow stores each list here); null before the first. */
    public final n1_2 floors;
    /**
     * Gate list state, seeded with the same list used as the starting value of both script flows;
     * gateFlow is its read-only view.
     */
    public final n1_2 gateState;
    public final kotlinx.coroutines.flow.w0_2 gateFlow;
    public final kotlinx.coroutines.flow.w0_2 remoteSettingsState;
    public final kotlinx.coroutines.flow.w0_2 scriptsState;
    public final kotlinx.coroutines.flow.b1_2 finishEvents;
    public final kotlinx.coroutines.flow.v0_2 finishFlow;

    public FloorListViewModel(CellDataStore cellDataStore, CellDataProvider cellDataProvider, ReachabilityState reachabilityState, RemoteSettingsRepository remoteSettingsRepository, ScriptServiceProvider scriptServiceProvider, ActivityStateHolder activityStateHolder, Application application, BuildingSetupItem buildingSetupItem) {
        // Each dependency except application is passed with its name to lh.a_2.P before any field
        // is assigned.
        lh.a_2.P(cellDataStore, "floorRepo");
        lh.a_2.P(cellDataProvider, "floorPointRepo");
        lh.a_2.P(reachabilityState, "buildingRepo");
        lh.a_2.P(remoteSettingsRepository, "remoteSettingsRepo");
        lh.a_2.P(scriptServiceProvider, "customTestScriptsRepo");
        lh.a_2.P(activityStateHolder, "sessionRepo");
        lh.a_2.P(buildingSetupItem, "building");
        this.floorRepo = cellDataStore;
        this.floorPointRepo = cellDataProvider;
        this.buildingRepo = reachabilityState;
        this.sessionRepo = activityStateHolder;
        this.application = application;
        this.building = buildingSetupItem;
        this.dispatcher = pk.g0_2.b;
        Boolean bool = Boolean.FALSE;
        // Loading and saving both start as FALSE.
        n1_2 loading = pd.u_2.g(bool);
        this.loadingState = loading;
        this.loadingFlow = new kotlinx.coroutines.flow.w0_2(loading);
        n1_2 saving = pd.u_2.g(bool);
        this.savingState = saving;
        this.savingFlow = new kotlinx.coroutines.flow.w0_2(saving);
        // Every event stream is made by ma.d_2.h with the same arguments 0, 0, null and 6, so all
        // six share one setup.
        kotlinx.coroutines.flow.b1_2 openFloor = ma.d_2.h(0, 0, null, 6);
        this.openFloorEvents = openFloor;
        this.openFloorFlow = new kotlinx.coroutines.flow.v0_2(openFloor);
        kotlinx.coroutines.flow.b1_2 deleteFloor = ma.d_2.h(0, 0, null, 6);
        this.deleteFloorEvents = deleteFloor;
        this.deleteFloorFlow = new kotlinx.coroutines.flow.v0_2(deleteFloor);
        kotlinx.coroutines.flow.b1_2 renameFloor = ma.d_2.h(0, 0, null, 6);
        this.renameFloorEvents = renameFloor;
        this.renameFloorFlow = new kotlinx.coroutines.flow.v0_2(renameFloor);
        kotlinx.coroutines.flow.b1_2 scan = ma.d_2.h(0, 0, null, 6);
        this.scanEvents = scan;
        this.scanFlow = new kotlinx.coroutines.flow.v0_2(scan);
        kotlinx.coroutines.flow.b1_2 preview = ma.d_2.h(0, 0, null, 6);
        this.previewEvents = preview;
        this.previewFlow = new kotlinx.coroutines.flow.v0_2(preview);
        // The cast means any CellDataStore other than CellDataStoreImpl throws ClassCastException
        // here.
        kotlinx.coroutines.flow.x0_2 floors = ((CellDataStoreImpl) cellDataStore).observeFloors(buildingSetupItem.id);
        // Assigned before the next line builds FloorsFlow, which is handed this view model.
        this.floors = pd.u_2.g(null);
        // The 5000L and 2 passed to zl.a_2.t are repeated for both script flows below; the
        // trailing null is the value readers see before the first list arrives.
        this.floorsState = com.bumptech.glide.c_2.r2(new FloorsFlow(floors, this), si.f_2.L(this), zl.a_2.t(5000L, 2), null);
        java.util.List emptyList = tj.s_2.w;
        n1_2 gate = pd.u_2.g(emptyList);
        this.gateState = gate;
        this.gateFlow = new kotlinx.coroutines.flow.w0_2(gate);
        // Launched only after floors, floorsState and gateState are assigned, so the body, which
        // receives this view model, finds them set.
        fc.b1_2.K(si.f_2.L(this), null, 0, new FloorListLoadLambda(this, null), 3);
        // Both script flows wrap their source in SelectedFlow, one with 17 and one with 18, and
        // start from the seed list; the casts to RemoteSettingsRepositoryImpl and StorageWrapper
        // fail on any other implementation.
        this.remoteSettingsState = com.bumptech.glide.c_2.r2(new SelectedFlow(((RemoteSettingsRepositoryImpl) remoteSettingsRepository).getTestScriptsFlow(), 17), si.f_2.L(this), zl.a_2.t(5000L, 2), emptyList);
        this.scriptsState = com.bumptech.glide.c_2.r2(new SelectedFlow(((StorageWrapper) scriptServiceProvider).scriptsFlow, 18), si.f_2.L(this), zl.a_2.t(5000L, 2), emptyList);
        // The finish stream is built last; FinishCollector subscribes to finishFlow and
        // FinishErrorHandler turns each value into a dialog.
        kotlinx.coroutines.flow.b1_2 finish = ma.d_2.h(0, 0, null, 6);
        this.finishEvents = finish;
        this.finishFlow = new kotlinx.coroutines.flow.v0_2(finish);
    }

    @Override
    public final void b() {
        // The override does nothing except run the cleanup in g.
        g();
    }

    // Deletes whatever pendingUri points to, through the content resolver or as a plain file.
    public final void g() {
        Uri uri = this.pendingUri;
        // With no pending Uri there is nothing to delete.
        if (uri == null) {
            return;
        }
        try {
            // Two scheme tests pick the deletion route; a Uri that passes neither, including one
            // with a null scheme, is left alone.
            if (lh.a_2.t(uri.getScheme(), "content")) {
                this.application.getContentResolver().delete(uri, null, null);
            } else if (lh.a_2.t(uri.getScheme(), "file")) {
                // getPath can be null, and new File(null) then throws NullPointerException, which
                // the catch below logs.
                File file = new File(uri.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException from the resolver, is logged under the
            // tag BuildingFloorListViewModel and not rethrown, so b never fails because of g.
            BralatroTools.logException("BuildingFloorListViewModel", e);
        }
    }
}
