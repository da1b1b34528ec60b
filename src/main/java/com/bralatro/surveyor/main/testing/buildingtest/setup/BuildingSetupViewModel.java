package com.bralatro.surveyor.main.testing.buildingtest.setup;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.s0_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import sharing.TabRowState;

import utils.ActivityUtils;

import app.dranero.Flows;

import coroutines.DispatcherHolder;

import buildings.BuildingRepository;
import app.floor.BuildingSetupItem;
import app.floor.RepositoryWrapper;

import scope.IoUtils;

import collections.EmptyItems;

import app.map.sites.MapItemJoinLambda;

import runtime.Checks;

public final class BuildingSetupViewModel extends ViewModel {
    public final BuildingRepository buildingRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final n1_2 isLoadingState;
    public final w0_2 isLoading;
    public final b1_2 eventsFlow;
    public final v0_2 events;
    public final w0_2 buildingsState;
    public final n1_2 refreshingState;
    public final w0_2 refreshing;
    public final n1_2 selectedBuildingState;
    public final w0_2 selectedBuilding;
    public final n1_2 selectedFloorState;
    public final w0_2 floors;
    public final n1_2 searchState;
    public final w0_2 search;
    public final n1_2 expandedState;
    public final w0_2 expanded;
    public final b1_2 tabEventsFlow;
    public final v0_2 tabEvents;

    // The same states and flows under the names the setup screen's pieces (app.building.setup) use.
    /** True while a new building is being saved (isLoadingState). */
    public final n1_2<Boolean> isSaving;
    /** Receives each building once it is saved (eventsFlow). */
    public final b1_2<BuildingSetupItem> savedBuilding;
    /** Receives a building picked from the list (eventsFlow). */
    public final b1_2<BuildingSetupItem> itemFlow;
    /** Saved or picked buildings, to open them (events). */
    public final v0_2 buildingSelected;
    /** Receives true when no location is known for the map (tabEventsFlow). */
    public final b1_2<Boolean> flagFlow;
    /** The missing-location warnings (tabEvents). */
    public final v0_2 locationMissing;
    /** The map location picked for a new building (selectedFloorState). */
    public final n1_2<Object> siteLocation;
    /** The text typed into the search field, which names a new building (searchState). */
    public final n1_2<String> searchQuery;
    public final n1_2<String> nameInput;
    /** Whether the search field is in use (refreshingState). */
    public final n1_2<Boolean> searchActive;
    /** The building currently selected (selectedBuildingState). */
    public final n1_2<BuildingSetupItem> selection;
    /** Whether the option sheet is open (expandedState). */
    public final n1_2<Boolean> optionEnabled;

    public BuildingSetupViewModel(BuildingRepository buildingRepo) {
        Checks.checkNotNullParameter(buildingRepo, "buildingRepo");
        this.buildingRepository = buildingRepo;
        this.ioDispatcher = DispatcherHolder.IO;
        this.isLoadingState = Flows.stateOf(false);
        this.isLoading = new w0_2(this.isLoadingState);
        this.eventsFlow = ActivityUtils.createSharedFlow(0, 0, null, 6);
        this.events = new v0_2(this.eventsFlow);
        // Buildings start as EmptyItems and stay cached for 5000 ms after the last collector
        // stops, so a short config change keeps the list.
        this.buildingsState = com.bumptech.glide.c_2.r2(((RepositoryWrapper) buildingRepo).buildings, IoUtils.viewModelScope(this), TabRowState.whileSubscribed(5000L, 2), EmptyItems.INSTANCE);
        this.refreshingState = Flows.stateOf(false);
        this.refreshing = new w0_2(this.refreshingState);
        this.selectedBuildingState = Flows.stateOf(null);
        this.selectedBuilding = new w0_2(this.selectedBuildingState);
        this.selectedFloorState = Flows.stateOf(null);
        // Floors combine the selected floor with the selected building and start as null until
        // both have emitted.
        this.floors = com.bumptech.glide.c_2.r2(com.bumptech.glide.c_2.Y0(new s0_2(this.selectedFloorState, this.selectedBuilding, new MapItemJoinLambda(6, null))), IoUtils.viewModelScope(this), TabRowState.whileSubscribed(5000L, 2), null);
        this.searchState = Flows.stateOf("");
        this.search = new w0_2(this.searchState);
        this.expandedState = Flows.stateOf(true);
        this.expanded = new w0_2(this.expandedState);
        this.tabEventsFlow = ActivityUtils.createSharedFlow(0, 0, null, 6);
        this.tabEvents = new v0_2(this.tabEventsFlow);
        this.isSaving = this.isLoadingState;
        this.savedBuilding = this.eventsFlow;
        this.itemFlow = this.eventsFlow;
        this.buildingSelected = this.events;
        this.flagFlow = this.tabEventsFlow;
        this.locationMissing = this.tabEvents;
        this.siteLocation = this.selectedFloorState;
        this.searchQuery = this.searchState;
        this.nameInput = this.searchState;
        this.searchActive = this.refreshingState;
        this.selection = this.selectedBuildingState;
        this.optionEnabled = this.expandedState;
    }

    /** Opens the building: it is sent to the buildings flow from the view model's scope. */
    public final void launchSelection(BuildingSetupItem building) {
        fc.b1_2.K(IoUtils.viewModelScope(this), null, 0, new app.building.setup.SelectionLauncher(this, building), 3);
    }

    public final void selectBuilding(BuildingSetupItem building) {
        // Reselecting the same building does nothing, so the chosen floor and refresh flag survive
        // a repeated tap.
        if (Checks.areEqual(this.selectedBuildingState.getValue(), building)) {
            return;
        }
        // The floor and refresh flag are reset before the building changes, so the combined floors
        // flow never pairs the new building with an old floor.
        this.selectedFloorState.j(null);
        this.refreshingState.j(false);
        this.selectedBuildingState.j(building);
    }
}
