/*
 * Holds up to four objects in untyped slots whose roles are fixed by whichever constructor built
 * the instance, and then offers methods for many separate jobs over those slots. The jobs include
 * fragment bookkeeping, persisting a default-parameters Bundle as JSON in SharedPreferences,
 * serialised task submission, query-filter matching, dependency ordering, crypto parameter
 * building and parser/serializer registration. Each method casts the slots to the types its
 * matching constructor stored, so it works only on an instance built that way. On an instance
 * built by another constructor the casts or dereferences fail at run time. Some groups share state
 * across calls, such as the active map kept by makeActive, makeInactive and removeNullValues, or
 * the cached Bundle kept by getBundle and setBundle.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.security.identity.IdentityCredential;
import android.util.Log;

import androidx.datastore.preferences.protobuf.b2_2;
import androidx.datastore.preferences.protobuf.d2_2;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.u0_2;
import androidx.fragment.app.x0_2;

import crashreport.tasks.CrashConfig;
import crashreport.tasks.CrashService;
import crashreport.tasks.CrashTaskRunner;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.ua_2;

import buildinfo.BuildMetadata;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import nodes.ComposableNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tracking.StepTracker;

import storage.DatabaseHandle;

import collections.CompactMap;
import pools.ArrayBuffer;

import db.IoUtils;
import support.PendingResult;
import support.ProviderRegistry;

import channel.PolicyConfig;
import channel.LoadBalancerHelper;
import channel.ServiceHolder;

import query.FilterCondition;
import query.FilterOperator;
import query.ConditionNode;
import query.LayoutBottomButtonBinding;
import query.QueryTarget;

import index.Document;

import flags.FlagUtils;

import speedtest.ui2.Intrinsics;
import speedtest.ui2.StringChecks;

import animation.AnimatedItem;
import animation.ItemBuilder;

import aead.AesParams;
import aead.Variant;

import trackers.ClientFactory;
import trackers.ConfigStore;
import trackers.Constants;

import executors.ContextConfig;

import async.Task;

import handlers.ResultHandler;

import sqlite.SqliteStatement;

import statements.StatementPool;

import listeners.ChangeListener;

import session.Session;

import taskutil.TaskUtils;

import app.layout.StringFormats;

import time.Clock;

import factories.BuildMetadataFactory;

import parts.ExtraPart;
import parts.PrimaryPart;
import parts.SecondaryPart;

public final class ResourceHolder {
    /**
     * The four public slots carry no fixed meaning; each constructor decides what goes in which,
     * and the methods written for that layout cast them back.
     */
    public Object owner;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Chooses a slot layout by code. 4 is the fragment store (added list, active map, saved-state
     * map). 8 and 12 start mostly empty. 9 gives the four registration maps. 6 builds an
     * evaluation setup. Any other code gives the graph layout used by topologicalVisit.
     */
    public ResourceHolder(int i2) {
        if (i2 == 4) {
            this.owner = new ArrayList();
            this.primary = new HashMap();
            this.secondary = new HashMap();
        } else if (i2 == 6) {
            l3_2 platform = new l3_2(13, (Object) null);
            this.owner = platform;
            // snapshot() runs before "require" and "runtime.counter" are registered, so primary
            // captures the registry as it stood at that moment.
            Composer registry = new Composer(null, platform);
            this.secondary = registry;
            this.primary = registry.snapshot();
            // The same node is registered under "require" and then receives the
            // "internal.platform" binding, so both share one bindings map; the counter starts at
            // 0.0.
            ComposableNode node = new ComposableNode(8);
            this.tertiary = node;
            ((Composer) this.secondary).register("require", new ua_2(node));
            ((ComposableNode) this.tertiary).bindings.put("internal.platform", d1_2.w);
            ((Composer) this.secondary).register("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
        } else if (i2 == 12) {
            // every field stays null
        } else if (i2 == 8) {
            // Key, IV and tag sizes start unset, so buildParams throws until they are filled, but
            // the variant starts at the default and that check passes.
            this.owner = null;
            this.primary = null;
            this.secondary = null;
            this.tertiary = Variant.defaultVariant;
        } else if (i2 == 9) {
            // Serializers go in owner, parsers in primary, format serializers in secondary and
            // format parsers in tertiary, as the register methods read them.
            this.owner = new HashMap();
            this.primary = new HashMap();
            this.secondary = new HashMap();
            this.tertiary = new HashMap();
        } else {
            // primary maps each node to its list of dependencies for topologicalVisit; a node with
            // no entry has none.
            this.owner = new ArrayBuffer(10, 1);
            this.primary = new CompactMap();
            this.secondary = new ArrayList();
            this.tertiary = new HashSet();
        }
    }

    /**
     * Returns false for a null filter or a path mismatch; otherwise the document matches when its
     * flag 3 is set exactly when the operator is ARRAY_CONTAINS or ARRAY_CONTAINS_ANY.
     */
    public static boolean matchesFilter(FilterCondition filterCondition, Document document) {
        boolean z;
        if (filterCondition == null || !filterCondition.path.equals(document.path)) {
            return false;
        }
        FilterOperator filterOperator = filterCondition.operator;
        if (filterOperator.equals(FilterOperator.ARRAY_CONTAINS) || filterOperator.equals(FilterOperator.ARRAY_CONTAINS_ANY)) {
            z = true;
        } else {
            z = false;
        }
        // Worked cases: ARRAY_CONTAINS with flag 3 set gives true; any other operator with flag 3
        // clear also gives true; a mixed pair gives false.
        if (FlagUtils.hasFlag(document.flags, 3) == z) {
            return true;
        }
        return false;
    }

    /**
     * After the paths agree, the result is true when both document and filter carry flag 1, or
     * both carry flag 2. Example: a document with flags 1 and 2 and a filter with only 2 fails the
     * first test but passes the second.
     */
    public static boolean matchesOrderBy(LayoutBottomButtonBinding fieldFilter, Document document) {
        if (!fieldFilter.path.equals(document.path)) {
            return false;
        }
        int i2 = document.flags;
        if (!FlagUtils.hasFlag(i2, 1) || !FlagUtils.hasFlag(fieldFilter.flags, 1)) {
            if (!FlagUtils.hasFlag(i2, 2) || !FlagUtils.hasFlag(fieldFilter.flags, 2)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Runs callables one after another on the stored executor by chaining each onto the current
     * tail task in primary. The lock on secondary keeps two concurrent submits from reading the
     * same tail.
     */
    public final Task submit(Callable callable) {
        Task task;
        synchronized (this.secondary) {
            Executor executor = (Executor) this.owner;
            task = ((Task) this.primary).continueWith(executor, new CallableWrapper(this, callable, 20));
            // The tail moves to a continuation of the new task, so the next submit chains after
            // this one and not after the older tail.
            this.primary = task.continueWith((Executor) this.owner, new ResultHandler(22, this));
        }
        return task;
    }

    /**
     * Same chaining as submit; the new step is attached with continueWithTask instead of
     * continueWith.
     */
    public final Task submitTask(Callable callable) {
        Task task;
        synchronized (this.secondary) {
            Executor executor = (Executor) this.owner;
            task = ((Task) this.primary).continueWithTask(executor, new CallableWrapper(this, callable, 20));
            this.primary = task.continueWith((Executor) this.owner, new ResultHandler(22, this));
        }
        return task;
    }

    /**
     * Lazily loads the persisted Bundle into secondary on first call. The stored string is a JSON
     * array of objects with "n" (name), "t" (type "s", "d" or "l") and "v" (value as text).
     * Example: [{"n":"a","t":"l","v":"5"}] yields a Bundle with a = 5L.
     */
    public final Bundle getBundle() {
        if (((Bundle) this.secondary) == null) {
            String string = ((CrashTaskRunner) this.tertiary).preferences().getString((String) this.owner, (String) null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                            String string2 = jSONObject.getString("n");
                            String string3 = jSONObject.getString("t");
                            // 65535 marks an unknown type; each hashCode test is confirmed with
                            // equals, so only the exact strings "s", "d" and "l" select a branch.
                            char c = 65535;
                            int hashCode = string3.hashCode();
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode == 115 && string3.equals("s")) {
                                        c = 0;
                                    }
                                } else if (string3.equals("l")) {
                                    c = 2;
                                }
                            } else if (string3.equals("d")) {
                                c = 1;
                            }
                            if (c == 0) {
                                bundle.putString(string2, jSONObject.getString("v"));
                            } else if (c == 1) {
                                bundle.putDouble(string2, Double.parseDouble(jSONObject.getString("v")));
                            } else if (c != 2) {
                                CrashConfig config = ((CrashService) ((CrashTaskRunner) this.tertiary).service).config;
                                CrashService.checkConfig(config);
                                config.errorLogger.logValue(string3, "Unrecognized persisted bundle type. Type");
                            } else {
                                bundle.putLong(string2, Long.parseLong(jSONObject.getString("v")));
                            }
                        } catch (JSONException | NumberFormatException unused) {
                            // A bad entry (missing field or unparsable number) drops only that
                            // entry.
                            CrashConfig config = ((CrashService) ((CrashTaskRunner) this.tertiary).service).config;
                            CrashService.checkConfig(config);
                            config.errorLogger.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // The cache is set only after the whole array is walked, so a failure of the
                    // outer parse leaves it null.
                    this.secondary = bundle;
                } catch (JSONException unused2) {
                    // The stored string is not a JSON array at all, so every stored value is
                    // discarded for this load.
                    CrashConfig config = ((CrashService) ((CrashTaskRunner) this.tertiary).service).config;
                    CrashService.checkConfig(config);
                    config.errorLogger.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // With nothing stored, or an unreadable string, the default Bundle in primary becomes
            // the cached value. It is not written back, so the next setBundle or a reload decides
            // what is stored.
            if (((Bundle) this.secondary) == null) {
                this.secondary = (Bundle) this.primary;
            }
        }
        return (Bundle) this.secondary;
    }

    /**
     * Converts and runs each statement in order, marking a step on the secondary Composer each
     * time. Results of kind o_2 or m_2 are passed through owner.K with the caller's composer. It
     * returns the last result, or n_2.a when no statements are given.
     */
    public final com.google.android.gms.internal.measurement.n_2 execute(Composer composer, e3_2... statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.a;
        for (e3_2 statement : statements) {
            result = IoUtils.fromProtoValue(statement);
            StepTracker.markStep((Composer) this.secondary);
            if (result instanceof com.google.android.gms.internal.measurement.o_2
                    || result instanceof com.google.android.gms.internal.measurement.m_2) {
                result = ((l3_2) this.owner).K(composer, result);
            }
        }
        return result;
    }

    /**
     * Persists the Bundle under the key in owner and replaces the cache with it. A null Bundle is
     * treated as empty, and an empty Bundle removes the key instead of storing "[]".
     */
    public final void setBundle(Bundle bundle) {
        String str;
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((CrashTaskRunner) this.tertiary).preferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.owner);
        } else {
            String str2 = (String) this.owner;
            JSONArray jSONArray = new JSONArray();
            for (String str3 : bundle.keySet()) {
                Object obj = bundle.get(str3);
                // Entries whose value is null are skipped without logging.
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str3);
                        // Values are stored as toString text and parsed back by getBundle. Double
                        // and Long survive the round trip, but an Integer value is not a Long and
                        // falls to the unsupported branch.
                        jSONObject.put("v", obj.toString());
                        if (obj instanceof String) {
                            str = "s";
                        } else if (obj instanceof Long) {
                            str = "l";
                        } else if (obj instanceof Double) {
                            str = "d";
                        } else {
                            CrashConfig config = ((CrashService) ((CrashTaskRunner) this.tertiary).service).config;
                            CrashService.checkConfig(config);
                            Class<?> cls = obj.getClass();
                            config.errorLogger.logValue(cls, "Cannot serialize bundle value to SharedPreferences. Type");
                            // continue skips adding this object to the array, so an unsupported
                            // value is left out of storage entirely.
                            continue;
                        }
                        jSONObject.put("t", str);
                        jSONArray.put(jSONObject);
                    } catch (JSONException e2) {
                        CrashConfig config = ((CrashService) ((CrashTaskRunner) this.tertiary).service).config;
                        CrashService.checkConfig(config);
                        config.errorLogger.logValue(e2, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(str2, jSONArray.toString());
        }
        // apply() writes the preferences asynchronously, so the cache below is what later
        // getBundle calls see right away.
        edit.apply();
        // The cache holds the caller's Bundle, including any values that could not be stored,
        // until the next load from preferences.
        this.secondary = bundle;
    }

    public final void addFragment(c0_2 fragment) {
        // The duplicate check runs outside the lock; only the add itself is synchronised with
        // getAddedFragments' copy.
        if (!((ArrayList) this.owner).contains(fragment)) {
            synchronized (((ArrayList) this.owner)) {
                ((ArrayList) this.owner).add(fragment);
            }
            fragment.I = true;
            return;
        }
        throw new IllegalStateException("Fragment already added: " + fragment);
    }

    /**
     * Collects the name of every unset property into one message before failing. Example: only
     * primary null gives " version" and the message "Missing required properties: version".
     */
    public final BuildMetadata buildMetadata() {
        String str;
        if (((Integer) this.owner) == null) {
            str = " platform";
        } else {
            str = "";
        }
        if (((String) this.primary) == null) {
            str = str.concat(" version");
        }
        if (((String) this.secondary) == null) {
            str = StringFormats.append(str, " buildVersion");
        }
        if (((Boolean) this.tertiary) == null) {
            str = StringFormats.append(str, " jailbroken");
        }
        // Only when no name was collected are all four values passed on.
        if (str.isEmpty()) {
            return new BuildMetadata((Integer) this.owner, (String) this.primary, (String) this.secondary, (Boolean) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Checks key size, IV size, variant and tag size in that order and throws for the first one
     * unset, even though the tag size sits in secondary.
     */
    public final AesParams buildParams() throws GeneralSecurityException {
        if (((Integer) this.owner) == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if (((Integer) this.primary) == null) {
            throw new GeneralSecurityException("IV size is not set");
        } else if (((Variant) this.tertiary) == null) {
            throw new GeneralSecurityException("Variant is not set");
        } else if (((Integer) this.secondary) != null) {
            return new AesParams((Integer) this.owner, (Integer) this.primary, (Integer) this.secondary, (Variant) this.tertiary);
        } else {
            throw new GeneralSecurityException("Tag size is not set");
        }
    }

    /**
     * Removing null through the values view deletes every mapping whose value is null, which
     * clears the placeholders that makeInactive leaves.
     */
    public final void removeNullValues() {
        ((HashMap) this.primary).values().removeAll(Collections.singleton((Object) null));
    }

    /**
     * Deletes rows matching one bound key in a transaction, using the statement pool in secondary;
     * it refuses to run on the main thread.
     */
    public final void deleteByKey(String str) {
        ((DatabaseHandle) this.owner).assertNotMainThread();
        SqliteStatement statement = ((StatementPool) this.secondary).acquire();
        // Parameter indexes start at 1; a null key is bound as SQL NULL instead of a string.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((DatabaseHandle) this.owner).beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, but the finally
        // block still ends the transaction and returns the statement to the pool.
        try {
            statement.executeUpdateDelete();
            ((DatabaseHandle) this.owner).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) this.owner).endTransaction();
            ((StatementPool) this.secondary).release(statement);
        }
    }

    /**
     * Same transaction and release pattern as deleteByKey, using the pool in tertiary and binding
     * no arguments.
     */
    public final void deleteAll() {
        ((DatabaseHandle) this.owner).assertNotMainThread();
        SqliteStatement statement = ((StatementPool) this.tertiary).acquire();
        ((DatabaseHandle) this.owner).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((DatabaseHandle) this.owner).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) this.owner).endTransaction();
            ((StatementPool) this.tertiary).release(statement);
        }
    }

    // Depth-first walk that appends each node after all of its dependencies.
    public final void topologicalVisit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // arrayList is both the output and the set of finished nodes, so a node already emitted is
        // not visited again.
        if (arrayList.contains(obj)) {
            return;
        }
        // hashSet holds only the nodes on the current path; meeting one again means a cycle.
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            // Example: a needs [b] and b needs [c]; visiting a emits c, then b, then a. If c also
            // needed a, a would still be in hashSet and the walk would throw.
            ArrayList arrayList2 = (ArrayList) ((CompactMap) this.primary).getOrDefault(obj, (Object) null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    topologicalVisit(arrayList2.get(i2), arrayList, hashSet);
                }
            }
            // The node leaves the path set before being emitted, so later branches can reach it
            // through arrayList without a false cycle report.
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * Returns null both when the key is absent and when makeInactive left a null placeholder for
     * it.
     */
    public final c0_2 findActiveFragment(String str) {
        a1_2 stateManager = (a1_2) ((HashMap) this.primary).get(str);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    /**
     * Depth-first search for a fragment whose C equals the key, returning the first match. For
     * each active fragment that does not match, it recurses into the holder reached through
     * fragment.S.c. Null placeholders are skipped.
     */
    public final c0_2 findFragmentByWho(String str) {
        Iterator it = ((HashMap) this.primary).values().iterator();
        while (it.hasNext()) {
            a1_2 stateManager = (a1_2) it.next();
            if (stateManager != null) {
                c0_2 fragment = stateManager.c;
                if (!str.equals(fragment.C)) {
                    fragment = fragment.S.c.findFragmentByWho(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Skips null placeholders, so the result may be shorter than the map.
     */
    public final ArrayList getActiveStateManagers() {
        ArrayList arrayList = new ArrayList();
        for (a1_2 stateManager : (Collection<a1_2>) ((HashMap) this.primary).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Keeps a null for each placeholder, so the result has one element per map entry.
     */
    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (a1_2 stateManager : (Collection<a1_2>) ((HashMap) this.primary).values()) {
            arrayList.add(stateManager != null ? stateManager.c : null);
        }
        return arrayList;
    }

    /**
     * Each item is refreshed before its value is read, so the sum reflects current values.
     */
    public final float getTotalValue() {
        int size = ((ArrayList) this.owner).size();
        float f2 = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            AnimatedItem item = (AnimatedItem) ((ArrayList) this.owner).get(i2);
            item.refresh();
            f2 += item.value;
        }
        return f2;
    }

    /**
     * Returns a copy, so callers can iterate while fragments are added. The empty case returns the
     * shared immutable empty list, which must not be modified.
     */
    public final List getAddedFragments() {
        if (((ArrayList) this.owner).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList list;
        // The copy is taken under the same lock that addFragment holds while adding.
        synchronized (((ArrayList) this.owner)) {
            list = new ArrayList((ArrayList) this.owner);
        }
        return list;
    }

    /**
     * Checks the non-inequality filters gathered by the QueryTarget constructor; true as soon as
     * one matches.
     */
    public final boolean hasMatchingEqualityFilter(Document document) {
        for (FilterCondition filter : (List<FilterCondition>) this.secondary) {
            if (matchesFilter(filter, document)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keys the manager by the fragment's C value. An existing non-null entry is kept and the call
     * does nothing, while a null placeholder is replaced.
     */
    public final void makeActive(a1_2 stateManager) {
        c0_2 fragment = stateManager.c;
        String str = fragment.C;
        if (((HashMap) this.primary).get(str) != null) {
            return;
        }
        ((HashMap) this.primary).put(fragment.C, stateManager);
        if (u0_2.J(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Replaces the entry with a null placeholder only if it maps to this exact manager instance;
     * the key stays until removeNullValues runs.
     */
    public final void makeInactive(a1_2 stateManager) {
        c0_2 fragment = stateManager.c;
        // When the fragment's Z flag is set it is also passed to the object in tertiary, whether
        // or not the map entry changes.
        if (fragment.Z) {
            ((x0_2) this.tertiary).i(fragment);
        }
        if (((HashMap) this.primary).get(fragment.C) == stateManager && ((a1_2) ((HashMap) this.primary).put(fragment.C, (Object) null)) != null && u0_2.J(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Refreshes each item and records its current value as lastValue.
     */
    public final void markCurrentValues() {
        int size = ((ArrayList) this.owner).size();
        for (int i2 = 0; i2 < size; i2++) {
            AnimatedItem item = (AnimatedItem) ((ArrayList) this.owner).get(i2);
            item.refresh();
            item.lastValue = item.value;
        }
    }

    /**
     * Only the first call records the result; later calls return at once without effect.
     */
    public final void shutdown(PendingResult pendingResult) {
        boolean isEmpty;
        synchronized (this.owner) {
            if (((PendingResult) this.secondary) != null) {
                return;
            }
            this.secondary = pendingResult;
            // Emptiness is read under the same lock that records the result, so the decision
            // matches the state at that moment.
            isEmpty = ((Collection) this.primary).isEmpty();
        }
        // The transport is shut down outside the lock, and only if the set in primary was empty;
        // otherwise this method does nothing more.
        if (isEmpty) {
            ((ServiceHolder) this.tertiary).transport.shutdown(pendingResult);
        }
    }

    public final void registerParser(com.google.crypto.tink.internal.d_2 parser) throws GeneralSecurityException {
        // The key is built from the parser's b and a fields in that order; the two register-parser
        // methods use the same key shape.
        com.google.crypto.tink.internal.w_2 key = new com.google.crypto.tink.internal.w_2(parser.b, parser.a);
        if (((Map) this.primary).containsKey(key)) {
            com.google.crypto.tink.internal.d_2 existing = (com.google.crypto.tink.internal.d_2) ((Map) this.primary).get(key);
            // Registering the same object again is allowed, but equality is tested in both
            // directions, so a non-equal parser under the same key throws and the first one stays.
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
            }
            return;
        }
        ((Map) this.primary).put(key, parser);
    }

    /**
     * Same rule as registerParser, for serializers in owner keyed by their a and b fields.
     */
    public final void registerSerializer(com.google.crypto.tink.internal.f_2 serializer) throws GeneralSecurityException {
        com.google.crypto.tink.internal.x_2 key = new com.google.crypto.tink.internal.x_2(serializer.a, serializer.b);
        if (((Map) this.owner).containsKey(key)) {
            com.google.crypto.tink.internal.f_2 existing = (com.google.crypto.tink.internal.f_2) ((Map) this.owner).get(key);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
            }
            return;
        }
        ((Map) this.owner).put(key, serializer);
    }

    /**
     * Same rule as registerParser, using the map in tertiary.
     */
    public final void registerFormatParser(com.google.crypto.tink.internal.m_2 parser) throws GeneralSecurityException {
        com.google.crypto.tink.internal.w_2 key = new com.google.crypto.tink.internal.w_2(parser.b, parser.a);
        if (((Map) this.tertiary).containsKey(key)) {
            com.google.crypto.tink.internal.m_2 existing = (com.google.crypto.tink.internal.m_2) ((Map) this.tertiary).get(key);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
            }
            return;
        }
        ((Map) this.tertiary).put(key, parser);
    }

    /**
     * Same rule as registerSerializer, using the map in secondary.
     */
    public final void registerFormatSerializer(com.google.crypto.tink.internal.n_2 serializer) throws GeneralSecurityException {
        com.google.crypto.tink.internal.x_2 key = new com.google.crypto.tink.internal.x_2(serializer.a, serializer.b);
        if (((Map) this.secondary).containsKey(key)) {
            com.google.crypto.tink.internal.n_2 existing = (com.google.crypto.tink.internal.n_2) ((Map) this.secondary).get(key);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
            }
            return;
        }
        ((Map) this.secondary).put(key, serializer);
    }

    /**
     * Updates every item from one progress value. A progress of exactly 1.0 first sets from to to
     * and zeroes carry and offset.
     */
    public final void applyProgress(float f2) {
        ArrayList arrayList = (ArrayList) this.owner;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            AnimatedItem item = (AnimatedItem) arrayList.get(i2);
            if (f2 == 1.0f) {
                item.from = item.to;
                item.carry = 0.0f;
                item.offset = 0.0f;
            }
            float f10 = item.config.scale;
            // Example: start 2, end 7, scale 1, steps 10, progress 0.5, offset 0 gives abs 2.5 and
            // whole 2.
            float abs = Math.abs(item.end - item.start) * f10 * f2 / f10;
            int whole = (int) abs;
            float remaining = (1.0f - f2) * item.offset;
            int steps = item.steps;
            // Continuing the example: fraction is 0.5 × 1 × 10 + 0 = 5 and position is 2 × 10 + 2
            // = 22.
            item.fraction = (abs - whole) * f10 * steps + remaining;
            item.position = whole * steps + item.start;
            item.scale = f10;
            float f12 = item.base;
            // value is recomputed from amount and base with the same progress.
            item.value = BuildMetadataFactory.interpolate(item.amount, f12, f2, f12);
        }
    }

    /**
     * Stores the Bundle under the key, or removes the key when the Bundle is null; either way the
     * previous value or null is returned.
     */
    public final Bundle setSavedState(Bundle bundle, String str) {
        if (bundle != null) {
            return (Bundle) ((HashMap) this.secondary).put(str, bundle);
        }
        return (Bundle) ((HashMap) this.secondary).remove(str);
    }

    /**
     * All four objects are built from the application context, not the context passed in.
     */
    public ResourceHolder(Context context, ContextConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.owner = new ConfigStore(applicationContext, config, 0);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        this.primary = new ConfigStore(applicationContext2, config, 1);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String name = Constants.NAME;
        this.secondary = new ClientFactory(applicationContext3, config);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        this.tertiary = new ConfigStore(applicationContext4, config, 2);
    }

    /**
     * Only tertiary is set; the other three slots stay null.
     */
    public ResourceHolder(IdentityCredential credential) {
        this.owner = null;
        this.primary = null;
        this.secondary = null;
        this.tertiary = credential;
    }

    /**
     * owner is the preferences key and primary the empty default Bundle; secondary starts null, so
     * the first getBundle reads from storage.
     */
    public ResourceHolder(CrashTaskRunner crashTaskRunner) {
        this.tertiary = crashTaskRunner;
        StringChecks.requireNotEmpty("default_event_parameters");
        this.owner = "default_event_parameters";
        this.primary = new Bundle();
    }

    /**
     * Each map is a new HashMap copied from the registry, so later registrations here do not
     * change the registry's own maps.
     */
    public ResourceHolder(com.google.crypto.tink.internal.y_2 registry) {
        this.owner = new HashMap(registry.a);
        this.primary = new HashMap(registry.b);
        this.secondary = new HashMap(registry.c);
        this.tertiary = new HashMap(registry.d);
    }

    /**
     * Keeps the source, target and clock in their own slots.
     */
    public ResourceHolder(b2_2 source, d2_2 target, Clock clock) {
        this.owner = source;
        this.primary = "";
        this.secondary = target;
        this.tertiary = clock;
    }

    /**
     * owner starts as an empty item list for getTotalValue, applyProgress and markCurrentValues;
     * secondary and tertiary stay null.
     */
    public ResourceHolder(ItemBuilder builder) {
        this.owner = new ArrayList<>();
        this.primary = builder;
    }

    /**
     * Each crypto constructor fills one slot and nulls the rest, so which slot is set shows which
     * primitive is held.
     */
    public ResourceHolder(Signature signature) {
        this.owner = signature;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    public ResourceHolder(Executor executor) {
        // The chain starts from an already completed task, so the first submit runs without
        // waiting; secondary is the lock object for submits.
        this.primary = TaskUtils.completed(null);
        this.secondary = new Object();
        this.tertiary = new ThreadLocal<>();
        this.owner = executor;
        // Every slot is assigned before the runnable is handed to the executor.
        executor.execute(new androidx.activity.f_2(21, this));
    }

    public ResourceHolder(Cipher cipher) {
        this.owner = null;
        this.primary = cipher;
        this.secondary = null;
        this.tertiary = null;
    }

    public ResourceHolder(Mac mac) {
        this.owner = null;
        this.primary = null;
        this.secondary = mac;
        this.tertiary = null;
    }

    /**
     * tertiary is left null.
     */
    public ResourceHolder(PrimaryPart primaryPart, SecondaryPart secondaryPart, ExtraPart extraPart) {
        this.owner = primaryPart;
        this.primary = secondaryPart;
        this.secondary = extraPart;
    }

    /**
     * The listener wraps this holder and is registered with the session during construction; owner
     * starts as an empty set.
     */
    public ResourceHolder(Session session, l3_2 platform) {
        this.primary = platform;
        this.secondary = session;
        ChangeListener listener = new ChangeListener(0, this);
        this.tertiary = listener;
        session.addListener(listener);
        this.owner = new HashSet<>();
    }

    /**
     * secondary is the statement pool used by deleteByKey and tertiary the one used by deleteAll.
     */
    public ResourceHolder(DatabaseHandle database) {
        this.owner = database;
        this.primary = new RoomCallback(this, database, 4);
        this.secondary = new StatementFactory(database, 0);
        this.tertiary = new StatementFactory(database, 1);
    }

    public ResourceHolder(PolicyConfig pickFirstLeafLoadBalancerConfig, LoadBalancerHelper propagateHelper) {
        this.tertiary = pickFirstLeafLoadBalancerConfig;
        this.owner = propagateHelper;
        ProviderRegistry registry = pickFirstLeafLoadBalancerConfig.registry;
        String str = pickFirstLeafLoadBalancerConfig.policyName;
        // The provider is looked up by the policy name from the config; an unknown name throws
        // instead of leaving primary unset.
        com.bumptech.glide.d_2 provider = registry.getProvider(str);
        this.secondary = provider;
        if (provider != null) {
            // primary holds the balancer built by the provider around the helper.
            this.primary = provider.C0(propagateHelper);
        } else {
            throw new IllegalStateException(StringFormats.wrap("Could not find policy '", str, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
    }

    /**
     * owner is the lock used by shutdown, and primary starts empty, so a shutdown before anything
     * is added reaches the transport at once.
     */
    public ResourceHolder(ServiceHolder serviceHolder) {
        this.tertiary = serviceHolder;
        this.owner = new Object();
        this.primary = new HashSet();
    }

    public ResourceHolder(QueryTarget target) {
        String str = target.collectionGroup;
        // The collection group name is used when present, otherwise the last segment of the path.
        this.owner = str == null ? target.path.lastSegment() : str;
        this.tertiary = target.orderBys;
        this.primary = null;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        Iterator it = ((List) target.filters).iterator();
        while (it.hasNext()) {
            ConditionNode node = (ConditionNode) it.next();
            FilterCondition fieldFilter = (FilterCondition) node;
            // Inequality filters go to primary and all others to the list that
            // hasMatchingEqualityFilter reads.
            if (fieldFilter.isInequality()) {
                FilterCondition fieldFilter2 = (FilterCondition) this.primary;
                // Every inequality filter must share one path. Example: a < 1 and a > 0 pass the
                // check, while a < 1 and b > 0 fail it.
                com.bumptech.glide.d_2.s0(fieldFilter2 == null || fieldFilter2.path.equals(fieldFilter.path),
                        "Only a single inequality is supported");
                // With several inequalities on the same path, the last one seen stays in primary.
                this.primary = fieldFilter;
            } else {
                arrayList.add(fieldFilter);
            }
        }
    }
}
