/*
 * Keeps the state of the add-floor screen: the typed floor name, the picked floor-plan image, the
 * busy, done, error and uploading flags, the picked test script, and an events flow that announces
 * a save. Each mutable state is paired with a read-only wrapper. Several fields are aliases of the
 * same object, so writing floorName also changes nameState and name. The remote and custom
 * test-script lists are collected in the view-model scope. When the view model is cleared, the
 * picked image is deleted whether its URI is a content URI or a file path.
 */
package com.bralatro.surveyor.main.testing.buildingtest.floor.add;

import remotesettings.RemoteSettingsRepository;
import app.remotesettings.RemoteSettingsRepositoryImpl;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.bralatro.supportlib.tools.BralatroTools;

import app.filter.SelectedFlow;

import app.floor.CellDataStore;

import app.testscript.StorageWrapper;


import sharing.TabRowState;

import java.io.File;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import utils.ActivityUtils;

import logging.LogManager;

import app.dranero.Flows;

import coroutines.DispatcherHolder;

import scope.IoUtils;

import collections.EmptyItems;

import runtime.Checks;

public final class BuildingFloorAddViewModel extends ViewModel {
    public final Application context;
    public final CoroutineDispatcher ioDispatcher;
    public final CellDataStore floorRepository;
    public final w0_2 testScriptsState;
    public final w0_2 customScriptsState;
    public final n1_2 nameState;
    public final w0_2 name;
    public final n1_2 busyState;
    public final w0_2 busy;
    public final n1_2 doneState;
    public final w0_2 done;
    public final n1_2 selectedFileState;
    public final w0_2 selectedFile;
    public final n1_2 errorState;
    public final w0_2 error;
    public final n1_2 uploadingState;
    public final w0_2 uploading;
    public final b1_2 eventsFlow;
    public final v0_2 events;
    public final LogManager logManager;

    // The same states under the names the floor-add screen's pieces (app.survey.ui2) use, and the states only they use.
    /** True while the floor is being saved (busyState). */
    public final n1_2<Boolean> isSaving;
    /** The floor's name as typed (nameState). */
    public final n1_2<String> floorName;
    /** The picked floor-plan image (selectedFileState). */
    public final n1_2<Uri> imageUri;
    /** The picked floor-plan image as the crop result sets it (selectedFileState). */
    public final n1_2<Uri> selectedImage;
    /** Set when a save is refused for a missing name. */
    public final n1_2<Boolean> nameError;
    /** Set when a save is refused for a missing floor-plan image. */
    public final n1_2<Boolean> imageError;
    /** The test script picked for the floor; null while none is. */
    public final n1_2<app.testscript.ui.TestScriptModel> mutableSelectedTest;
    public final w0_2<app.testscript.ui.TestScriptModel> selectedTest;
    /** Receives true once the floor is saved (eventsFlow). */
    public final b1_2<Boolean> saved;
    /** The events flow (eventsFlow) under the name CollectModelLambda collects it by. */
    public final b1_2<Boolean> eventFlow;

    public BuildingFloorAddViewModel(Application context, CellDataStore floorRepo, RemoteSettingsRepository remoteSettingsRepo, StorageWrapper customTestScriptsRepo, LogManager logManager) {
        Checks.checkNotNullParameter(floorRepo, "floorRepo");
        Checks.checkNotNullParameter(remoteSettingsRepo, "remoteSettingsRepo");
        Checks.checkNotNullParameter(customTestScriptsRepo, "customTestScriptsRepo");
        Checks.checkNotNullParameter(logManager, "logManager");
        this.context = context;
        this.floorRepository = floorRepo;
        this.logManager = logManager;
        this.ioDispatcher = DispatcherHolder.IO;
        // The remote test-script flow, passed through SelectedFlow, is handed to r2 with the
        // view-model scope, a whileSubscribed(5000L) policy and EmptyItems.INSTANCE.
        // customScriptsState below is built the same way from the custom scripts flow.
        this.testScriptsState = com.bumptech.glide.c_2.r2(new SelectedFlow(((RemoteSettingsRepositoryImpl) remoteSettingsRepo).getTestScriptsFlow(), 13), IoUtils.viewModelScope(this), TabRowState.whileSubscribed(5000L, 2), EmptyItems.INSTANCE);
        this.customScriptsState = com.bumptech.glide.c_2.r2(new SelectedFlow(customTestScriptsRepo.scriptsFlow, 14), IoUtils.viewModelScope(this), TabRowState.whileSubscribed(5000L, 2), EmptyItems.INSTANCE);
        this.nameState = Flows.stateOf("");
        this.name = new w0_2(this.nameState);
        n1_2 busyStateFlow = Flows.stateOf(false);
        this.busyState = busyStateFlow;
        this.busy = new w0_2(busyStateFlow);
        n1_2 doneStateFlow = Flows.stateOf(false);
        this.doneState = doneStateFlow;
        this.done = new w0_2(doneStateFlow);
        this.selectedFileState = Flows.stateOf(null);
        this.selectedFile = new w0_2(this.selectedFileState);
        this.errorState = Flows.stateOf(null);
        this.error = new w0_2(this.errorState);
        this.uploadingState = Flows.stateOf(false);
        this.uploading = new w0_2(this.uploadingState);
        this.eventsFlow = ActivityUtils.createSharedFlow(0, 0, null, 6);
        this.events = new v0_2(this.eventsFlow);
        // The assignments below reuse objects instead of copying them. isSaving is busyState,
        // floorName is nameState, and imageUri and selectedImage are both selectedFileState, so
        // the picker and the crop result write one shared value.
        this.isSaving = this.busyState;
        this.floorName = this.nameState;
        this.imageUri = this.selectedFileState;
        this.selectedImage = this.selectedFileState;
        // Only nameError, imageError and mutableSelectedTest are new states. The rest are aliases.
        this.nameError = Flows.stateOf(false);
        this.imageError = Flows.stateOf(false);
        this.mutableSelectedTest = Flows.stateOf(null);
        this.selectedTest = new w0_2<>(this.mutableSelectedTest);
        // saved and eventFlow are the same flow as eventsFlow, so a value emitted through any of
        // the three names reaches every collector of events.
        this.saved = this.eventsFlow;
        this.eventFlow = this.eventsFlow;
    }

    @Override
    public final void onCleared() {
        // Any image still in selectedFileState is deleted when the view model is cleared. Code
        // that must keep the image after a save has to clear that state first.
        deleteSelectedFile();
    }

    public final void deleteSelectedFile() {
        Uri selectedFileUri = (Uri) this.selectedFileState.getValue();
        Uri value = selectedFileUri;
        // A null value means no image was picked, so there is nothing to delete.
        if (selectedFileUri == null) {
            return;
        }
        try {
            // A content URI is deleted through the content resolver. A file URI is deleted on disk
            // only if the file exists. Any other scheme, or a null scheme, matches neither branch
            // and is left alone.
            if (Checks.areEqual(value.getScheme(), "content")) {
                this.context.getContentResolver().delete(value, null, null);
            } else if (Checks.areEqual(value.getScheme(), "file")) {
                String path = value.getPath();
                // A file URI without a path is stopped here. Whatever checkNotNull throws is
                // caught below along with the other delete errors.
                Checks.checkNotNull(path);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // Any Exception from the delete is logged under the class tag and not rethrown, so
            // onCleared completes.
            BralatroTools.logException("BuildingFloorAddViewModel", e);
        }
    }
}
