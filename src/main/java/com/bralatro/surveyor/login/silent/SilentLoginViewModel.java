/*
 * Runs a silent sign-in by reading a credentials document from Firestore. startSilentLogin resets
 * the error, retry count and progress flows, then calls fetchCredentials with the configured key,
 * a SilentLoginCredentialsHandler for success and a LoginErrorCallback for failure.
 * fetchCredentials marks the request as submitting, builds the Firestore client on first use,
 * forms the path playstore-credentials/<documentId>, queues a snapshot listen on the client's
 * async queue, and attaches the success and failure callbacks to the task that listener completes.
 * Each mutable state flow is paired with a ReadonlyStateFlow for observers, and onCleared cancels
 * the subscription and login job if either is set.
 */
package com.bralatro.surveyor.login.silent;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import app.login2.SilentLoginCredentialsHandler;

import app.login.AuthenticationManager;
import app.login.SignInHelper;

import callbacks.SuccessCallback;

import collections.EmptyMap;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.bralatro.surveyor.Configuration;

import connectioninfo.ConnectionInfo;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.login2.SilentLoginFailureListener;
import app.login2.FirestoreProvider;
import credentials.LoginErrorCallback;

import executors.ImmediateExecutor;

import firestoreapi.DocumentEventListener;
import firestoreapi.DocumentReference;
import firestoreapi.FirestoreSettings;
import firestoreapi.SnapshotTaskListener;

import firestorecore.AsyncEventListener;
import firestorecore.ClientListenTask;
import firestorecore.ClientListenerRegistration;
import firestorecore.FirestoreClient;
import firestorecore.Query;
import firestorecore.QueryListener;

import firestoremodel.BasePath;
import firestoremodel.DatabaseId;
import firestoremodel.DocumentKey;
import firestoremodel.ResourcePath;

import firestoreutil.AsyncQueue;
import firestoreutil.ExecutorHolder;

import app.dranero.Flows;

import app.util.cancel.TenancyServiceFactory;
import flowsupport.SharingDefaults;

import kotlin.jvm.functions.Function1;

import grpcsupport.AppTypes;

import java.util.ArrayList;
import java.util.List;

import jobs.CancellableJob;

import speedtest.ui2.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import flowsupport.ReadonlyStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import lifecyclescope.ViewModelScopes;

import listenoptions.ListenOptions;

import listeners.SuccessListenerAdapter;

import app.remotesettings.RemoteSettingsRepositoryImpl;
import settingsrepo.SettingsRepository;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

public final class SilentLoginViewModel extends ViewModel {
    public CancellableJob subscription;
    public Job loginJob;
    public final SignInHelper signInHelper;
    public final AuthenticationManager authenticationManager;
    public final TenancyServiceFactory cancelController;
    /**
     * Built in the constructor from the repository's settings flow, this view model's scope, the
     * default SharingStarted and an empty map as the initial value.
     */
    public final ReadonlyStateFlow settings;
    public final kotlinx.coroutines.flow.n1_2 loadingState;
    public final ReadonlyStateFlow loading;
    public final kotlinx.coroutines.flow.n1_2 errorMessageState;
    public final ReadonlyStateFlow errorMessage;
    public final kotlinx.coroutines.flow.n1_2 retryCountState;
    public final ReadonlyStateFlow retryCount;
    public final kotlinx.coroutines.flow.n1_2 progressState;
    public final ReadonlyStateFlow progress;
    public final kotlinx.coroutines.flow.n1_2 submittingState;
    public final ReadonlyStateFlow submitting;

    /**
     * settingsRepository is cast to RemoteSettingsRepositoryImpl, so any other SettingsRepository
     * implementation fails here with a ClassCastException.
     */
    public SilentLoginViewModel(SignInHelper signInHelper, AuthenticationManager authenticationManager, SettingsRepository settingsRepository, TenancyServiceFactory cancelController) {
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.signInHelper = signInHelper;
        this.authenticationManager = authenticationManager;
        this.cancelController = cancelController;
        RemoteSettingsRepositoryImpl settingsRepositoryImpl = (RemoteSettingsRepositoryImpl) settingsRepository;
        CoroutineScope scope = ViewModelScopes.of(this);
        SharingStarted started = SharingDefaults.started;
        java.util.Map initialValue = EmptyMap.INSTANCE;
        this.settings = c_2.r2(settingsRepositoryImpl.settings, scope, started, initialValue);
        Boolean initialFlag = Boolean.FALSE;
        // Each ...State flow is the one that gets written; the ReadonlyStateFlow built from it
        // right after is the one observers read.
        this.loadingState = Flows.mutableStateFlow(initialFlag);
        this.loading = new ReadonlyStateFlow(this.loadingState);
        this.errorMessageState = Flows.mutableStateFlow(null);
        this.errorMessage = new ReadonlyStateFlow(this.errorMessageState);
        this.retryCountState = Flows.mutableStateFlow(0);
        this.retryCount = new ReadonlyStateFlow(this.retryCountState);
        this.progressState = Flows.mutableStateFlow(0);
        this.progress = new ReadonlyStateFlow(this.progressState);
        this.submittingState = Flows.mutableStateFlow(initialFlag);
        this.submitting = new ReadonlyStateFlow(this.submittingState);
    }

