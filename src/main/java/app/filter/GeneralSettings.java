/*
 * Builds the general settings on top of the global preferences file. The alert flags are boolean
 * flows from getBooleanFlow, and two methods turn them into item lists for the settings screen.
 * alertSettingItems combines the master alert flag with the technology, cell and site flags into
 * one toggle. The audio toggle and the three per-kind toggles each get the master flag as their
 * enabling flow. phoneConfigurationItems adds a call-test switch unless that feature is excluded,
 * and adds a network-mode link only when at least one activity matches the chosen system settings
 * intent.
 */
package app.filter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.compose.material3.v2_2;

import app.dranero.Flows;
import app.ui2.ScreenLambda;
import app.flow2.ResultFlowSource;

import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.n1_2;

import speedtest.ui2.NullChecks;
import qj.AlertNotifier;
import ma.ActivityUtils;

/**
 * Preferences for general settings
 */
public final class GeneralSettings  extends PreferenceStore {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final AlertNotifier alertNotifier;
    public final n1_2 grantedFlow;
    public final n1_2 eventAlerts;
    public final n1_2<Boolean> technologyEventAlerts;
    public final n1_2<Boolean> cellEventAlerts;
    public final n1_2<Boolean> siteEventAlerts;
    public final n1_2 eventAudioAlerts;

