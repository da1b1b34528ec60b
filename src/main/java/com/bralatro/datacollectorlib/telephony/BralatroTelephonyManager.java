/*
 * Wraps the platform TelephonyManager so every read targets one chosen "collection" SIM, and picks
 * that SIM from the device's slots and from settings held by TelephonyHelper. getInstance builds a
 * single shared instance whose constructor registers a SIM-change receiver and runs
 * setupBralatroTelephonyManager. That setup resolves slot-to-subscription ids through reflection,
 * picks the data, voice, operator and collection SIMs, sets allowCollection and rebinds
 * mTelephonyManager. The public getters then read from that bound instance, or fall back to hidden
 * per-subscription methods found by reflection. Cell-info refreshes report their outcome through
 * updatedCellInfoObservable, which emits true on success and false otherwise.
 */
package com.bralatro.datacollectorlib.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import observable.BooleanObservable;

import com.bralatro.datacollectorlib.BralatroLogger;
import com.bralatro.datacollectorlib.BralatroTools;

import broadcast.BroadcastManager;

import java.lang.reflect.Method;
import java.util.List;

public class BralatroTelephonyManager {
    /**
     * Single shared instance, created lazily by getInstance and kept for the life of the process.
     */
    private static BralatroTelephonyManager mBralatroTelephonyManager;

    /**
     * Per-subscription view, rebound by each setup run to collectionSimId; most getters read
     * through it.
     */
    private android.telephony.TelephonyManager mTelephonyManager;

    /**
     * True only when setup found a SIM that the settings let us collect from; listen() checks it
     * before registering listeners.
     */
    private boolean allowCollection = false;

    private boolean isSlot0Empty;
    private boolean isSlot1Empty;

    /**
     * Slot and id fields use -1 for "none selected"; setup resets the operator and collection
     * pairs to -1 at the start of each run.
     */
    private int operatorSlot = -1;
    private int operatorSimId = -1;
    private int collectionSlot = -1;
    private int collectionSimId = -1;
    private int dataSimSlot = -1;
    private int dataSimId = -1;
    private int voiceSimSlot = -1;
    /**
     * -2 means setup has not assigned the slot yet; after setup, -1 means no subscription was
     * found for the slot.
     */
    public int simId0 = -2;
    public int simId1 = -2;

    public String defaultCollectionSimId = "-1";

    private boolean isDualSim;
    private boolean hasOperatorSim;
    private boolean isDefaultTelephonySim = false;

    /**
     * Emits TRUE when a requested cell-info refresh arrives, and FALSE on error, when the refresh
     * is skipped, or when the request throws.
     */
    private final BooleanObservable updatedCellInfoObservable = new BooleanObservable();


