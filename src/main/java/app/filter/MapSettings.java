/*
 * Holds the map display settings, stored in the global preferences file. Sector mode and site
 * colouring are kept as enum ordinals and the visible technologies as a comma-joined string. Each
 * of these is turned into state flows through c_2.r2, starting from the defaults in the constants
 * at the top, while on/off options come from getBooleanFlow. The constructor also launches
 * MapSettingsCollector and fills settingGroups with the route point items. The change methods
 * write with apply and then push the new value straight to the matching flow, but setMapStyle only
 * writes the preference.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;

import app.dranero.Flows;
import app.remotesettings.RemoteSettingsStore;
import app.util.cancel.TabRowState;

import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;

import fc.CoroutineBuildersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import speedtest.ui2.NullChecks;
import nk.StringUtils;
import nk.CollectionUtils;
import ma.ActivityUtils;
import pk.SharedScope;
import tj.UtilKt;
import wj.EmptyContext;

/**
 * Preferences for map display settings
 */
public final class MapSettings  extends PreferenceStore {
    public static final SectorMode DEFAULT_SECTOR_MODE = SectorMode.NEIGHBOUR_AND_SERVING;
    /**
     * Technology codes 2 to 5; joined with a comma, they become the stored default when no
     * technologies string exists.
     */
    public static final List DEFAULT_TECHNOLOGIES = ActivityUtils.listOf(new Integer[]{2, 3, 4, 5});
    public static final SiteColouring DEFAULT_SITE_COLOURING = SiteColouring.TECHNOLOGY;

    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final RemoteSettingsStore settingsStore;
    public final w0_2 mapStyle;
    public final n1_2<Boolean> autoZoom;
    public final n1_2<Boolean> autoRotate;
    public final n1_2<Boolean> followMode;
    public final n1_2<Boolean> sites;
    public final n1_2<Boolean> routeTestPoints;
    public final n1_2<Boolean> routeServicePoints;
    public final n1_2<Boolean> routeSiteLinks;
    /**
     * Keyed by a group title string resource, it keeps groups in insertion order;
     * SettingsScreenState exposes it as mapGroups.
     */
    public final LinkedHashMap settingGroups;