    @Override // androidx.lifecycle.ViewModel
    protected final void onCleared() {
        CancellableJob cancellableJob = this.subscription;
        if (cancellableJob != null) {
            cancellableJob.cancel();
        }
        Job job = this.loginJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Starts an asynchronous read and returns at once. onSuccess and onFailure are not called
     * here; they are handed to the listeners attached to the snapshot task at the end. A null
     * documentId throws NullPointerException, and a documentId that makes the path invalid throws
     * IllegalArgumentException.
     */
    public final void fetchCredentials(Context context, String documentId, Function1 onSuccess, Function1 onFailure) {
        // Marks the request as in progress before any path check runs.
        this.submittingState.setValue(Boolean.TRUE);
        FirebaseFirestore firestore = new FirestoreProvider().firestore;
        // The Firestore client is created on first use.
        if (firestore.h == null) {
            synchronized (firestore.b) {
                // The second check under the lock means that two threads that both saw no client
                // still build only one.
                if (firestore.h == null) {
                    DatabaseId databaseId = firestore.b;
                    String persistenceKey = firestore.c;
                    // The client targets the public Firestore host; the remaining constructor
                    // arguments come from the instance's own fields.
                    ConnectionInfo connectionInfo = new ConnectionInfo(6, databaseId, persistenceKey, "firestore.googleapis.com", true);
                    Context appContext = firestore.a;
                    FirestoreSettings firestoreSettings = firestore.g;
                    m3_2 authProvider = firestore.d;
                    m3_2 appCheckProvider = firestore.e;
                    AsyncQueue asyncQueue = firestore.f;
                    AppTypes metadataProvider = firestore.i;
                    firestore.h = new FirestoreClient(appContext, connectionInfo, firestoreSettings, authProvider, appCheckProvider, asyncQueue, metadataProvider);
                }
            }
        }
        ResourcePath collectionPath = ResourcePath.fromString("playstore-credentials");
        Query collectionQuery = Query.atPath(collectionPath);
        // A collection path needs an odd number of segments; the single literal segment gives 1,
        // so this check passes.
        if (collectionPath.length() % 2 != 1) {
            String message = "Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath.canonicalString() + " has " + collectionPath.length();
            throw new IllegalArgumentException(message);
        }
        if (documentId == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        ResourcePath basePath = collectionQuery.path;
        BasePath documentSegments = ResourcePath.fromString(documentId);
        List segments = basePath.segments;
        // The collection's segments are copied and the document's are appended, e.g.
        // [playstore-credentials] + [abc] gives [playstore-credentials, abc].
        ArrayList list = new ArrayList<>(segments);
        list.addAll(documentSegments.segments);
        ResourcePath documentPath = (ResourcePath) basePath.withSegments(list);
        // A documentId of abc gives 2 segments and passes. A documentId of a/b gives 3 segments
        // and throws.
        if (documentPath.length() % 2 != 0) {
            String message = "Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath.canonicalString() + " has " + documentPath.length();
            throw new IllegalArgumentException(message);
        }
        DocumentKey documentKey = new DocumentKey(documentPath);
        DocumentReference documentReference = new DocumentReference(documentKey, firestore);
        TaskCompletionSource resultSource = new TaskCompletionSource();
        TaskCompletionSource registrationSource = new TaskCompletionSource();
        // Metadata changes are included and the listen waits for sync when online, so an online
        // device gets a server result rather than only the local cache.
        ListenOptions options = new ListenOptions();
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;
        // With the direct executor, the event listener runs on whichever thread delivers the
        // event; the success listener below moves to the main thread.
        ImmediateExecutor executor = ExecutorHolder.direct;
        // resultSource's task is the one the callbacks attach to; registrationSource is completed
        // below once the listen has been queued.
        SnapshotTaskListener snapshotListener = new SnapshotTaskListener(resultSource, registrationSource);
        DocumentEventListener eventListener = new DocumentEventListener(documentReference, snapshotListener);
        AsyncEventListener asyncListener = new AsyncEventListener(executor, eventListener);
        Query documentQuery = Query.atPath(documentKey.path);
        FirestoreClient client = firestore.h;
        synchronized (client.asyncQueue.executor) {
        }
        QueryListener queryListener = new QueryListener(documentQuery, options, asyncListener);
        // The listen runs on the client's async queue, so no snapshot can arrive before this
        // method returns.
        ClientListenTask listenTask = new ClientListenTask(client, queryListener, 0);
        client.asyncQueue.enqueue(listenTask);
        FirestoreClient currentClient = firestore.h;
        // The registration pairs the current client with the query listener and async listener and
        // completes the second source.
        registrationSource.setResult(new ClientListenerRegistration(currentClient, queryListener, asyncListener));
        Task task = resultSource.task;
        SuccessCallback successCallback = new SuccessCallback(20, this, onSuccess, onFailure);
        SuccessListenerAdapter successListener = new SuccessListenerAdapter(0, successCallback);
        task.addOnSuccessListener(TaskExecutors.mainThread, successListener);
        // The failure listener also receives the context and documentId along with both callbacks.
        task.addOnFailureListener(new SilentLoginFailureListener(context, this, documentId, onFailure, onSuccess));
    }

    public final void startSilentLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.errorMessageState.setValue(null);
        // A single boxed zero is written to both the retry count and the progress flow.
        Integer integer = 0;
        this.retryCountState.setValue(integer);
        this.progressState.setValue(integer);
        // Configuration.CREDENTIALS_KEY is the document id. The loading and submitting flows are
        // not reset here, only the error, retry count and progress.
        fetchCredentials(context, Configuration.CREDENTIALS_KEY, new SilentLoginCredentialsHandler(this, context), new LoginErrorCallback(this, 2));
    }
}
