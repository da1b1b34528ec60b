/*
 * Executes one small deferred job per instance: the constructor stores an integer kind plus two
 * objects, and run() switches on the kind, casts target and payload to the types that branch
 * expects, and performs that job. The branches share no state in this class; each touches only the
 * objects it was given, sometimes under those objects' own locks. Several branches complete a task
 * source, future or latch so that another thread waiting on it can proceed. A kind with no case of
 * its own, such as 3 or 18, runs the header-logging default branch.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.p1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import app.ui.lambda.u1_2;
import listeners.ResultListener;
import listeners.c_2;
import logging.LogWriter;

import org.json.JSONException;
import org.json.JSONObject;

import si.a1_2;
import si.c1_2;
import si.f1_2;
import si.s1_2;

/* Runnable that performs one of several small tasks, selected by kind. */
public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run(); a mismatch between kind and the runtime types of target and
     * payload shows up as a ClassCastException when run() executes, not at construction.
     */
    public final int kind;
    /**
     * Handed to the branch unchanged; each case casts it to its own type, so one instance carries
     * exactly the two objects its kind needs.
     */
    public final Object payload;
    public final Object target;

    /**
     * Shortcut that fixes kind to 7, the branch that runs the command and then calls executor.a()
     * in a finally block, even if the command throws.
     */
    public TaskRunner(m0_2 executor, Runnable command) {
        this.kind = 7;
        this.payload = command;
        this.target = executor;
    }

    /**
     * Argument order differs from the field order: target first, then kind, then payload.
     */
    public TaskRunner(Object target, int kind, Object obj) {
        this.kind = kind;
        this.target = target;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m0_2 guard = (m0_2) this.target;
                Runnable task = (Runnable) this.payload;
                guard.getClass();
                // Same shape as kind 7 without the named argument checks: getClass() throws
                // NullPointerException on a null guard before the task starts, and the finally
                // block makes guard.a() run whether the task returns or throws.
                try {
                    task.run();
                    return;
                } finally {
                    guard.a();
                }
            case 1:
                ((si.d0_2) this.target).j((Typeface) this.payload);
                return;
            case 2:
                androidx.fragment.app.i_2 transitionInfo = (androidx.fragment.app.i_2) this.target;
                p1_2 operation = (p1_2) this.payload;
                lh.a_2.P(transitionInfo, "$transitionInfo");
                lh.a_2.P(operation, "$operation");
                // transitionInfo.b() runs first; the verbose log line is written only when
                // androidx.fragment.app.u0_2.J(2) returns true, and both paths return without a
                // result.
                transitionInfo.b();
                if (androidx.fragment.app.u0_2.J(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 4:
                String fragmentName = (String) this.target;
                b4.e_2 violation = (b4.e_2) this.payload;
                b4.b_2 policy = b4.c_2.a;
                lh.a_2.P(violation, "$violation");
                // Logs the violation with the fragment name and then rethrows it, so this branch
                // always ends by throwing the violation on whatever thread runs it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            case 5:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                profileInstallerInitializer.getClass();
                // API 28 and above obtain the main-thread Handler through o4.h_2.a, older levels
                // construct one directly; either way the posted work runs on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? o4.h_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay falls
                // between 5000 and 5999 ms; for example a draw of 250 posts the o4.f_2 work 5250
                // ms later.
                int delay = new Random().nextInt(Math.max(1000, 1)) + 5000;
                handler.postDelayed(new o4.f_2(0, context), delay);
                return;
            case 6:
                r4.w_2 invalidationClient = (r4.w_2) this.target;
                String[] tables = (String[]) this.payload;
                int clientState = r4.u_2.d;
                lh.a_2.P(invalidationClient, "this$0");
                lh.a_2.P(tables, "$tables");
                r4.s_2 invalidationTracker = invalidationClient.b;
                // The table names are copied before use, so the observers receive their own array
                // rather than the caller's.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                invalidationTracker.getClass();
                lh.a_2.P(tablesCopy, "tables");
                // The whole walk over the observer map holds the lock on invalidationTracker.j, so
                // other code synchronizing on it cannot interleave; the branch returns from inside
                // the loop once the iterator is exhausted.
                synchronized (invalidationTracker.j) {
                    Iterator observers = invalidationTracker.j.iterator();
                    while (true) {
                        m.e_2 observerIterator = (m.e_2) observers;
                        if (!observerIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) observerIterator.next();
                        lh.a_2.O(entry, "(observer, wrapper)");
                        r4.q_2 observer = (r4.q_2) entry.getKey();
                        r4.r_2 wrapper = (r4.r_2) entry.getValue();
                        // observers of kind 1 are skipped
                        if (((r4.d_2) observer).b != 1) {
                            wrapper.b(tablesCopy);
                        }
                    }
                }
            case 7:
                Runnable command = (Runnable) this.payload;
                m0_2 executor = (m0_2) this.target;
                lh.a_2.P(command, "$command");
                lh.a_2.P(executor, "this$0");
                // The finally block makes executor.a() run after the command both on normal return
                // and when command.run() throws, and the exception still propagates to the caller.
                try {
                    command.run();
                    return;
                } finally {
                    executor.a();
                }
            case 8:
                i5.f0_2 workerWrapper = (i5.f0_2) this.target;
                Future workFuture = (ta.b_2) this.payload;
                // The future is cancelled with interruption only when the wrapper's N.w field
                // holds an s5.a_2 instance; otherwise it is left alone.
                if (workerWrapper.N.w instanceof s5.a_2) {
                    workFuture.cancel(true);
                }
                return;
            case 9:
                List listenersList = (List) this.target;
                o5.f_2 constraintTracker = (o5.f_2) this.payload;
                lh.a_2.P(listenersList, "$listenersList");
                lh.a_2.P(constraintTracker, "this$0");
                for (n5.b_2 listener : (Iterable<n5.b_2>) listenersList) {
                    // The tracker's current value e is first stored into each listener's d field,
                    // and the same value is then passed to the listener's d method together with
                    // its e field, in list order.
                    Object state = listener.d = constraintTracker.e;
                    listener.d(listener.e, state);
                }
                return;
            case 10:
                r5.s_2 forwardingTask = (r5.s_2) this.target;
                s5.j_2 resultFuture = (s5.j_2) this.payload;
                // Exactly one of two calls reaches resultFuture: k with the value of
                // forwardingTask.z.a() unless forwardingTask.w.w is an s5.a_2, and cancel(true)
                // when it is.
                if (!(forwardingTask.w.w instanceof s5.a_2)) {
                    resultFuture.k(forwardingTask.z.a());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            case 11:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ta.b_2 innerFuture = (ta.b_2) this.payload;
                lh.a_2.P(worker, "this$0");
                lh.a_2.P(innerFuture, "$innerFuture");
                // Under the worker.D lock, a set E flag makes F receive a new h5.p_2 through i;
                // otherwise F is handed innerFuture through k, so each run makes only one of the
                // two calls.
                synchronized (worker.D) {
                    if (worker.E) {
                        s5.j_2 future = worker.F;
                        lh.a_2.O(future, "future");
                        String tag = u5.a_2.a;
                        future.i(new h5.p_2());
                    } else {
                        worker.F.k(innerFuture);
                    }
                }
                return;
            case 12:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int schedulerState = JobInfoSchedulerService.w;
                // jobFinished with false reports the job as done and asks the system not to
                // reschedule it.
                jobService.jobFinished(jobParameters, false);
                return;
            case 13:
                ib.h_2 firebaseApp = (ib.h_2) this.target;
                f9.j_2 secretTaskSource = (f9.j_2) this.payload;
                int debugProviderState = qb.b_2.f;
                // The debug secret is made once per preferences object built from the app context
                // and project id: a stored value is reused, otherwise a random UUID string is
                // generated and saved with apply(), which writes asynchronously, so later runs log
                // the same value.
                firebaseApp.a();
                String projectId = firebaseApp.d();
                Context appContext = firebaseApp.a;
                k9.b_2 preferencesHolder = new k9.b_2(appContext, projectId);
                SharedPreferences sharedPreferences = (SharedPreferences) preferencesHolder.x;
                String string = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                if (string == null) {
                    string = UUID.randomUUID().toString();
                    SharedPreferences sharedPreferences2 = (SharedPreferences) preferencesHolder.x;
                    sharedPreferences2.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", string).apply();
                }
                Log.d("qb.b", "Enter this debug secret into the allow list in the Firebase Console for your project: " + string);
                // The task source is completed with the secret only after it has been logged and,
                // when new, queued for saving.
                secretTaskSource.b(string);
                return;
            case 14:
                rb.e_2 appCheck = (rb.e_2) this.target;
                f9.j_2 restoreTaskSource = (f9.j_2) this.payload;
                appCheck.getClass();
                nl.e_2 logSettings = rb.k_2.b;
                xb.p_2 prefsProvider = appCheck.e.a;
                // Both the token type and the token must be present; if either key is missing
                // nothing is parsed, and the branch still completes the task source with null.
                String tokenType = ((SharedPreferences) prefsProvider.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = ((SharedPreferences) prefsProvider.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                rb.b_2 restoredToken = null;
                if (tokenType != null && storedToken != null) {
                    try {
                        // Ordinal 0 parses through rb.b_2.c and ordinal 1 through rb.b_2.b; any
                        // other ordinal only logs. An IllegalArgumentException thrown anywhere in
                        // this try block removes both stored keys, so the same bad entry is not
                        // read again on the next restore.
                        int ordinal = t.j_2.d(app.base.Helpers.tokenTypeFromName(tokenType));
                        if (ordinal == 0) {
                            restoredToken = rb.b_2.c(storedToken);
                        } else if (ordinal == 1) {
                            restoredToken = rb.b_2.b(storedToken);
                        } else {
                            Log.e(logSettings.w, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException parseError) {
                        Log.e(logSettings.w, "Failed to parse TokenType of stored token  with type [" + tokenType + "] with exception: " + parseError.getMessage(), null);
                        ((SharedPreferences) prefsProvider.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // appCheck.m is replaced only by a successfully restored token; a missing or
                // unparsable entry leaves its current value untouched.
                if (restoredToken != null) {
                    appCheck.m = restoredToken;
                }
                // restoreTaskSource is completed with null on every path that reaches here,
                // whether or not a token was restored, so anything waiting on the restore is
                // released.
                restoreTaskSource.b(null);
                return;
            case 15:
                rb.e_2 tokenOwner = (rb.e_2) this.target;
                app.component.b_2 newToken = (app.component.b_2) this.payload;
                rb.k_2 tokenStore = tokenOwner.e;
                tokenStore.getClass();
                // A single editor writes both the token and its type tag, and one apply() commits
                // them together.
                SharedPreferences.Editor editor = ((SharedPreferences) tokenStore.a.get()).edit();
                if (newToken instanceof rb.b_2) {
                    rb.b_2 defaultToken = (rb.b_2) newToken;
                    defaultToken.getClass();
                    String serialized = null;
                    try {
                        // The token is stored as JSON holding its token, receivedAt and expiresIn
                        // values; if building the JSON throws, the error is logged, serialized
                        // stays null, and that null is what is written under the token key.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("token", defaultToken.a);
                        jSONObject.put("receivedAt", defaultToken.b);
                        jSONObject.put("expiresIn", defaultToken.c);
                        serialized = jSONObject.toString();
                    } catch (JSONException jsonError) {
                        Log.e("rb.b", "Could not serialize token: " + jsonError.getMessage());
                    }
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                    return;
                }
                editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", ((rb.b_2) newToken).a).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                return;
            case 16:
                xb.s_2 deferred = (xb.s_2) this.target;
                c_2 provider = (c_2) this.payload;
                // Provide-once rule: the branch proceeds only while deferred.b still equals the
                // sentinel xb.s_2.d, otherwise it throws IllegalStateException. The pending
                // handler is taken and cleared, and the provider installed, inside the lock; the
                // handler is called after the lock is released.
                if (deferred.b == xb.s_2.d) {
                    ResultListener pendingHandler;
                    synchronized (deferred) {
                        pendingHandler = deferred.a;
                        deferred.a = null;
                        deferred.b = provider;
                    }
                    pendingHandler.onResult(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 17:
                xb.q_2 lazySet = (xb.q_2) this.target;
                c_2 setProvider = (c_2) this.payload;
                // Under the set's lock, while lazySet.b is null the provider itself is queued in
                // lazySet.a; once b exists the provider is resolved with get() and its value is
                // added to b instead.
                synchronized (lazySet) {
                    Set targetSet = lazySet.b;
                    Object element = setProvider;
                    if (targetSet == null) {
                        targetSet = lazySet.a;
                    } else {
                        element = setProvider.get();
                    }
                    targetSet.add(element);
                }
                return;
            case 19:
                yb.a_2 priorityFactory = (yb.a_2) this.target;
                int priority = priorityFactory.y;
                Runnable workUnit = (Runnable) this.payload;
                // Priority and thread policy are applied to the thread running this branch before
                // the unit of work, so the work runs under them; a null policy leaves the thread's
                // current StrictMode policy in place.
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy threadPolicy = priorityFactory.z;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                workUnit.run();
                return;
            case 20:
                Callable callable = (Callable) this.target;
                k9.b_2 completer = (k9.b_2) this.payload;
                try {
                    Object call = callable.call();
                    yb.g_2 settableFuture = (yb.g_2) completer.x;
                    int futureState = yb.g_2.G;
                    settableFuture.getClass();
                    // A null result from the callable is swapped for the sentinel n2.h_2.E before
                    // being passed to n2.h_2.D.k together with null; n2.h_2.d is called only when
                    // k returns true, and any exception from call() goes to completer.D instead.
                    Object stored = call == null ? n2.h_2.E : call;
                    if (n2.h_2.D.k(settableFuture, null, stored)) {
                        n2.h_2.d(settableFuture);
                    }
                    return;
                } catch (Exception callError) {
                    completer.D(callError);
                    return;
                }
            case 21:
                ic.c_2 sender = (ic.c_2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                sender.getClass();
                try {
                    b8.p_2 transport = sender.h;
                    y7.c_2 sendPriority = y7.c_2.HIGHEST;
                    // transport is declared as b8.p_2, so this instanceof test fails only when
                    // transport is null, and then only a warning is logged, since level 5 is
                    // Log.WARN.
                    if (!(transport instanceof b8.p_2)) {
                        String logTag = lh.r_2.s0("ForcedSender");
                        if (Log.isLoggable(logTag, 5)) {
                            Log.w(logTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    } else {
                        // The event for HIGHEST priority is built from the transport and handed to
                        // b8.r_2.a().d.a with 1; an SQLException on this path is caught and
                        // ignored.
                        b8.i_2 event = transport.a.c(sendPriority);
                        b8.r_2.a().d.a(event, 1);
                    }
                } catch (SQLException sqlError) {
                }
                // The latch is counted down on every path except an exception other than
                // SQLException, so a thread awaiting it is released even when sending did not
                // happen.
                countDownLatch.countDown();
                return;
            case 22:
                Activity activity = (Activity) this.target;
                Runnable callback = (Runnable) this.payload;
                // An existing headless observer fragment is looked up by tag; a new one is added
                // when none is found or the found one is being removed.
                vc.a_2 observerFragment = (vc.a_2) com.bumptech.glide.e_2.U(vc.a_2.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                if (observerFragment == null || observerFragment.isRemoving()) {
                    observerFragment = new vc.a_2();
                    // commitAllowingStateLoss lets the add go ahead even after the activity has
                    // saved its state, and executePendingTransactions applies it at once, so the
                    // fragment is attached before the callback is registered.
                    activity.getFragmentManager().beginTransaction().add(observerFragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
                    activity.getFragmentManager().executePendingTransactions();
                }
                u1_2 callbacks = observerFragment.w;
                // The callback list is guarded by its holder's monitor, so additions from this
                // branch and any other code locking the same holder happen one at a time.
                synchronized (callbacks) {
                    callbacks.a.add(callback);
                }
                return;
            case 23:
                androidx.fragment.app.f0_2 fragmentActivity = (androidx.fragment.app.f0_2) this.target;
                Runnable supportCallback = (Runnable) this.payload;
                vc.b_2 supportFragment = (vc.b_2) com.bumptech.glide.e_2.U(vc.b_2.class, fragmentActivity.s().D("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment");
                // Support-library counterpart of kind 22: the fragment is recreated when missing
                // or when its J flag is set, added through a new transaction, and the manager then
                // runs pending transactions before the callback is added under the holder's lock.
                if (supportFragment == null || supportFragment.J) {
                    supportFragment = new vc.b_2();
                    androidx.fragment.app.u0_2 fragmentManager = fragmentActivity.s();
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.f(0, supportFragment, "FirestoreOnStopObserverSupportFragment", 1);
                    transaction.d(true);
                    androidx.fragment.app.u0_2 pendingManager = fragmentActivity.s();
                    pendingManager.x(true);
                    pendingManager.E();
                }
                u1_2 supportCallbacks = supportFragment.v0;
                synchronized (supportCallbacks) {
                    supportCallbacks.a.add(supportCallback);
                }
                return;
            case 24:
                vc.p_2 client = (vc.p_2) this.target;
                uc.e_2 user = (uc.e_2) this.payload;
                com.bumptech.glide.d_2.s0(client.g != null, "SyncEngine not yet initialized");
                LogWriter.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.a);
                vc.d0_2 syncEngine = client.g;
                // userChanged is computed before K is overwritten; swapping these two lines would
                // always compare the new user with itself and skip the cleanup below.
                boolean userChanged = !syncEngine.K.equals(user);
                syncEngine.K = user;
                if (userChanged) {
                    HashMap pendingWrites = syncEngine.I;
                    Iterator pendingIterator = pendingWrites.entrySet().iterator();
                    while (pendingIterator.hasNext()) {
                        // Each pending-writes waiter is failed with a CANCELLED error, then the
                        // map is cleared so no waiters from the previous user remain.
                        for (f9.j_2 waitTask : (List<f9.j_2>) ((Map.Entry) pendingIterator.next()).getValue()) {
                            tc.h_2 cancelled = tc.h_2.CANCELLED;
                            waitTask.a(new tc.i_2("'waitForPendingWrites' task is cancelled due to User change.", cancelled));
                        }
                    }
                    pendingWrites.clear();
                    xc.i_2 localStore = syncEngine.w;
                    // Batches are read both before and after the local store switches to the new
                    // user and starts its index manager and mutation queue, so the keys touched by
                    // mutations in either list are gathered.
                    List oldBatches = localStore.c.i();
                    localStore.b(user);
                    xc.h_2 startIndexManager = new xc.h_2(localStore, 0);
                    localStore.a.w(startIndexManager, "Start IndexManager");
                    xc.h_2 startMutationQueue = new xc.h_2(localStore, 1);
                    localStore.a.w(startMutationQueue, "Start MutationQueue");
                    List newBatches = localStore.c.i();
                    mc.e_2 changedKeys = yc.i_2.y;
                    // Starting from yc.i_2.y, each mutation's key a is folded into changedKeys via
                    // d across both lists, and the result goes through localStore.f.b into
                    // syncEngine.c.
                    for (Iterator batchLists = Arrays.asList(new List[]{oldBatches, newBatches}).iterator(); batchLists.hasNext();) {
                        List batchList = (List) batchLists.next();
                        Iterator batches = batchList.iterator();
                        while (batches.hasNext()) {
                            for (zc.h_2 mutation : (List<zc.h_2>) ((zc.i_2) batches.next()).d) {
                                changedKeys = changedKeys.d(mutation.a);
                            }
                        }
                    }
                    syncEngine.c(localStore.f.b(changedKeys), null);
                }
                app.dispatch.y_2 remoteStore = syncEngine.x;
                // Streams are restarted with remoteStore.d() whenever its f flag is set, whether
                // or not the user actually changed.
                if (remoteStore.f) {
                    LogWriter.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.d();
                }
                return;
            case 25:
                xc.i_2 store = (xc.i_2) this.target;
                List viewChanges = (List) this.payload;
                int storeState = xc.i_2.n;
                store.getClass();
                Iterator changeIterator = viewChanges.iterator();
                while (changeIterator.hasNext()) {
                    xc.j_2 viewChange = (xc.j_2) changeIterator.next();
                    // For each view change, keys in c are added to both reference sets x and y
                    // under this target id; keys in d are first passed one by one to store.a.k().h
                    // and then removed from both sets, so the removed set is walked twice in that
                    // order.
                    int targetId = viewChange.a;
                    app.core2.e_2 referenceSet = store.h;
                    referenceSet.getClass();
                    Iterator addedIterator = viewChange.c.iterator();
                    while (true) {
                        androidx.datastore.preferences.protobuf.g0_2 addedKeys = (androidx.datastore.preferences.protobuf.g0_2) addedIterator;
                        if (!addedKeys.hasNext()) {
                            break;
                        }
                        yc.i_2 addedKey = (yc.i_2) addedKeys.next();
                        xc.c_2 addedReference = new xc.c_2(targetId, addedKey);
                        referenceSet.x = ((mc.e_2) referenceSet.x).d(addedReference);
                        referenceSet.y = ((mc.e_2) referenceSet.y).d(addedReference);
                    }
                    mc.e_2 removedKeySet = viewChange.d;
                    Iterator removedIterator = removedKeySet.iterator();
                    while (true) {
                        androidx.datastore.preferences.protobuf.g0_2 removedKeys = (androidx.datastore.preferences.protobuf.g0_2) removedIterator;
                        if (!removedKeys.hasNext()) {
                            break;
                        }
                        store.a.k().h((yc.i_2) removedKeys.next());
                    }
                    Iterator unreferenceIterator = removedKeySet.iterator();
                    while (true) {
                        androidx.datastore.preferences.protobuf.g0_2 unreferencedKeys = (androidx.datastore.preferences.protobuf.g0_2) unreferenceIterator;
                        if (!unreferencedKeys.hasNext()) {
                            break;
                        }
                        yc.i_2 removedKey = (yc.i_2) unreferencedKeys.next();
                        xc.c_2 removedReference = new xc.c_2(targetId, removedKey);
                        referenceSet.x = ((mc.e_2) referenceSet.x).k(removedReference);
                        referenceSet.y = ((mc.e_2) referenceSet.y).k(removedReference);
                    }
                    // When the change's b flag is false, the target must already be tracked in
                    // store.j; a copy is built with both version arguments set to the existing
                    // snapshot version e and stored back under the same id.
                    if (!viewChange.b) {
                        SparseArray sparseArray = store.j;
                        xc.u0_2 targetData = (xc.u0_2) sparseArray.get(targetId);
                        boolean known = false;
                        if (targetData != null) {
                            known = true;
                        }
                        com.bumptech.glide.d_2.s0(known, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        yc.p_2 snapshotVersion = targetData.e;
                        vc.e0_2 target = targetData.a;
                        int dataTargetId = targetData.b;
                        long sequenceNumber = targetData.c;
                        xc.x_2 purpose = targetData.d;
                        com.google.protobuf.l_2 resumeToken = targetData.g;
                        Integer expectedCount = targetData.h;
                        xc.u0_2 updatedTargetData = new xc.u0_2(target, dataTargetId, sequenceNumber, purpose, snapshotVersion, snapshotVersion, resumeToken, expectedCount);
                        sparseArray.put(targetId, updatedTargetData);
                        // store.i.b is called with the new target data only when xc.i_2.c, given
                        // the old data, the new data and null, returns true.
                        if (xc.i_2.c(targetData, updatedTargetData, null)) {
                            store.i.b(updatedTargetData);
                        }
                    }
                }
                return;
            case 26:
                ((xc.i_2) this.target).c.b((com.google.protobuf.l_2) this.payload);
                return;
            case 27:
                app.core2.c_2 closeObserver = (app.core2.c_2) this.target;
                s1_2 status = (s1_2) this.payload;
                closeObserver.getClass();
                // A status whose e() is true is logged at level 1 without the status, any other at
                // level 2 with it; either way the stream must already be started before it is
                // moved to Error with that status.
                if (status.e()) {
                    LogWriter.log(1, ((app.dispatch.b_2) closeObserver.y).getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode((app.dispatch.b_2) closeObserver.y));
                } else {
                    LogWriter.log(2, ((app.dispatch.b_2) closeObserver.y).getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode((app.dispatch.b_2) closeObserver.y), status);
                }
                app.dispatch.b_2 stream = (app.dispatch.b_2) closeObserver.y;
                com.bumptech.glide.d_2.s0(stream.d(), "Can't handle server close on non-started stream!");
                stream.a(app.dispatch.z_2.Error, status);
                return;
            case 28:
                app.core2.c_2 messageObserver = (app.core2.c_2) this.target;
                String streamName = ((app.dispatch.b_2) messageObserver.y).getClass().getSimpleName();
                Object message = this.payload;
                // Each inbound message is logged with the stream's class name and identity hash,
                // then passed unchanged to the stream's e method.
                LogWriter.log(1, streamName, "(%x) Stream received: %s", System.identityHashCode((app.dispatch.b_2) messageObserver.y), message);
                ((app.dispatch.b_2) messageObserver.y).e(message);
                return;
            default:
                app.core2.c_2 headerObserver = (app.core2.c_2) this.target;
                f1_2 headers = (f1_2) this.payload;
                headerObserver.getClass();
                HashMap hashMap = new HashMap();
                Set<String> names;
                // Header names are gathered only when the count b is non-zero; with no headers the
                // name set is empty and nothing is logged.
                if (headers.b == 0) {
                    names = Collections.emptySet();
                } else {
                    HashSet<String> collected = new HashSet<>(headers.b);
                    for (int i = 0; i < headers.b; i++) {
                        byte[] nameBytes = headers.e(i);
                        // new String(bytes, 0) maps each byte to the char with that value and a
                        // zero high byte, so name bytes 97 and 98 become "ab".
                        collected.add(new String(nameBytes, 0));
                    }
                    names = Collections.unmodifiableSet(collected);
                }
                for (String name : names) {
                    // Names are lowercased with Locale.ENGLISH before the lookup in
                    // app.dispatch.k_2.e, so the match does not depend on the device locale; the
                    // value is then read with the original-case name through an a1_2 key built
                    // with f1_2.d.
                    if (app.dispatch.k_2.e.contains(name.toLowerCase(Locale.ENGLISH))) {
                        aa.e_2 marshaller = f1_2.d;
                        BitSet bitSet = c1_2.d;
                        a1_2 headerKey = new a1_2(name, marshaller);
                        hashMap.put(name, (String) headers.c(headerKey));
                    }
                }
                // Headers are logged at level 1 only when at least one listed name matched.
                if (!hashMap.isEmpty()) {
                    LogWriter.log(1, ((app.dispatch.b_2) headerObserver.y).getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode((app.dispatch.b_2) headerObserver.y), hashMap);
                    return;
                }
                return;
        }
    }
}