    public MapSettings(final Context context, RemoteSettingsStore settingsStore) {
        super(context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0));
        SharedPreferences sharedPreferences = this.preferences;
        NullChecks.requireResult(sharedPreferences, "getSharedPreferences(...)");
        this.context = context;
        this.settingsStore = settingsStore;
        this.sharedPreferences = sharedPreferences;
        String sectorModeKey = context.getString(R.string.map_display_settings_visible_sectors_mode);
        NullChecks.requireResult(sectorModeKey, "getString(...)");
        SectorMode sectorMode = MapSettings.DEFAULT_SECTOR_MODE;
        // An absent key yields the ordinal of DEFAULT_SECTOR_MODE, so a fresh install starts with
        // neighbour and serving sectors.
        n1_2 sectorModeFlow = Flows.stateFlowOf(sharedPreferences.getInt(sectorModeKey, sectorMode.ordinal()));
        this.flows.put(sectorModeKey, sectorModeFlow);
        // SelectedFlow index 5 maps the raw ordinal flow into a state whose initial value is
        // DEFAULT_SECTOR_MODE, and the three derived states that follow read from this one.
        w0_2 sectorModeState = com.bumptech.glide.c_2.r2(new SelectedFlow(sectorModeFlow, 5), SharedScope.DEFAULT, TabRowState.POLICY, sectorMode);
        String technologiesKey = context.getString(R.string.map_display_settings_visible_sectors_technologies);
        NullChecks.requireResult(technologiesKey, "getString(...)");
        List list = MapSettings.DEFAULT_TECHNOLOGIES;
        n1_2 technologiesFlow = getStringFlow(technologiesKey, UtilKt.joinToString(list, ",", null, null, null, 62));
        SharedScope scope = SharedScope.DEFAULT;
        com.bumptech.glide.c_2.r2(new SelectedFlow(sectorModeState, 6), scope, TabRowState.POLICY, Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        com.bumptech.glide.c_2.r2(new SelectedFlow(sectorModeState, 7), scope, TabRowState.POLICY, bool);
        com.bumptech.glide.c_2.r2(new SelectedFlow(sectorModeState, 8), scope, TabRowState.POLICY, bool);
        // MappedSettingFlow variant 1 parses the stored string into the technology list, starting
        // from DEFAULT_TECHNOLOGIES. The four states below start from whether that default holds
        // 5, 4, 3 and 2, which is true for each.
        w0_2 technologiesState = com.bumptech.glide.c_2.r2(new MappedSettingFlow(technologiesFlow, this, 1), SharedScope.DEFAULT, TabRowState.POLICY, list);
        com.bumptech.glide.c_2.r2(new SelectedFlow(technologiesState, 9), SharedScope.DEFAULT, TabRowState.POLICY, list.contains(5));
        com.bumptech.glide.c_2.r2(new SelectedFlow(technologiesState, 10), SharedScope.DEFAULT, TabRowState.POLICY, list.contains(4));
        com.bumptech.glide.c_2.r2(new SelectedFlow(technologiesState, 11), SharedScope.DEFAULT, TabRowState.POLICY, list.contains(3));
        com.bumptech.glide.c_2.r2(new SelectedFlow(technologiesState, 12), SharedScope.DEFAULT, TabRowState.POLICY, list.contains(2));
        String siteColouringKey = context.getString(R.string.map_display_settings_site_colouring);
        NullChecks.requireResult(siteColouringKey, "getString(...)");
        SiteColouring siteColouring = MapSettings.DEFAULT_SITE_COLOURING;
        // Site colouring is stored the same way as sector mode: an int ordinal with
        // DEFAULT_SITE_COLOURING's ordinal as the fallback.
        n1_2 siteColouringFlow = Flows.stateFlowOf(sharedPreferences.getInt(siteColouringKey, siteColouring.ordinal()));
        this.flows.put(siteColouringKey, siteColouringFlow);
        w0_2 siteColouringState = com.bumptech.glide.c_2.r2(new SelectedFlow(siteColouringFlow, 3), SharedScope.DEFAULT, TabRowState.POLICY, siteColouring);
        // The label state starts with the text of the default colouring's label resource, and
        // MappedSettingFlow variant 0 derives later values from the colouring state.
        com.bumptech.glide.c_2.r2(new MappedSettingFlow(siteColouringState, this, 0), SharedScope.DEFAULT, TabRowState.POLICY, context.getString(colouringLabelRes(siteColouring)));
        String followModeKey = context.getString(R.string.map_settings_follow_mode_key);
        NullChecks.requireResult(followModeKey, "getString(...)");
        // Follow mode and auto-zoom default to true and auto-rotate to false.
        this.followMode = getBooleanFlow(followModeKey, true);
        String autoZoomKey = context.getString(R.string.map_settings_auto_zoom_key);
        NullChecks.requireResult(autoZoomKey, "getString(...)");
        this.autoZoom = getBooleanFlow(autoZoomKey, true);
        String autoRotateKey = context.getString(R.string.map_settings_auto_rotate_key);
        NullChecks.requireResult(autoRotateKey, "getString(...)");
        this.autoRotate = getBooleanFlow(autoRotateKey, false);
        String highlightCellsKey = context.getString(R.string.map_settings_highlight_connected_cells_key);
        NullChecks.requireResult(highlightCellsKey, "getString(...)");
        getBooleanFlow(highlightCellsKey, true);
        String autoCoverageKey = context.getString(R.string.map_settings_auto_display_coverage_key);
        NullChecks.requireResult(autoCoverageKey, "getString(...)");
        getBooleanFlow(autoCoverageKey, false);
        String neighbourLinksKey = context.getString(R.string.map_settings_neighbour_links_key);
        NullChecks.requireResult(neighbourLinksKey, "getString(...)");
        getBooleanFlow(neighbourLinksKey, false);
        String mapStyleKey = context.getString(R.string.map_settings_map_style);
        NullChecks.requireResult(mapStyleKey, "getString(...)");
        // The map style is stored as a name string with a fixed default name, and its state starts
        // as MapStyleDark.DARK until the first mapped value arrives.
        this.mapStyle = com.bumptech.glide.c_2.r2(new SelectedFlow(getStringFlow(mapStyleKey, "Bralatro"), 4), SharedScope.DEFAULT, TabRowState.POLICY, MapStyleDark.DARK);
        String servicePointsKey = context.getString(R.string.map_settings_route_service_points_key);
        NullChecks.requireResult(servicePointsKey, "getString(...)");
        this.routeServicePoints = getBooleanFlow(servicePointsKey, true);
        String testPointsKey = context.getString(R.string.map_settings_route_test_points_key);
        NullChecks.requireResult(testPointsKey, "getString(...)");
        this.routeTestPoints = getBooleanFlow(testPointsKey, true);
        String sitesKey = context.getString(R.string.map_settings_sites_key);
        NullChecks.requireResult(sitesKey, "getString(...)");
        this.sites = getBooleanFlow(sitesKey, true);
        String siteLinksKey = context.getString(R.string.map_settings_route_site_links_key);
        NullChecks.requireResult(siteLinksKey, "getString(...)");
        this.routeSiteLinks = getBooleanFlow(siteLinksKey, true);
        this.settingGroups = new LinkedHashMap();

        kotlin.coroutines.CoroutineContext emptyContext = EmptyContext.INSTANCE;
        MapSettingsCollector collector = new MapSettingsCollector(this, null);
        // The collector is launched with an empty coroutine context and receives this instance, so
        // it starts after every flow field above has been assigned.
        CoroutineBuildersKt.launch(emptyContext, collector);

        Configuration.INSTANCE.getClass();
        this.settingGroups.put(Integer.valueOf(R.string.setting_group_map_content), new ArrayList());
        ArrayList arrayList = (ArrayList) this.settingGroups.get(Integer.valueOf(R.string.setting_group_map_content));
        if (arrayList != null) {
            // Two always-enabled route items, test points and service points, are bound to their
            // flags, each with its own SettingsClickHandler variant.
            arrayList.addAll(ActivityUtils.listOf(new ig.RouteSettingItem[]{new ig.RouteSettingItem(R.string.route_test_points, R.string.route_test_points_text, R.drawable.ic_test_list_speed, this.routeTestPoints, Flows.stateFlowOf(Boolean.TRUE), new SettingsClickHandler(this, 1)), new ig.RouteSettingItem(R.string.route_service_points, R.string.route_service_points_text, R.drawable.icon_route_points, this.routeServicePoints, Flows.stateFlowOf(Boolean.TRUE), new SettingsClickHandler(this, 2))}));
        }
    }
    /**
     * Parses "2,3,4,5" into [2, 3, 4, 5]. A value that StringUtils.isBlank reports as blank gives
     * an empty list, and any part that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static ArrayList parseTechnologies(String value) {
        if (StringUtils.isBlank(value)) {
            return new ArrayList();
        }
        Iterable iterable = StringUtils.split(value, new String[]{","});
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
        }
        return new ArrayList(arrayList);
    }

    /**
     * Ordinal 0 maps to the status label and ordinal 1 to the technology label; any other ordinal
     * throws y_2.
     */
    public static int colouringLabelRes(SiteColouring siteColouring) {
        int ordinal = siteColouring.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return R.string.map_display_setting_site_colouring_technology;
            }
            throw new androidx.fragment.app.y_2(11, 0);
        } else {
            return R.string.map_display_setting_site_colouring_status;
        }
    }
    /**
     * Only the preference is written, under the map style key, with the style's name; no flow is
     * pushed here.
     */
    public final void setMapStyle( MapStyle value) {
        NullChecks.requireArgument(value, "value");
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(this.context.getString(R.string.map_settings_map_style), value.name);
        edit.apply();
    }

    /** Whether the route's site links are shown. */
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getSiteLinks() {
        return this.routeSiteLinks;
    }

    /** Whether the route's service points are shown. */
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getServicePoints() {
        return this.routeServicePoints;
    }

    /** Whether the route's test points are shown. */
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getTestPoints() {
        return this.routeTestPoints;
    }

    /**
     * Same write-then-push path as the route setters, through setBoolean with the sites key and
     * flow.
     */
    public final void sitesChange(boolean value) {
        setBoolean(R.string.map_settings_sites_key, this.sites, value);
    }

    public final void routeSiteLinksChange(boolean value) {
        setBoolean(R.string.map_settings_route_site_links_key, this.routeSiteLinks, value);
    }

    public final void routeServicePointsChange(boolean value) {
        setBoolean(R.string.map_settings_route_service_points_key, this.routeServicePoints, value);
    }

    public final void routeTestPointsChange(boolean value) {
        setBoolean(R.string.map_settings_route_test_points_key, this.routeTestPoints, value);
    }

    /** Stores the setting under its key (asynchronously, with apply) and hands the value to its flow. */
    private void setBoolean(int keyRes, n1_2 flow, boolean value) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putBoolean(this.context.getString(keyRes), value);
        edit.apply();
        // The flow is given the value right after apply, without waiting for the asynchronous disk
        // write.
        flow.j(Boolean.valueOf(value));
    }
}