    /**
     * Re-runs the full SIM selection whenever the SIM-change action arrives, so slot ids and the
     * bound instance follow SIM swaps; exceptions are swallowed so the receiver never throws.
     */
    private BroadcastReceiver mSimChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                BralatroLogger.getInstance().log(getClass().getName(), "New SIM detected. Setting up BralatroTelephonyManager");
                setupBralatroTelephonyManager(context);
            } catch (Exception e) {
                // no-op
            }

        }
    };

    private BralatroTelephonyManager(Context ctx, android.telephony.TelephonyManager telephonyManager) {
        // collectionSimId is still -1 here, so this first binding is provisional.
        // setupBralatroTelephonyManager below rebinds it to the chosen SIM.
        mTelephonyManager = telephonyManager.createForSubscriptionId(collectionSimId);
        // The receiver is registered before the first setup, so a SIM change arriving afterwards
        // triggers another selection pass.
        BroadcastManager.getInstance(ctx).registerReceiver(mSimChangedReceiver, new IntentFilter("MccService.SIM_CARD_CHANGED_ACTION"));
        setupBralatroTelephonyManager(ctx);
    }


    /**
     * Returns the call state of the collection SIM, or -1 if anything throws; the exception is
     * logged first.
     */
    public int getCallState() {
        try {
            // Android S and later take the subscription-specific call, because the bound instance
            // is already tied to collectionSimId.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if(isCorrectSimCollected()) {
                    return mTelephonyManager.getCallState();
                }
            } else {
                if(isCorrectSimCollected()) {
                    return mTelephonyManager.getCallStateForSubscription();
                }
            }
            // Fallback passes the subscription id, not the slot, to the hidden getCallState(int).
            return getCallState(collectionSimId);
        } catch (Exception e) {
            BralatroLogger.getInstance().logException(getClass().getSimpleName(), e);
            return -1;
        }
    }

    @Deprecated
    public String getDeviceId() {
        if(isCorrectSimCollected()) {
            return mTelephonyManager.getDeviceId();
        }
        // The fallback passes the slot index, and getDeviceId(int) turns a negative slot into 0.
        return getDeviceId(collectionSlot);
    }

    /**
     * Below Android O the IMEI comes from getDeviceId, since the per-instance getImei call used
     * here needs API 26.
     */
    public String getImei() {
        if(isCorrectSimCollected()) {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                return mTelephonyManager.getImei();
            } else {
                return getDeviceId(collectionSlot);
            }
        }
        // The fallback passes the slot; getImei(int) itself falls back to getDeviceId when the
        // platform lacks getImei(int).
        return getImei(collectionSlot);
    }

    public String getNetworkOperator() {
        if(isCorrectSimCollected()) {
            return mTelephonyManager.getNetworkOperator();
        }
        // The fallback asks for the SIM operator of the subscription, through
        // getNetworkOperator(int).
        return getNetworkOperator(collectionSimId);
    }


    public String getNetworkOperatorName() {
        if(isCorrectSimCollected()) {
            return mTelephonyManager.getNetworkOperatorName();
        }
        return getNetworkOperatorName(collectionSimId);
    }

    /**
     * Any exception gives 0, while the reflective fallback gives -1 when the method is missing or
     * throws.
     */
    public int getNetworkType() {
        try {
            if(isCorrectSimCollected()) {
                return mTelephonyManager.getNetworkType();
            }

            return getNetworkType(collectionSimId);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * On Android O and later this reads the bound instance directly, without the
     * isCorrectSimCollected check the other getters use.
     */
    public ServiceState getServiceState() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            return mTelephonyManager.getServiceState();
        }
        return getServiceState(collectionSimId);
    }


    /**
     * Looks up the SIM operator (MCC+MNC string) for any subscription id and returns null on every
     * failure path.
     */
    public String getSimOperator(int simId, Context context) {
        try {
            // Below API 29 it tries the hidden long-parameter signature first, then the int one,
            // and returns the first non-null result.
            if (Build.VERSION.SDK_INT < 29) {
                Object simOperator = callReflectionLongSimMethod("getSimOperator", simId);
                if (simOperator != null) {
                    return (String)simOperator;
                }

                simOperator = callReflectionIntSimMethod("getSimOperator", simId);
                if (simOperator != null) {
                    return (String)simOperator;
                }
            } else {
                // From API 29 it makes a fresh per-subscription view from the system service
                // rather than reusing mTelephonyManager.
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    return tm.createForSubscriptionId(simId).getSimOperator();
                }
            }
        } catch (Exception e) {}
        return null;
    }


    public String getSimSerialNumber() {
        if(isCorrectSimCollected()) {
            return mTelephonyManager.getSimSerialNumber();
        }
        return getSimSerialNumber(collectionSimId);
    }


    public String getSubscriberId() {
        try {
            if(isCorrectSimCollected()) {
                return mTelephonyManager.getSubscriberId();
            }

            return getSubscriberId(collectionSimId);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls the hidden getCallState(int) on the bound instance's runtime class and returns -1 if
     * it is missing or fails.
     */
    private int getCallState(int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getCallState", new Class<?>[]{int.class});
            if(method != null) {
                Object result = method.invoke(mTelephonyManager, simId);
                return (Integer) result;
            }
        } catch (Exception e) {}
        return -1;
    }

    /**
     * Despite its name, it returns the SIM operator, trying the long and then the int signatures
     * of getSimOperator.
     */
    private String getNetworkOperator(int simId) {
        Object simOperator = callReflectionLongSimMethod("getSimOperator", simId);
        if (simOperator != null) {
            return (String)simOperator;
        }

        simOperator = callReflectionIntSimMethod("getSimOperator", simId);
        if (simOperator != null) {
            return (String)simOperator;
        }

        return null;
    }


    private String getNetworkOperatorName(int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getNetworkOperatorName", new Class<?>[]{int.class});
            if(method != null) {
                Object result = method.invoke(mTelephonyManager, simId);
                return (String) result;
            }
        } catch (Exception e) {}
        return null;
    }

    private int getNetworkType(int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getNetworkType", new Class<?>[]{int.class});
            if(method != null) {
                Object result = method.invoke(mTelephonyManager, simId);
                return (Integer) result;
            }
        } catch (Exception e) {}
        return -1;
    }

    /**
     * Uses the hidden getServiceStateForSubscriber(int) and returns null when it is missing or
     * throws.
     */
    private ServiceState getServiceState(int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getServiceStateForSubscriber", new Class<?>[]{int.class});
            if (method != null) {
                return (ServiceState) method.invoke(mTelephonyManager, simId);
            }
        } catch (Exception e) {}
        return null;
    }

    private String getSimSerialNumber(int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSimSerialNumber", new Class<?>[]{int.class});
            if(method != null) {
                Object result = method.invoke(mTelephonyManager, simId);
                return (String) result;
            }
        } catch (Exception e) {}
        return null;
    }

    private String getSubscriberId(int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getSubscriberId", new Class<?>[]{int.class});
            if(method != null) {
                Object result = method.invoke(mTelephonyManager, simId);
                return (String) result;
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * A negative slot is clamped to 0, so a collectionSlot of -1 (no collection SIM) reads slot
     * 0's device id.
     */
    @Deprecated
    public String getDeviceId(int simId) {
        if(simId < 0) simId = 0;

        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), "getDeviceId", new Class<?>[]{int.class});
            if(method != null) {
                Object result = method.invoke(mTelephonyManager, simId);
                return (String) result;
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Unlike the other lookups, this one uses Class.getMethod, which finds public methods and
     * inherited ones too. A missing method falls back to getDeviceId(simId), and any other failure
     * returns null.
     */
    public String getImei(int simId) {
        String imei = null;
        Class c = null;
        try {
            c = Class.forName("android.telephony.TelephonyManager");
            Method m = c.getMethod("getImei", int.class);
            Object o = m.invoke(mTelephonyManager, simId);
            imei = (String) o;
        } catch (NoSuchMethodException nsme) {
            imei = getDeviceId(simId);
        } catch (Exception e) { }

        return imei;
    }

    public String getSimOperator(Context context) {
        if(isCorrectSimCollected()) {
            return mTelephonyManager.getSimOperator();
        }
        return getSimOperator(collectionSimId, context);
    }

    /**
     * Static accessor, so the anonymous callback in requestCellInfoUpdate can reach this
     * instance's observable.
     */
    public static BooleanObservable getUpdatedCellInfoObservable2(BralatroTelephonyManager telephonyManager){
        return telephonyManager.updatedCellInfoObservable;
    }

    /**
     * Generic reflective call with an int subscription parameter; returns null when the method is
     * absent or the call throws.
     */
    private Object callReflectionIntSimMethod(String methodName, int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), methodName, new Class<?>[]{int.class});
            if(method != null) {
                return method.invoke(mTelephonyManager, simId);
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Same as the int variant, but it widens the id to long for platforms whose hidden methods
     * take a long.
     */
    private Object callReflectionLongSimMethod(String methodName, int simId) {
        try {
            Method method = getMethodViaReflection(mTelephonyManager.getClass(), methodName, new Class<?>[]{long.class});
            if(method != null) {
                return method.invoke(mTelephonyManager, (long) simId);
            }
        } catch (Exception e) {}
        return null;
    }





    /**
     * Only the first call builds the instance, so the Context given on later calls is ignored.
     */
    public static BralatroTelephonyManager getInstance(Context ctx) {
        if(mBralatroTelephonyManager == null) {
            mBralatroTelephonyManager = new BralatroTelephonyManager(ctx, (android.telephony.TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE));
        }
        return mBralatroTelephonyManager;
    }

    /**
     * Calls the hidden static SubscriptionManager.getSubId(int) and takes the first id of the
     * returned int array. Any failure gives -1, including a long[] result that fails the cast or
     * an empty array.
     */
    private int getIntSimID(int simId) {
        int SIMID = -1;
        try {
            Class<?> c = Class.forName("android.telephony.SubscriptionManager");
            Method m = c.getMethod("getSubId", int.class);
            int[] result = (int[]) m.invoke(null, simId);
            SIMID = Integer.parseInt("" + result[0]);
        } catch (Exception e) {
            SIMID = -1;
        }
        return SIMID;
    }

    /**
     * Same lookup, but it expects a long[]. The value is parsed back into an int, so an id outside
     * the int range throws and yields -1.
     */
    private int getLongSimID(int simId) {
        int SIMID = -1;
        try {
            Class<?> c = Class.forName("android.telephony.SubscriptionManager");
            Method m = c.getMethod("getSubId", int.class);
            long[] result = (long[]) m.invoke(null, simId);
            SIMID = Integer.parseInt("" + result[0]);
        } catch (Exception e) {
            SIMID = -1;
        }
        return SIMID;
    }

    /**
     * getDeclaredMethod only sees methods declared on this exact class, not inherited ones, and
     * returns null rather than throwing when none matches.
     */
    private static Method getMethodViaReflection(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        Method method = null;

        try {
            method = clazz.getDeclaredMethod(methodName, parameterTypes);
        } catch (Exception e) {
            // No method for this name
        }

        return method;
    }

    /**
     * Tries the int-array form first and only tries the long-array form when that gives a negative
     * id. Example: int form fails (-1), long form returns 5, so the result is 5.
     */
    private int getSimId(int slot) {
        int SIMID = -2;

        try {
            SIMID = getIntSimID(slot);

            if (SIMID < 0) {
                SIMID = getLongSimID(slot);
            }

            if (SIMID == Integer.MAX_VALUE) {
                SIMID = -1;    // an id of Integer.MAX_VALUE is treated as no SIM
            }
        } catch (Exception e) {
            BralatroLogger.getInstance().log(getClass().getName(), "Could not get simId for slot " + String.valueOf(slot));
        }

        return SIMID;
    }

    /**
     * Listeners are registered only when collection is allowed and isCorrectSimCollected also
     * holds.
     */
    public boolean arePhoneListenersPermitted() {
        return allowCollection && isCorrectSimCollected();
    }

    /**
     * Always returns true, so the getters above read from the bound instance rather than their
     * reflection fallbacks.
     */
    public boolean isCorrectSimCollected() {
       return true;
    }

    public List<CellInfo> getAllCellInfo() {
        return mTelephonyManager.getAllCellInfo();
    }

    public int getCollectionSimId() {
        return collectionSimId;
    }

    public int getCollectionSlot() {
        return collectionSlot;
    }

    public String getSnrPrimaryMethod() {
        return TelephonyHelper.INSTANCE.getSnrPrimaryMethod();
    }

    public String getSnrSecondaryMethod() {
        return TelephonyHelper.INSTANCE.getSnrSecondaryMethod();
    }

    public BooleanObservable getUpdatedCellInfoObservable() {
        return updatedCellInfoObservable;
    }

    public boolean hasCarrierPrivileges() {
        return mTelephonyManager.hasCarrierPrivileges();
    }

    public boolean isDataEnabled() {
        return mTelephonyManager.isDataEnabled();
    }

    /**
     * Compares against the platform's default data subscription id, so a missing slot id of -1
     * matches only if the default is also -1.
     */
    public boolean isDataSim(int simId) {
        return SubscriptionManager.getDefaultDataSubscriptionId() == simId;
    }

    public boolean isDualSim() {
        return isDualSim;
    }

    public boolean isNetworkRoaming() {
        return mTelephonyManager.isNetworkRoaming();
    }

    public boolean isSlot0Empty() {
        return isSlot0Empty;
    }

    public boolean isSlot1Empty() {
        return isSlot1Empty;
    }

    public boolean isVoiceSim(int simId) {
        return SubscriptionManager.getDefaultVoiceSubscriptionId() == simId;
    }

    /**
     * When listeners are not permitted, the call returns without registering, and the caller gets
     * no signal either way.
     */
    public void listen(PhoneStateListener listener, int events) {
        if(arePhoneListenersPermitted()) {
            mTelephonyManager.listen(listener, events);
        }
    }

    /**
     * Copied from TelephonyHelper on each setup run; it gates requestCellInfoUpdate.
     */
    private boolean isRequestCellInfoAllowed = false;
    public void requestCellInfoUpdate(Context ctx) {
        try {
            // Skips the request in airplane mode, where no fresh cell info would arrive.
            if (isRequestCellInfoAllowed && !BralatroTools.inAirplaneMode(ctx)) {
                // getMainExecutor needs API 28 and requestCellInfoUpdate needs API 29; on older
                // platforms the resulting error is caught below and FALSE is emitted.
                mTelephonyManager.requestCellInfoUpdate(
                        ctx.getMainExecutor(),
                        new android.telephony.TelephonyManager.CellInfoCallback() {
                            @Override
                            public void onCellInfo(List<CellInfo> cellInfo) {
                                BralatroTelephonyManager.getUpdatedCellInfoObservable2(BralatroTelephonyManager.this).emit(Boolean.TRUE);
                            }

                            @Override
                            public void onError(int errorCode, Throwable detail) {
                                // The result is emitted after the superclass handler runs, on the
                                // main executor.
                                super.onError(errorCode, detail);
                                BralatroTelephonyManager.getUpdatedCellInfoObservable2(BralatroTelephonyManager.this).emit(Boolean.FALSE);
                            }
                        });
            } else {
                // Not allowed so set values to false
                BralatroLogger.getInstance().log(getClass().getSimpleName(), "skipping requestCellInfoUpdate, allowed: " + isRequestCellInfoAllowed + " in airplane mode: " + BralatroTools.inAirplaneMode(ctx));
                updatedCellInfoObservable.emit(Boolean.FALSE);
            }
        } catch (Exception e) {
            updatedCellInfoObservable.emit(Boolean.FALSE);
        }
    }

    /**
     * Re-reads settings and picks the data, voice, operator and collection SIMs, then rebinds
     * mTelephonyManager to the collection SIM. The empty-slot flags are only ever set to true
     * here, never reset, so a later run keeps any earlier true value.
     */
    public void setupBralatroTelephonyManager(Context ctx) {
        // Settings must be refreshed before the flags below are read, since every selection branch
        // depends on them.
        TelephonyHelper.updateSettings(ctx);
        isRequestCellInfoAllowed = TelephonyHelper.isRequestCellInfoAllowed();
        boolean dataSimCollectionOnly = TelephonyHelper.getDataSimCollectionOnly();
        boolean allowCompetitorSim = TelephonyHelper.getAllowCompetitorSim();
        // Reset first, so a run that finds no suitable SIM leaves collection disabled rather than
        // keeping the previous choice.
        allowCollection = false;
        hasOperatorSim = false;
        operatorSlot = -1;
        operatorSimId = -1;
        collectionSlot = -1;
        collectionSimId = -1;

        //Get SIM IDs
        try {
            simId0 = getSimId(0);
            simId1 = getSimId(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (simId0 == -1) {
            isSlot0Empty = true;
        }

        if (simId1 == -1) {
            isSlot1Empty = true;
        }

        SubscriptionManager sMgr = (SubscriptionManager) ctx.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // Uses the maximum number of active subscriptions the device supports, not how many SIMs
        // are inserted; -1 without the service means single SIM.
        int activeSimCount = sMgr != null ? sMgr.getActiveSubscriptionInfoCountMax() : -1;

        // isDualSim is only ever set to true here, so once a run detects dual SIM, later runs keep
        // that.
        if (activeSimCount > 1) {
            isDualSim = true;
        }

        if (!isDualSim) {
            // Single SIM
            isDualSim = false;

            dataSimSlot = 0;
            dataSimId = simId0;

            voiceSimSlot = 0;

            // Reads the operator through the currently bound instance, before it is rebound to the
            // new choice below.
            String simOperator = getSimOperator(ctx);
            if (TelephonyHelper.isOperatorSim(simOperator)) {
                hasOperatorSim = true;
                operatorSimId = simId0;
                operatorSlot = 0;
            }

            // With one SIM, collection uses slot 0 when it is the operator's SIM or when
            // competitor SIMs are allowed.
            if (hasOperatorSim || allowCompetitorSim) {
                allowCollection = true;
                collectionSlot = 0;
                collectionSimId = simId0;
            }

            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // When collection is not allowed, collectionSimId stays -1 and the instance is
                // rebound with that id.
                mTelephonyManager = tm.createForSubscriptionId(collectionSimId);
            }

            BralatroLogger.getInstance().log(getClass().getSimpleName(), "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId + "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId + "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId + "\nDataSimCollectionOnly/allowCompetitorSim:  " + dataSimCollectionOnly + " / " + allowCompetitorSim);
            BralatroLogger.getInstance().log(getClass().getSimpleName(), "Finished setting up a single SIM device. Collection allowed: " + allowCollection);
        } else {
            // Dual SIM
            int tempSimId;

            // Data SIM
            if (isDataSim(simId1)) {
                dataSimSlot = 1;
                dataSimId = simId1;
            } else {
                dataSimSlot = 0;
                dataSimId = simId0;
            }

            // Voice SIM
            if (isVoiceSim(simId1)) {
                voiceSimSlot = 1;
            } else {
                voiceSimSlot = 0;
            }

            String simOperator0 = getSimOperator(simId0, ctx);
            String simOperator1 = getSimOperator(simId1, ctx);

            boolean isSim0Operator = TelephonyHelper.isOperatorSim(simOperator0);
            boolean isSim1Operator = TelephonyHelper.isOperatorSim(simOperator1);

            hasOperatorSim = isSim0Operator || isSim1Operator;

            // Both operands are already computed booleans, so the non-short-circuit & gives the
            // same result as &&.
            if (isSim0Operator & isSim1Operator) {
                //Both operator SIM

                if (simId1 != dataSimId) {
                    //SIM 1 has no data and SIM 0 is operator SIM so choose SIM 0
                    tempSimId = simId0;
                    // Both SIMs belong to the operator and SIM 1 is not the data SIM, so slot 0
                    // wins. Example: simId0=3, simId1=4, dataSimId=3 gives operatorSlot 0 and
                    // operatorSimId 3.
                    operatorSlot = 0;
                } else {
                    //Both has operator SIM so select the one with data access
                    tempSimId = simId1;
                    operatorSlot = 1;
                }

                operatorSimId = tempSimId;
            } else if (isSim1Operator) {
                //SIM 1 is operator SIM
                tempSimId = simId1;
                operatorSlot = 1;
                operatorSimId = tempSimId;
            } else if (isSim0Operator) {
                //sim 0 is operator SIM
                tempSimId = simId0;
                operatorSlot = 0;
                operatorSimId = tempSimId;
            }

            // Collection SIM
            if (dataSimCollectionOnly && allowCompetitorSim) {
                collectionSimId = dataSimId;
                collectionSlot = dataSimSlot;
                allowCollection = true;
            } else if (dataSimCollectionOnly) {
                // With data-only set and no competitor SIMs allowed, the operator SIM must also
                // carry data, or collection stays off.
                if (operatorSimId == dataSimId) {
                    collectionSimId = operatorSimId;
                    collectionSlot = operatorSlot;
                    allowCollection = true;
                }
            } else if (allowCompetitorSim) {
                allowCollection = true;
                if (hasOperatorSim) {
                    collectionSimId = operatorSimId;
                    collectionSlot = operatorSlot;
                } else {
                    collectionSimId = dataSimId;
                    collectionSlot = dataSimSlot;
                }
            } else if (hasOperatorSim) {
                allowCollection = true;
                collectionSimId = operatorSimId;
                collectionSlot = operatorSlot;
            }

            //Updating TelephonyManager
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Rebinding last means every getter, listener and cell-info request afterwards
                // targets the newly chosen SIM.
                mTelephonyManager = tm.createForSubscriptionId(collectionSimId);
            }

            BralatroLogger.getInstance().log(getClass().getSimpleName(), "Selected operator SIM slot/id: " + operatorSlot + " / " + operatorSimId + "\nData Access SIM Slot/id: " + dataSimSlot + " / " + dataSimId + "\nCollection SIM slot/id: " + collectionSlot + " / " + collectionSimId + "\nDataSimCollectionOnly/allowCompetitorSim:  " + dataSimCollectionOnly + " / " + allowCompetitorSim);
            BralatroLogger.getInstance().log(getClass().getSimpleName(), "Finished setting up a dual SIM device. Collection allowed: " + allowCollection);
        }
    }


    /**
     * Passes the SNR configuration string to TelephonyHelper, which backs getSnrPrimaryMethod and
     * getSnrSecondaryMethod.
     */
    public void updateSnrConfig(String config, Context ctx) {
        TelephonyHelper.updateSnrConfig(config, ctx);
    }
}
