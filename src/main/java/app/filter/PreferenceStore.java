/*
 * Base for preference-backed stores. Each getter reads the stored value once, wraps it in a new
 * mutable state flow, records that flow in flows under its key and returns it.
 */
package app.filter;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import app.dranero.Flows;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class PreferenceStore {

    /**
     * Key to flow. Asking for the same key again puts a new flow that replaces the earlier one.
     */
    public final LinkedHashMap flows;
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.flows = new LinkedHashMap();
    }

    public final kotlinx.coroutines.flow.n1_2 getStringFlow(String key, String defaultValue) {
        LinkedHashMap linkedHashMap = this.flows;
        String string = this.preferences.getString(key, defaultValue);
        // A stored null becomes the empty string, so the flow never starts out holding null.
        kotlinx.coroutines.flow.n1_2 flow = Flows.mutableStateFlowOf(string == null ? "" : string);
        linkedHashMap.put(key, flow);
        return flow;
    }

    public final kotlinx.coroutines.flow.n1_2 getBooleanFlow(String key, boolean defaultValue) {
        kotlinx.coroutines.flow.n1_2 flow = Flows.mutableStateFlowOf(this.preferences.getBoolean(key, defaultValue));
        this.flows.put(key, flow);
        return flow;
    }
}
