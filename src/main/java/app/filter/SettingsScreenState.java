/*
 * Assembles the settings screen's groups from the stores passed in. General settings supply a
 * phone configuration group and an alerts group, each added only when its list is non-empty. Map
 * groups, quick sign items and debug items are taken from their owners' own collections. The
 * tutorials section gets a dialler tutorial action unless call_test is excluded, plus a status
 * item whose state combines three tutorial completion flows.
 */
package app.filter;

import androidx.compose.material3.v2_2;

import app.ui2.ScreenLambda;
import app.util.cancel.TabRowState;

import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import pk.SharedScope;
import sj.FrequencyRange;
import x1.ToggleState;

public final class SettingsScreenState {
    public final TutorialPreferences dataSettings;
    public final GeneralSettings phoneSettings;
    public final LoginPreferences host;
    public final LinkedHashMap sectionItems;
    public final Map tutorials;
    public final MapSettings mapSettings;
    public final Map sections;
    public final LinkedHashMap mapGroups;
    public final LinkedHashMap groups;
    public final DebugSettingsViewModel tutorialSettings;

    public SettingsScreenState(LoginPreferences host, GeneralSettings phoneSettings, MapSettings mapSettings, TutorialPreferences dataSettings, DebugSettingsViewModel tutorialSettings) {
        this.host = host;
        this.phoneSettings = phoneSettings;
        this.mapSettings = mapSettings;
        this.dataSettings = dataSettings;
        this.tutorialSettings = tutorialSettings;
        // The same map instance as host.quickSignItems, so changes made through either reference
        // are visible through both.
        this.sectionItems = host.quickSignItems;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Each list method builds a fresh list on every call, so the stored list is a second
        // instance, separate from the one checked.
        if (!phoneSettings.phoneConfigurationItems().isEmpty()) {
            linkedHashMap.put(Integer.valueOf(R.string.setting_group_phone_configuration), phoneSettings.phoneConfigurationItems());
        }
        if (!phoneSettings.alertSettingItems().isEmpty()) {
            linkedHashMap.put(Integer.valueOf(R.string.setting_group_alerts), phoneSettings.alertSettingItems());
        }
        ArrayList arrayList = new ArrayList();
        Configuration configuration = Configuration.INSTANCE;
        configuration.getClass();
        if (!arrayList.isEmpty()) {
            linkedHashMap.put(Integer.valueOf(R.string.setting_group_data), new ArrayList());
        }
        ArrayList arrayList2 = new ArrayList();
        configuration.getClass();
        if (!arrayList2.isEmpty()) {
            linkedHashMap.put(Integer.valueOf(R.string.app_usage), new ArrayList());
        }
        this.groups = linkedHashMap;
        // The same map instance as MapSettings.settingGroups, including the content group it
        // filled in its constructor.
        this.mapGroups = mapSettings.settingGroups;
        ArrayList arrayList3 = new ArrayList();
        configuration.getClass();
        boolean contains = Configuration.excludedFeatures.contains("call_test");
        n1_2 diallerFlow = dataSettings.diallerTutorialCompleted;
        // The dialler tutorial action follows the same call_test exclusion as the call-test switch
        // in GeneralSettings.
        if (!contains) {
            arrayList3.add(new ig.ActionSettingItem(diallerFlow, new TenancyServiceFactory(dataSettings, 0), new ScreenLambda(9, dataSettings)));
        }
        // TriStateCombiner merges the live map, sessions and dialler completion flows (count 3)
        // into a state that is Indeterminate until the first combined value arrives.
        w0_2 tutorialState = com.bumptech.glide.c_2.r2(new v2_2(new kotlinx.coroutines.flow.j_2[]{dataSettings.liveMapTutorialCompleted, dataSettings.sessionsTutorialCompleted, diallerFlow}, 3, new TriStateCombiner(null)), SharedScope.DEFAULT, TabRowState.STATE, ToggleState.Indeterminate);
        arrayList3.add(new ig.StatusSettingItem(tutorialState, new TenancyServiceFactory(dataSettings, 1)));
        Integer groupTitle = R.string.setting_group_tutorials;
        this.sections = com.bumptech.glide.c_2.S1(new FrequencyRange(groupTitle, arrayList3));
        // The tutorialSettings item collection is referenced as it is, not copied.
        this.tutorials = tutorialSettings.settingItems;
    }
}