    public GeneralSettings(Context context) {
        // The same file key is opened by MapSettings, so both stores read and write one shared
        // preferences file; the parent class keeps it in preferences.
        super(context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0));
        SharedPreferences sharedPreferences = this.preferences;
        NullChecks.requireResult(sharedPreferences, "getSharedPreferences(...)");
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.alertNotifier = new AlertNotifier();
        this.grantedFlow = Flows.stateFlowOf(com.google.crypto.tink.internal.u_2.Y(context));
        String eventAlertsKey = context.getString(R.string.general_settings_event_alerts_enabled);
        NullChecks.requireResult(eventAlertsKey, "getString(...)");
        // Event alerts and the technology, cell and site flags below default to true when their
        // key has never been stored; only audio alerts default to false.
        this.eventAlerts = getBooleanFlow(eventAlertsKey, true);
        String technologyAlertsKey = context.getString(R.string.general_settings_technology_event_alerts_enabled);
        NullChecks.requireResult(technologyAlertsKey, "getString(...)");
        this.technologyEventAlerts = getBooleanFlow(technologyAlertsKey, true);
        String cellAlertsKey = context.getString(R.string.general_settings_cell_event_alerts_enabled);
        NullChecks.requireResult(cellAlertsKey, "getString(...)");
        this.cellEventAlerts = getBooleanFlow(cellAlertsKey, true);
        String siteAlertsKey = context.getString(R.string.general_settings_site_event_alerts_enabled);
        NullChecks.requireResult(siteAlertsKey, "getString(...)");
        this.siteEventAlerts = getBooleanFlow(siteAlertsKey, true);
        String audioAlertsKey = context.getString(R.string.general_settings_event_audio_alerts_enabled);
        NullChecks.requireResult(audioAlertsKey, "getString(...)");
        this.eventAudioAlerts = getBooleanFlow(audioAlertsKey, false);
    }

    public final ArrayList alertSettingItems() {
        final ArrayList arrayList = new ArrayList();
        Integer description = R.string.general_setting_event_alerts_description;
        n1_2 eventAlertsFlow = this.eventAlerts;
        CombineStateCoroutine combineStateCoroutine = new CombineStateCoroutine(null);

        // CombineStateCoroutine merges the master flag and the three per-kind flags into the
        // single value shown by the master toggle; the count 4 equals the length of the flow
        // array.
        v2_2 combinedAlerts = new v2_2(new kotlinx.coroutines.flow.j_2[]{eventAlertsFlow, this.technologyEventAlerts, this.cellEventAlerts, this.siteEventAlerts}, 4, combineStateCoroutine);

        // The master toggle's enabling flow is a constant true, while every item below passes
        // eventAlertsFlow in that position, so they follow the master flag.
        n1_2 enabledFlow = Flows.stateFlowOf(Boolean.TRUE);
        // The second argument of EventAlertsToggle selects its handler: this list uses 1, 2, 3, 4
        // and 0, and phoneConfigurationItems uses 5.
        arrayList.add(new ig.ToggleSettingItem(R.string.general_setting_event_alerts, description, R.drawable.ic_notifications_active, combinedAlerts, enabledFlow, new EventAlertsToggle(this, 1)));
        Integer audioDescription = R.string.general_setting_event_audio_alerts_description;
        n1_2 audioAlertsFlow = this.eventAudioAlerts;
        arrayList.add(new ig.ToggleSettingItem(R.string.general_setting_event_audio_alerts, audioDescription, R.drawable.ic_music_note, new ResultFlowSource(audioAlertsFlow, 29), eventAlertsFlow, new EventAlertsToggle(this, 2)));
        // The three per-kind toggles form one group, and each reads its own flag through
        // SelectedFlow with index 0, 1 or 2.
        arrayList.add(new ig.GroupSettingItem(ActivityUtils.listOf(new ig.ToggleSettingItem[]{new ig.ToggleSettingItem(R.string.general_setting_event_alerts_technology, R.string.general_setting_event_alerts_technology_description, R.drawable.ic_5g, new SelectedFlow(this.technologyEventAlerts, 0), eventAlertsFlow, new EventAlertsToggle(this, 3)), new ig.ToggleSettingItem(R.string.general_setting_event_alerts_cell, R.string.general_setting_event_alerts_cell_description, R.drawable.icon_cell_tower, new SelectedFlow(this.cellEventAlerts, 1), eventAlertsFlow, new EventAlertsToggle(this, 4)), new ig.ToggleSettingItem(R.string.general_setting_event_alerts_site, R.string.general_setting_event_alerts_site_description, R.drawable.ic_test_list_site, new SelectedFlow(this.siteEventAlerts, 2), eventAlertsFlow, new EventAlertsToggle(this, 0))})));

        return arrayList;
    }

    public final ArrayList phoneConfigurationItems() {
        final ArrayList arrayList = new ArrayList();
        Configuration.INSTANCE.getClass();
        // The call-test switch appears only when "call_test" is absent from
        // Configuration.excludedFeatures.
        if (!Configuration.excludedFeatures.contains("call_test")) {
            arrayList.add(new ig.SwitchSettingItem(this.grantedFlow, Flows.stateFlowOf(Boolean.TRUE), new ScreenLambda(8, this), new EventAlertsToggle(this, 5)));
        }
        // Above API level 29 the network operator settings action is used, otherwise the data
        // roaming settings action; the same intent object is probed below and then handed to the
        // link item.
        Intent intent = Build.VERSION.SDK_INT > 29 ? new Intent("android.settings.NETWORK_OPERATOR_SETTINGS") : new Intent("android.settings.DATA_ROAMING_SETTINGS");
        intent.setFlags(335544320);
        Context context = this.context;
        NullChecks.requireArgument(context, "c");
        boolean resolvable = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // From API level 33 the query flags come from androidx.activity.l_2.c(), and on older
            // levels an int flag is passed instead.
            List<ResolveInfo> activities = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentActivities(intent, androidx.activity.l_2.c()) : packageManager.queryIntentActivities(intent, 65536);
            NullChecks.requireValue(activities);
            // One matching activity is enough; if the package manager throws
            // UnsupportedOperationException, resolvable stays false and the link is left out.
            if (activities.size() > 0) {
                resolvable = true;
            }
        } catch (UnsupportedOperationException ignored) {
        }
        if (resolvable) {
            arrayList.add(new ig.LinkSettingItem(R.string.change_network_mode, R.string.change_network_mode_text, Integer.valueOf(R.drawable.ic_test_list_site),new v.IntentAction(this,21,intent)));
        }
        return arrayList;
    }
}
