/*
 * Runs one of many unrelated deferred actions, chosen in run by the integer kind, with the three
 * untyped slots target, first and second cast to whatever that branch needs. A caller builds a
 * task with one of the constructors and hands it to a handler, executor, view or thread. Some
 * branches chain further work themselves: kind 2 posts a kind-1 task to deliver its result, and
 * kind 17 reposts itself on every animation frame until a fling ends. The branches cover font and
 * result callbacks, lifecycle replay, measurement events and app instance ids, job completion, app
 * bar flings, report backoff, channel state and pickers, and opening a transport socket. Branches
 * share no state beyond the objects passed in.
 */
package runner;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import crashreport.tasks.AppParams;
import crashreport.tasks.ConditionalProperty;
import crashreport.tasks.ConfigStore;
import crashreport.tasks.ConsentType;
import crashreport.tasks.Event;
import crashreport.tasks.EventCodec;
import crashreport.tasks.EventDispatcher;
import crashreport.tasks.EventParams;
import crashreport.tasks.EventPipeline;
import crashreport.tasks.EventStore;
import crashreport.tasks.FrameWriterHandle;
import crashreport.tasks.IdentityService;
import crashreport.tasks.JobCallbacks;
import crashreport.tasks.Measurement;
import crashreport.tasks.MeasurementLogger;
import crashreport.tasks.MeasurementPrefs;
import crashreport.tasks.MeasurementService;
import crashreport.tasks.MeasurementUtils;
import crashreport.tasks.ReferrerConnection;
import crashreport.tasks.ReferrerRequest;
import crashreport.tasks.SessionState;
import crashreport.tasks.UserAttribute;
import crashreport.tasks.WorkerScheduler;

import com.google.android.gms.common.ConnectivityTracker;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.BundleBuilder;
import com.google.android.gms.internal.measurement.BundleProto;
import com.google.android.gms.internal.measurement.EesEvaluator;
import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.EesException;
import com.google.android.gms.internal.measurement.EventNames;
import com.google.android.gms.internal.measurement.IdResultReceiver;
import com.google.android.gms.internal.measurement.InstallReferrerProxy;
import com.google.android.gms.internal.measurement.InstallReferrerService;
import com.google.android.gms.internal.measurement.ParamBuilder;
import com.google.android.gms.internal.measurement.ParamProto;
import com.google.android.gms.internal.measurement.ParcelCodec;
import com.google.android.material.appbar.AppBarLayout;

import security.SecurityAttributes;

import work.ExecutionListener;
import work.StartToken;
import work.WorkScheduler;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import compat.ViewHelper;

import lifecycle.CallbackFragment;
import lifecycle.SupportCallbackFragment;

import app.core2.IncludedLayouts;
import app.core2.TaskKey;

import stream.BufferedOutput;

import rpc.AttributeSet;
import rpc.AttributeSetBuilder;
import rpc.CallHeaders;
import rpc.CallStatus;
import rpc.CallStatusException;
import rpc.ChannelStatus;
import rpc.LogLevel;
import rpc.MutableStateValue;
import rpc.SerialContext;
import rpc.SurveySiteRepository;
import rpc.TypefaceListener;

import app.dispatch2.CallHandler;
import app.dispatch2.FontRequestHolder;

import async.ResultCallback;
import badge.BadgeHelper;
import binder.BinderProxyBase;
import check.ArgChecks;
import check.Checks;
import crash.ReportData;
import future.PendingResult;
import jobs.JobServiceHelper;
import reports.ReportQueue;
import scroll.FlingBehavior;
import tasks.CompletionHandle;
import tls.SessionInfo;

import keys.LogWriter;
import util.ActivityUtils;

import ui.ApiResponseBody;
import ui.AuthorityUtil;
import ui.BalancerHelper;
import ui.ChannelController;
import ui.ListenerHolder;
import ui.TenancyServiceFactory;

import transport.DeferredSink;
import transport.DiscardingSink;
import transport.SocketTransport;
import transport.TlsUpgrader;

import framing.FrameErrorCode;
import framing.FrameFormat;
import framing.SinkFrameWriter;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run and toString. Values 0 through 24 each have their own case, and
     * any other value takes the socket-connecting default branch.
     */
    public int kind;
    /**
     * Object the action is applied to. Its type depends on kind, for example a Handler for kind 2
     * or a ReportQueue for kind 19. A mismatch only shows up as a ClassCastException when run
     * casts it.
     */
    public final Object target;
    /**
     * First argument of the action, cast per kind. For kind 1 it is the callback, and for the
     * default branch it is the latch to wait on.
     */
    public final Object first;
    /**
     * Second argument of the action, cast per kind. For kind 1 it is the value delivered, and for
     * kind 20 toString describes the task by it.
     */
    public final Object second;

    /**
     * Main constructor, with kind first. The overload with the int last assigns the same fields,
     * and the three-argument one fixes kind at 19.
     */
    public DispatchTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        // Only kind 20 has its own text, built from the second slot, which that case expects to be
        // a Runnable. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 20:
                return ((Runnable) this.second).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        // Each case casts the slots to the types it needs and then returns or ends, so the slot
        // types must match the kind set at construction.
        switch (this.kind) {
            case 0: {
                FontRequestHolder holder = (FontRequestHolder) this.first;
                Typeface typeface = (Typeface) this.second;
                TypefaceListener listener = (TypefaceListener) holder.listener;
                // With no listener registered on the holder, the loaded typeface is dropped
                // silently.
                if (listener != null) {
                    listener.onTypefaceLoaded(typeface);
                }
                return;
            }
            // Plain delivery step, also used by kind 2. The value in second, which may be null,
            // goes to the callback in first on whatever thread runs this task.
            case 1:
                ((ResultCallback) this.first).onResult(this.second);
                return;
            case 2: {
                // Stays null when the Callable throws, because any Exception is swallowed, so the
                // callback gets null instead of an error.
                Object result = null;
                try {
                    result = ((Callable) this.first).call();
                } catch (Exception ignored) {
                }
                ResultCallback callback = (ResultCallback) this.second;
                // Deliver the result on the handler's thread through a kind-1 task.
                ((Handler) this.target).post(new DispatchTask(1, this, callback, result));
                return;
            }
            case 3: {
                // Defaults to true, so an interrupted wait or a failed future is reported to the
                // listener as true.
                boolean value = true;
                try {
                    value = (Boolean) ((PendingResult) this.target).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionListener) this.first).onExecuted((TaskKey) this.second, value);
                return;
            }
            // Starts work for the token in second on the scheduler's executor, passing target as
            // the extra argument.
            case 4:
                ((WorkScheduler) this.first).executor.startWork((StartToken) this.second, (IncludedLayouts) this.target);
                return;
            case 5: {
                SupportCallbackFragment fragment = (SupportCallbackFragment) this.target;
                // The fragment's state records how far its lifecycle has gone. The branch replays
                // every step up to that point, in order, on a callback added late. For example,
                // state 3 gives onCreate, onStart and onResume, and state 5 runs all five.
                int state = fragment.state;
                Object callbackObject = this.first;
                Object key = this.second;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callbackObject;
                    Bundle bundle = fragment.savedState;
                    // The saved bundle is looked up under the key in second. With no saved state,
                    // onCreate receives null.
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) key) : null);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) callbackObject).onStart();
                }
                if (fragment.state >= 3) {
                    ((LifecycleCallback) callbackObject).onResume();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) callbackObject).onStop();
                }
                if (fragment.state >= 5) {
                    ((LifecycleCallback) callbackObject).onDestroy();
                    return;
                }
                return;
            }
            case 6: {
                // Same replay as kind 5 for the other fragment type, so changes to the callback
                // order apply to both.
                CallbackFragment fragment = (CallbackFragment) this.target;
                int state = fragment.state;
                Object callbackObject = this.first;
                Object key = this.second;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callbackObject;
                    Bundle bundle = fragment.savedState;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) key) : null);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) callbackObject).onStart();
                }
                if (fragment.state >= 3) {
                    ((LifecycleCallback) callbackObject).onResume();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) callbackObject).onStop();
                }
                if (fragment.state >= 5) {
                    ((LifecycleCallback) callbackObject).onDestroy();
                    return;
                }
                return;
            }
            case 7: {
                // Fetches install referrer data for the package in the request through the bound
                // service. The worker-thread check runs before the binder call.
                ReferrerRequest request = (ReferrerRequest) this.target;
                ReferrerConnection connection = request.connection;
                InstallReferrerService service = (InstallReferrerService) this.first;
                Measurement measurement = connection.owner;
                WorkerScheduler scheduler = measurement.scheduler;
                Measurement.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                // The only argument sent is the requesting package name, under the key
                // package_name.
                Bundle args = new Bundle();
                args.putString("package_name", request.packageName);
                try {
                    BinderProxyBase proxy = (InstallReferrerProxy) service;
                    Parcel data = proxy.obtainData();
                    ParcelCodec.writeParcelable(data, args);
                    // The binder call returns a reply parcel, and a Bundle is read from it before
                    // the reply is recycled.
                    Parcel reply = proxy.transact(data, 1);
                    Bundle response = (Bundle) ParcelCodec.readParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null response is only logged as an error. Nothing else is done with the
                    // response in this branch.
                    if (response == null) {
                        MeasurementLogger logger = measurement.logger;
                        Measurement.ensureInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementLogger logger = measurement.logger;
                    Measurement.ensureInitialized(logger);
                    logger.error.logArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                WorkerScheduler afterScheduler = measurement.scheduler;
                Measurement.ensureInitialized(afterScheduler);
                afterScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 8: {
                // Stores default event parameters for an app. Values are cleaned, encoded as a
                // protobuf bundle and written to the default_event_params table, all on the
                // store's worker.
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                String appId = (String) this.second;
                Bundle parameters = (Bundle) this.target;
                EventStore store = dispatcher.pipeline.store;
                EventPipeline.checkReady(store);
                store.checkWorker();
                store.checkInitialized();
                Measurement measurement = (Measurement) store.owner;
                // An empty appId fails here, before any parameter or database work.
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams params;
                // Null or empty parameters give an empty EventParams. That is still encoded and
                // stored as a bundle with no params.
                if (parameters != null && !parameters.isEmpty()) {
                    // The loop edits a copy so entries can be removed through the iterator without
                    // changing the caller's Bundle.
                    Bundle copy = new Bundle(parameters);
                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        // Entries with a null name, or whose value normalizeValue turns into null,
                        // are logged and removed. Kept entries are rewritten with their normalized
                        // value. For example, with keys a and b where normalizeValue returns null
                        // only for a, the stored bundle holds just b.
                        if (name == null) {
                            MeasurementLogger logger = measurement.logger;
                            Measurement.ensureInitialized(logger);
                            logger.error.log("Param name can't be null");
                        } else {
                            MeasurementUtils utils = measurement.utils;
                            Measurement.ensureRegistered(utils);
                            Object value = utils.normalizeValue(copy.get(name), name);
                            if (value != null) {
                                MeasurementUtils putUtils = measurement.utils;
                                Measurement.ensureRegistered(putUtils);
                                putUtils.putValue(copy, name, value);
                                // Skips the removal below, which is shared by both rejection
                                // paths.
                                continue;
                            }
                            MeasurementLogger logger = measurement.logger;
                            Measurement.ensureInitialized(logger);
                            logger.warn.logArg(measurement.nameFormatter.formatParamName(name), "Param value can't be null");
                        }
                        iterator.remove();
                    }
                    params = new EventParams(copy);
                } else {
                    params = new EventParams(new Bundle());
                }
                EventCodec codec = store.pipeline.codec;
                EventPipeline.checkReady(codec);
                BundleBuilder builder = BundleProto.newBuilder();
                builder.copyOnWrite();
                // copyOnWrite runs first so the builder's instance can be written directly. The
                // long field is set to zero before any param is added.
                BundleProto.setLongField(0L, (BundleProto) builder.instance);
                for (String name : params.bundle.keySet()) {
                    ParamBuilder paramBuilder = ParamProto.newBuilder();
                    paramBuilder.setName(name);
                    Object value = params.bundle.get(name);
                    // Every value left after filtering is non-null, so this check holds as long as
                    // the filtering above is kept.
                    Checks.checkNotNull(value);
                    codec.setParamValue(paramBuilder, value);
                    builder.addParam(paramBuilder);
                }
                byte[] data = ((BundleProto) builder.build()).toByteArray();
                MeasurementLogger logger = measurement.logger;
                Measurement.ensureInitialized(logger);
                // Only the app id and the encoded size are logged, never the parameter values.
                logger.verbose.logArgs(measurement.nameFormatter.formatAppId(appId), data.length, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // A -1 result means the row was not written and is logged as an error.
                    // SQLiteException is logged as well, so storage failures are logged rather
                    // than thrown.
                    if (store.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        MeasurementLogger insertLogger = measurement.logger;
                        Measurement.ensureInitialized(insertLogger);
                        insertLogger.error.logArg(MeasurementLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger errorLogger = measurement.logger;
                    Measurement.ensureInitialized(errorLogger);
                    errorLogger.error.logArgs(MeasurementLogger.wrapAppId(appId), e, "Error storing default event parameters. appId");
                }
                return;
            }
            case 9: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                // A null property value clears the conditional property. Any other value stores
                // it. Both happen on the pipeline's worker.
                dispatcher.pipeline.checkWorker();
                ConditionalProperty property = (ConditionalProperty) this.first;
                Object value = property.property.value();
                Object appParams = this.second;
                if (value == null) {
                    dispatcher.pipeline.clearConditionalProperty(property, (AppParams) appParams);
                    return;
                } else {
                    dispatcher.pipeline.storeConditionalProperty(property, (AppParams) appParams);
                    return;
                }
            }
            case 10: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                Event event = (Event) this.first;
                dispatcher.getClass();
                // Campaign events whose _cis source is a referrer broadcast or the referrer API
                // are renamed to _cmpx, keeping params, origin and timestamp. The rest of the
                // branch then handles the renamed event.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String source = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            MeasurementLogger logger = dispatcher.pipeline.logger();
                            logger.debug.logArg(event.toString(), "Event has been filtered ");
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                AppParams appParams = (AppParams) this.second;
                EventPipeline pipeline = dispatcher.pipeline;
                ConfigStore config = pipeline.config;
                EventCodec codec = pipeline.codec;
                EventPipeline.checkReady(config);
                // When the package has EES config and a cached evaluator, the evaluator may edit
                // the event and add new ones. With no config, or no evaluator in the cache, the
                // event is processed unchanged by the fallback at the end.
                if (config.hasEesConfig(appParams.packageName)) {
                    String packageName = appParams.packageName;
                    pipeline.logger().verbose.logArg(packageName, "EES config found for");
                    ConfigStore eesConfig = pipeline.config;
                    EventPipeline.checkReady(eesConfig);
                    EesEvaluator evaluator = null;
                    // An empty package name skips the cache lookup and leaves evaluator null,
                    // which leads to the not-loaded log.
                    if (!TextUtils.isEmpty(packageName)) {
                        evaluator = (EesEvaluator) eesConfig.eesCache.get(packageName);
                    }
                    if (evaluator != null) {
                        IncludedLayouts state = null;
                        boolean applied = false;
                        try {
                            // The evaluator state is captured before evaluate. The edited event
                            // and the added events are later read through this captured reference.
                            state = evaluator.state;
                            EventPipeline.checkReady(codec);
                            // Params come from a copy of the bundle. The name is mapped through
                            // the EventNames tables, and the original name is kept when the
                            // mapping returns null.
                            HashMap eventParams = EventCodec.bundleToMap(event.params.copyBundle(), true);
                            String mapped = LogWriter.mapName(eventName, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
                            String evaluatedName = mapped == null ? eventName : mapped;
                            applied = evaluator.evaluate(new EesEvent(evaluatedName, event.timestamp, eventParams));
                        } catch (EesException e) {
                            pipeline.logger().error.logArgs(appParams.appId, eventName, "EES error. appId, eventName");
                        }
                        // If evaluation was not applied, the original event is processed once and
                        // the branch ends without looking at edits or added events.
                        if (!applied) {
                            pipeline.logger().verbose.logArg(eventName, "EES was not applied to event");
                            EventPipeline unchanged = dispatcher.pipeline;
                            unchanged.checkWorker();
                            unchanged.processEvent(event, appParams);
                            return;
                        }
                        IncludedLayouts current = evaluator.state;
                        // An event still equal to its original is processed as is. Otherwise it is
                        // rebuilt from the evaluator's current EES event.
                        if (!((EesEvent) current.current).equals((EesEvent) current.original)) {
                            pipeline.logger().verbose.logArg(eventName, "EES edited event");
                            EventPipeline.checkReady(codec);
                            event = EventCodec.toEvent((EesEvent) state.current);
                        }
                        // The original or edited event is processed before any events the rules
                        // created.
                        EventPipeline edited = dispatcher.pipeline;
                        edited.checkWorker();
                        edited.processEvent(event, appParams);
                        if (!((List) evaluator.state.added).isEmpty()) {
                            // Events created by the EES rules are processed after the original one.
                            for (EesEvent created : (List<EesEvent>) state.added) {
                                pipeline.logger().verbose.logArg(created.name, "EES logging created event");
                                EventPipeline.checkReady(codec);
                                Event createdEvent = EventCodec.toEvent(created);
                                EventPipeline creator = dispatcher.pipeline;
                                creator.checkWorker();
                                creator.processEvent(createdEvent, appParams);
                            }
                        }
                        return;
                    }
                    pipeline.logger().verbose.logArg(packageName, "EES not loaded for");
                }
                // Reached when there is no EES config or no loaded evaluator. The possibly renamed
                // event is processed unchanged.
                EventPipeline fallback = dispatcher.pipeline;
                fallback.checkWorker();
                fallback.processEvent(event, appParams);
                return;
            }
            case 11: {
                // Same worker check as the other pipeline kinds. Here the app is identified by the
                // string in second rather than by AppParams.
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.pipeline.checkWorker();
                dispatcher.pipeline.processEventForApp((Event) this.first, (String) this.second);
                return;
            }
            case 12: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.pipeline.checkWorker();
                UserAttribute attribute = (UserAttribute) this.first;
                Object value = attribute.value();
                Object appParams = this.second;
                // A null attribute value removes the user property by name. Any other value sets
                // it from the whole attribute.
                if (value == null) {
                    dispatcher.pipeline.removeUserProperty(attribute.name, (AppParams) appParams);
                    return;
                } else {
                    dispatcher.pipeline.setUserProperty(attribute, (AppParams) appParams);
                    return;
                }
            }
            case 13: {
                // A thread waits on this reference's monitor. The branch holds that monitor,
                // stores the id or null in the reference, and the finally block wakes one waiting
                // thread. On RemoteException the reference keeps its earlier value.
                final AtomicReference atomicReference = (AtomicReference) this.first;
                synchronized (atomicReference) {
                    try {
                        Measurement measurement = (Measurement) ((IdentityService) this.target).owner;
                        MeasurementPrefs prefs = measurement.prefs;
                        Measurement.ensureRegistered(prefs);
                        // Without analytics storage consent, no id is fetched. The id is cleared
                        // from the session, the prefs and the reference.
                        if (prefs.consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                            IdentityService identity = (IdentityService) this.target;
                            MeasurementService service = identity.service;
                            // With no bound service, only an error is logged. The reference is
                            // left unchanged and the service is not marked active.
                            if (service == null) {
                                MeasurementLogger logger = ((Measurement) identity.owner).logger;
                                Measurement.ensureInitialized(logger);
                                logger.error.log("Failed to get app instance id");
                            } else {
                                Checks.checkNotNull((AppParams) this.second);
                                ((AtomicReference) this.first).set(service.getAppInstanceId((AppParams) this.second));
                                String id = (String) ((AtomicReference) this.first).get();
                                // A non-null id is cached in the session and persisted to prefs.
                                // markServiceActive runs after any call that did not throw, even
                                // when the id is null.
                                if (id != null) {
                                    SessionState session = measurement.session;
                                    Measurement.ensureActive(session);
                                    session.appInstanceId.set(id);
                                    MeasurementPrefs idPrefs = measurement.prefs;
                                    Measurement.ensureRegistered(idPrefs);
                                    idPrefs.appInstanceIdPref.store(id);
                                }
                                ((IdentityService) this.target).markServiceActive();
                            }
                        } else {
                            MeasurementLogger logger = measurement.logger;
                            Measurement.ensureInitialized(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            SessionState session = measurement.session;
                            Measurement.ensureActive(session);
                            session.appInstanceId.set(null);
                            MeasurementPrefs idPrefs = measurement.prefs;
                            Measurement.ensureRegistered(idPrefs);
                            idPrefs.appInstanceIdPref.store(null);
                            ((AtomicReference) this.first).set(null);
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((Measurement) ((IdentityService) this.target).owner).logger;
                        Measurement.ensureInitialized(logger);
                        logger.error.logArg(e, "Failed to get app instance id");
                    } finally {
                        // Wake the thread waiting for the id, whatever the outcome.
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            }
            case 14: {
                // Same consent and service logic as kind 13, but the id goes to an
                // IdResultReceiver instead of a shared reference, so no monitor is involved.
                Object appParams = this.first;
                Object receiver = this.second;
                Object identityObject = this.target;
                String id = null;
                try {
                    Measurement measurement = (Measurement) ((IdentityService) identityObject).owner;
                    MeasurementPrefs prefs = measurement.prefs;
                    Measurement.ensureRegistered(prefs);
                    if (!prefs.consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLogger logger = measurement.logger;
                        Measurement.ensureInitialized(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        SessionState session = measurement.session;
                        Measurement.ensureActive(session);
                        session.appInstanceId.set(null);
                        MeasurementPrefs idPrefs = measurement.prefs;
                        Measurement.ensureRegistered(idPrefs);
                        idPrefs.appInstanceIdPref.store(null);
                    } else {
                        IdentityService identity = (IdentityService) identityObject;
                        MeasurementService service = identity.service;
                        if (service == null) {
                            MeasurementLogger logger = ((Measurement) identity.owner).logger;
                            Measurement.ensureInitialized(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            Checks.checkNotNull((AppParams) appParams);
                            id = service.getAppInstanceId((AppParams) appParams);
                            if (id != null) {
                                SessionState session = measurement.session;
                                Measurement.ensureActive(session);
                                session.appInstanceId.set(id);
                                MeasurementPrefs idPrefs = measurement.prefs;
                                Measurement.ensureRegistered(idPrefs);
                                idPrefs.appInstanceIdPref.store(id);
                            }
                            ((IdentityService) identityObject).markServiceActive();
                        }
                    }
                } catch (RemoteException e) {
                    MeasurementLogger logger = ((Measurement) ((IdentityService) identityObject).owner).logger;
                    Measurement.ensureInitialized(logger);
                    logger.error.logArg(e, "Failed to get app instance id");
                } finally {
                    // sendResult runs on every path, so the receiver gets null when consent is
                    // denied, the service is missing or the call throws.
                    MeasurementUtils utils = ((Measurement) ((IdentityService) identityObject).owner).utils;
                    Measurement.ensureRegistered(utils);
                    utils.sendResult(id, (IdResultReceiver) receiver);
                }
                return;
            }
            case 15: {
                Object appParams = this.first;
                IdentityService identity = (IdentityService) this.target;
                MeasurementService service = identity.service;
                // With no service bound, the parameters in second are dropped after logging. A
                // RemoteException from the service is logged in the same way.
                if (service == null) {
                    MeasurementLogger logger = ((Measurement) identity.owner).logger;
                    Measurement.ensureInitialized(logger);
                    logger.error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Checks.checkNotNull((AppParams) appParams);
                    service.setDefaultEventParameters((Bundle) this.second, (AppParams) appParams);
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger logger = ((Measurement) identity.owner).logger;
                    Measurement.ensureInitialized(logger);
                    logger.error.logArg(e, "Failed to send default event parameters to service");
                    return;
                }
            }
            case 16: {
                // Logs that the last upload request was processed, then finishes the job for these
                // parameters through the helper's callbacks.
                JobServiceHelper helper = (JobServiceHelper) this.first;
                MeasurementLogger logger = (MeasurementLogger) this.second;
                JobParameters jobParameters = (JobParameters) this.target;
                helper.getClass();
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallbacks) helper.callbacks).finishJob(jobParameters);
                return;
            }
            case 17: {
                View child = (View) this.second;
                // Runs one animation step of a fling. While the scroller still moves, the header
                // offset follows its current y and the task reposts itself. Once the scroller
                // stops, the app bar snaps to a child and, with lift-on-scroll on, updates its
                // lifted state. A null child or scroller ends the loop.
                if (child != null) {
                    FlingBehavior behavior = (FlingBehavior) this.target;
                    OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        boolean scrolling = scroller.computeScrollOffset();
                        CoordinatorLayout parent = (CoordinatorLayout) this.first;
                        if (scrolling) {
                            behavior.setHeaderOffset(parent, child, behavior.scroller.getCurrY());
                            // Reposting this same task on the next animation frame keeps the loop
                            // going until computeScrollOffset returns false.
                            ViewHelper.postOnAnimation(child, this);
                        } else {
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                            baseBehavior.getClass();
                            AppBarLayout layout = (AppBarLayout) child;
                            baseBehavior.snapToChildIfNeeded(parent, layout);
                            if (layout.liftOnScroll) {
                                layout.setLiftedState(layout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(parent)));
                            }
                        }
                    }
                }
                return;
            }
            // Repositions the badge against the anchor view in first, inside the frame in second.
            case 18:
                ((BadgeHelper) this.target).updateAnchor((View) this.first, (FrameLayout) this.second);
                return;
            case 19: {
                // Sends the report, resets the queue's counter to zero, then blocks this thread
                // for the computed backoff delay.
                Object queueObject = this.target;
                ((ReportQueue) queueObject).sendReport((ReportData) this.first, (CompletionHandle) this.second);
                ((AtomicInteger) ((ReportQueue) queueObject).counters.count).set(0);
                ReportQueue queue = (ReportQueue) queueObject;
                // Exponential backoff, capped at one hour.
                double baseDelay = 60000.0 / queue.ratePerMinute;
                double exponent = queue.retryStep();
                // For example, ratePerMinute 1 gives a 60000 ms base delay. With base 2 and
                // retryStep 3 the delay is 2^3 times 60000, which is 480000 ms, logged as 480.00
                // s. Any result above 3600000 ms is cut to 3600000.
                double min = Math.min(3600000.0d, Math.pow(queue.base, exponent) * baseDelay);
                Locale locale = Locale.US;
                // Locale.US fixes the decimal separator in the seconds text.
                String message = "Delay for: " + String.format(locale, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + ((ReportData) this.first).reportId;
                // The delay message is written only when debug logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The sleep truncates the delay to whole milliseconds. An interrupt just ends
                    // the wait early.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            }
            // Runs the state value in first through the serial context. toString labels kind-20
            // tasks by their second slot.
            case 20:
                ((SerialContext) this.target).execute((MutableStateValue) this.first);
                return;
            // Starts the delegate's call with the handler in first and the headers in second.
            case 21:
                ((TenancyServiceFactory) this.target).delegate.start((CallHandler) this.first, (CallHeaders) this.second);
                return;
            case 22: {
                // Closes the current listener's call with the status in first and the headers in
                // second.
                CallHandler listener = ((ListenerHolder) this.target).listener;
                CallStatus status = (CallStatus) this.first;
                listener.onClose((CallHeaders) this.second, status);
                return;
            }
            case 23: {
                ChannelController channel = (ChannelController) this.target;
                // Notifies the caller when the channel leaves the source state. If the tracker is
                // already in another state, the callback runs at once on the channel's executor.
                // Otherwise an entry is added to the tracker's listener list. Callback, executor
                // and source must all be non-null.
                ConnectivityTracker tracker = channel.stateTracker;
                Runnable callback = (Runnable) this.first;
                Executor executor = channel.executor;
                ChannelStatus source = (ChannelStatus) this.second;
                tracker.getClass();
                ArgChecks.requireArg(callback, "callback");
                ArgChecks.requireArg(executor, "executor");
                ArgChecks.requireArg(source, "source");
                ApiResponseBody entry = new ApiResponseBody(callback, executor);
                if ((ChannelStatus) tracker.state != source) {
                    executor.execute(callback);
                    return;
                } else {
                    ((ArrayList) tracker.listeners).add(entry);
                    return;
                }
            }
            case 24: {
                BalancerHelper helper = (BalancerHelper) this.target;
                ChannelController channel = helper.channel;
                // Updates from a balancer helper that is no longer the channel's current one are
                // ignored, so a stale helper cannot replace the picker.
                if (helper != channel.balancerHelper) {
                    return;
                }
                CallHandler picker = (CallHandler) this.first;
                channel.picker = picker;
                // The picker is installed on the channel and pushed to the pending transport
                // before any state change. A SHUTDOWN status updates the picker but neither logs
                // nor changes the tracker state.
                channel.pendingTransport.updatePicker(picker);
                ChannelStatus status = (ChannelStatus) this.second;
                if (status != ChannelStatus.SHUTDOWN) {
                    helper.channel.channelLogger.log(LogLevel.INFO, "Entering {0} state with picker: {1}", status, picker);
                    helper.channel.stateTracker.setState(status);
                    return;
                }
                return;
            }
            // Opens the transport's socket once the latch in first is released. It connects
            // directly or through a proxy, optionally upgrades to TLS, hands the input side to the
            // deferred sink in second, records connection attributes and installs a frame writer.
            default: {
                try {
                    ((CountDownLatch) this.first).await();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and connecting continues anyway.
                    Thread.currentThread().interrupt();
                }
                // Output target until the socket is open. It stays in use if any step before the
                // socket output is wrapped throws.
                BufferedOutput sink = ActivityUtils.bufferOutput(new DiscardingSink());
                SocketTransport transport = (SocketTransport) this.target;
                SSLSession sslSession;
                try {
                    Socket socket;
                    // Without proxy settings, the socket factory connects straight to the address.
                    // Through a proxy, only an InetSocketAddress proxy is accepted, and any other
                    // type fails with SETUP_FAILED.
                    if (transport.proxiedAddress == null) {
                        socket = transport.socketFactory.createSocket(transport.address.getAddress(), transport.address.getPort());
                    } else {
                        if (!(transport.proxiedAddress.proxyAddress instanceof InetSocketAddress)) {
                            CallStatus status = CallStatus.SETUP_FAILED.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(transport.proxiedAddress.proxyAddress.getClass()));
                            throw new CallStatusException(status);
                        }
                        socket = SocketTransport.createProxySocket(transport, transport.proxiedAddress.targetAddress,
                                (InetSocketAddress) transport.proxiedAddress.proxyAddress, transport.proxiedAddress.username,
                                transport.proxiedAddress.password);
                    }
                    // TLS is used only when an SSL socket factory is set. The host to verify is
                    // taken from the authority parsed as a URI, or is the raw authority when the
                    // URI has no host.
                    if (transport.sslSocketFactory != null) {
                        String authority = transport.authority;
                        URI uri = AuthorityUtil.toUri(authority);
                        SSLSocket sslSocket = TlsUpgrader.upgrade(transport.sslSocketFactory, transport.hostnameVerifier, socket,
                                uri.getHost() != null ? uri.getHost() : authority, transport.defaultPort(), transport.connectionSpec);
                        socket = sslSocket;
                        sslSession = sslSocket.getSession();
                    } else {
                        sslSession = null;
                    }
                    // Nagle's algorithm is turned off on the final socket, whether TLS or plain.
                    socket.setTcpNoDelay(true);
                    // The socket's output replaces the discarding sink, and the deferred sink
                    // receives the input stream together with the socket.
                    sink = ActivityUtils.bufferOutput(ActivityUtils.outputOf(socket));
                    ((DeferredSink) this.second).connect(ActivityUtils.inputOf(socket), socket);
                    // Attributes are rebuilt with the remote and local addresses, the TLS session
                    // (null for plain text), and a security level of NONE or PRIVACY_AND_INTEGRITY
                    // depending on whether TLS was used.
                    AttributeSet attributes = transport.attributes;
                    attributes.getClass();
                    AttributeSetBuilder builder = new AttributeSetBuilder(attributes);
                    builder.set(LogWriter.remoteAddressKey, socket.getRemoteSocketAddress());
                    builder.set(LogWriter.localAddressKey, socket.getLocalSocketAddress());
                    builder.set(LogWriter.sslSessionKey, sslSession);
                    builder.set(SecurityAttributes.securityLevelKey,
                            sslSession == null ? SurveySiteRepository.NONE : SurveySiteRepository.PRIVACY_AND_INTEGRITY);
                    transport.attributes = builder.build();
                } catch (CallStatusException e) {
                    Map statusMap = SocketTransport.ERROR_STATUSES;
                    // A status failure starts shutdown with INTERNAL_ERROR and that status. Other
                    // exceptions go to onException. Both paths return after the finally block and
                    // skip the locked block below.
                    transport.startShutdown(0, FrameErrorCode.INTERNAL_ERROR, e.status);
                    return;
                } catch (Exception e) {
                    transport.onException(e);
                    return;
                } finally {
                    // The frame writer is installed on every path, backed by the socket or a discarding sink.
                    ((FrameFormat) transport.frameWriterFactory).getClass();
                    transport.frameWriter = new FrameWriterHandle(transport, new SinkFrameWriter(sink));
                }
                synchronized (transport.lock) {
                    transport.getClass();
                    if (sslSession != null) {
                        new SessionInfo(sslSession);
                        transport.getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds a kind-19 task that sends the report through the queue and then waits out the backoff
     * delay.
     */
    public DispatchTask(ReportQueue queue, ReportData report, CompletionHandle completion) {
        this(19, queue, report, completion);
    }

    /**
     * Assigns the same fields as the main constructor, but with kind last and the slots in the
     * order first, second, target instead of target, first, second.
     */
    public DispatchTask(Object first, Object second, Object target, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }
}
