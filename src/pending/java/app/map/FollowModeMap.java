/*
 * Compose UI for a map's follow mode. renderMapContent keeps the chosen MapFollowMode in saveable
 * state and derives camera and gesture settings from it for the map view taken from a composition
 * local. It then draws a button through renderLocationIcon, which shows an icon for the mode and
 * runs a callback on click. Both methods follow the restart-group pattern: they compare their
 * parameters through change flags, skip when nothing changed, remember derived values keyed on
 * their inputs, and register an update lambda that re-runs them with the same arguments.
 */
package app.map;

import androidx.lifecycle.x0_2;

import com.mapbox.maps.MapView;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.ui.content.FollowModeMapUpdate;
import app.ui.content.MapControlsUpdate;
import app.compose.util.AppUtils;
import ek.OneArgFunction;
import ek.ZeroArgFunction;
import speedtest.ui.ComposableLambdaFactory;
import ia.LogWriter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.mapcontrols.ComposableContentSwitch;
import app.core2.BindingAdapters;
import app.actions.StateUpdateLambda;
import u8.ComposeUtils;
import y0.Modifier;
import y0.ModifierCompanion;
import app.map3.FollowModeCallback;
import app.util.cancel.TabRowState;

public final class FollowModeMap {
    /**
     * i2 holds change flags in 3-bit slots: bit 0 forces a run, bits 1-3 are for mode, 4-6 for
     * onClick and 7-9 for modifier. i3 is a default mask: bit 0 is mode, bit 1 onClick, bit 2
     * modifier.
     */
    public final void renderLocationIcon(MapFollowMode mode, OneArgFunction onClick, Modifier modifier, Composer composer, int i2, int i3) {
        MapFollowMode mode2;
        int $composition;
        MapFollowMode mode3;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-329497705);
        if ((i3 & 1) != 0) {
            // A defaulted mode gets 6 in its slot, which reads as unchanged in the skip check
            // below.
            $composition = i2 | 6;
            mode2 = mode;
        } else if ((i2 & 14) == 0) {
            // When the caller left the slot empty, the composer compares mode with the last
            // composition: 4 means changed, 2 means unchanged.
            $composition = i2 | (startRestartGroup.changed(mode) ? 4 : 2);
            mode2 = mode;
        } else {
            mode2 = mode;
            $composition = i2;
        }
        if ((i3 & 2) != 0) {
            $composition |= 48;
        } else if ((i2 & 112) == 0) {
            $composition |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        int $composition2 = i3 & 4;
        if ($composition2 != 0) {
            $composition |= 384;
            mode3 = mode2;
        } else {
            if ((i2 & 896) == 0) {
                $composition |= startRestartGroup.changed(modifier) ? 256 : 128;
            }
            mode3 = mode2;
        }
        // Skips only when every slot reads unchanged and the force bit is clear. All three
        // unchanged gives 2+16+128 = 146, which survives the 731 mask. A changed mode gives
        // 4+16+128 = 148, masked to 144, so the body runs.
        if (($composition & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ($composition2 != 0) {
                // The default modifier is substituted only after the skip check, since a skipped
                // call never uses it.
                modifier = ModifierCompanion.defaultModifier;
            }
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean $composition3 = startRestartGroup.changed(mode);
            Object it = startRestartGroup.rememberedValue();
            // The icon resource is recomputed only when mode changed, or on first composition,
            // when the slot still holds the TabRowState.EMPTY sentinel.
            if ($composition3 || it == TabRowState.EMPTY) {
                int i4;
                // Ordinals 0, 1 and 2 pick the searching, found and explore icons. Any other
                // ordinal throws, so a new MapFollowMode constant needs a case here.
                switch (mode3.ordinal()) {
                    case 0:
                        i4 = R.drawable.ic_location_searching;
                        break;
                    case 1:
                        i4 = R.drawable.ic_location_found;
                        break;
                    case 2:
                        i4 = R.drawable.ic_explore;
                        break;
                    default:
                        throw new androidx.fragment.app.y_2(11, 0);
                }
                it = Integer.valueOf(i4);
                startRestartGroup.updateRememberedValue(it);
            }
            startRestartGroup.endReplaceableGroup();
            int i5 = ((Number) it).intValue();
            Modifier it2 = androidx.compose.foundation.layout.d_2.o(modifier, 56);
            startRestartGroup.startReplaceableGroup(511388516);
            boolean $composition4 = startRestartGroup.changed(onClick) | startRestartGroup.changed(mode3);
            Object it3 = startRestartGroup.rememberedValue();
            // The click callback captures both onClick and mode, so it is rebuilt when either
            // changes and reused otherwise.
            if ($composition4 || it3 == TabRowState.EMPTY) {
                it3 = new FollowModeCallback(onClick, 2, mode3);
                startRestartGroup.updateRememberedValue(it3);
            }
            startRestartGroup.endReplaceableGroup();
            ComposeUtils.iconButton((ZeroArgFunction) it3, it2, false, null, null, null, ComposableLambdaFactory.composableLambda(startRestartGroup, -974977375, new ComposableContentSwitch(i5, 10)), startRestartGroup, 1572864, 60);
        }
        ScopeUpdateScope it4 = startRestartGroup.endRestartGroup();
        if (it4 != null) {
            // The update lambda re-runs this method with the original arguments and both flag
            // words when Compose recomposes this scope.
            it4.updateScope(new FollowModeMapUpdate(this, mode, onClick, modifier, i2, i3, 7));
        }
    }

    /**
     * i2 holds change flags in 3-bit slots: bits 1-3 for modifier, 4-6 for mode, 7-9 for the
     * receiver. There is no default mask, so a null modifier is handled at the call below.
     */
    public final void renderMapContent(Modifier modifier, MapFollowMode mode, Composer composer, int i2) {
        Modifier modifier2 = modifier;
        int $composition;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1011514302);
        if ((i2 & 14) == 0) {
            $composition = i2 | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            $composition = i2;
        }
        if ((i2 & 112) == 0) {
            $composition |= startRestartGroup.changed(mode) ? 32 : 16;
        }
        if ((i2 & 896) == 0) {
            $composition |= startRestartGroup.changed(this) ? 256 : 128;
        }
        if (($composition & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The map view is read from the localMapView composition local rather than passed in.
            MapView mapView = (MapView) startRestartGroup.consume(MapCompositionLocals.localMapView);
            Object[] it = new Object[0];
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean $composition2 = startRestartGroup.changed(mode);
            Object it2 = startRestartGroup.rememberedValue();
            if ($composition2 || it2 == TabRowState.EMPTY) {
                it2 = new x0_2(15, mode);
                startRestartGroup.updateRememberedValue(it2);
            }
            startRestartGroup.endReplaceableGroup();
            // rememberSaveable keeps the follow mode across recomposition and saved-state
            // restoration. Its initializer, rebuilt only when mode changes, is used only when
            // there is no stored value, so a later mode argument does not replace the held one.
            MutableState followMode = (MutableState) LogWriter.rememberSaveable(it, null, (ZeroArgFunction) it2, startRestartGroup, 6);
            // The effect is keyed on the map view, so a different view restarts it.
            LogWriter.LaunchedEffect(mapView, new MapViewCoroutine(mapView, null), startRestartGroup);
            MapFollowMode it3 = (MapFollowMode) followMode.getValue();
            MapFollowMode mapFollowMode = MapFollowMode.FOLLOW;
            boolean z3 = true;
            // FOLLOW and FOLLOW_ROTATE turn on the first two flags. Only FOLLOW_ROTATE turns on
            // the third and passes 60.0 instead of 0.0. For example, FOLLOW gives true, true,
            // false and 0.0.
            boolean z = it3 == mapFollowMode || (MapFollowMode) followMode.getValue() == MapFollowMode.FOLLOW_ROTATE;
            boolean enableZoomGesture = (MapFollowMode) followMode.getValue() == mapFollowMode || (MapFollowMode) followMode.getValue() == MapFollowMode.FOLLOW_ROTATE;
            if ((MapFollowMode) followMode.getValue() != MapFollowMode.FOLLOW_ROTATE) {
                z3 = false;
            }
            double objExtra = (MapFollowMode) followMode.getValue() == MapFollowMode.FOLLOW_ROTATE ? 60.0 : 0.0;
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean $composition3 = startRestartGroup.changed(followMode);
            Object composableFactory = startRestartGroup.rememberedValue();
            if ($composition3 || composableFactory == TabRowState.EMPTY) {
                composableFactory = AppUtils.createRegisteredState(8, followMode, startRestartGroup);
            }
            startRestartGroup.endReplaceableGroup();
            // All values derived above go to setupMapFollow together with the factory remembered
            // against the followMode state.
            BindingAdapters.setupMapFollow(mapView, z, enableZoomGesture, z3, objExtra, (ZeroArgFunction) composableFactory, false, false, startRestartGroup, 1572872, 128);
            MapFollowMode composableFactory2 = (MapFollowMode) followMode.getValue();
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean $composition5 = startRestartGroup.changed(followMode);
            Object composableFactory3 = startRestartGroup.rememberedValue();
            if ($composition5 || composableFactory3 == TabRowState.EMPTY) {
                // The click handler is built from the followMode state object and reused while
                // that object stays the same.
                composableFactory3 = new StateUpdateLambda(5, followMode);
                startRestartGroup.updateRememberedValue(composableFactory3);
            }
            startRestartGroup.endReplaceableGroup();
            // Only bits 7-9 of this call's flags, shifted into bits 10-12 by the 7168 mask, are
            // passed on. The callee's slots for mode, onClick and modifier are therefore empty,
            // and it compares all three itself. A null modifier becomes the default one.
            renderLocationIcon(composableFactory2, (OneArgFunction) composableFactory3, modifier == null ? ModifierCompanion.defaultModifier : modifier2, startRestartGroup, ($composition << 3) & 7168, 0);
        }
        ScopeUpdateScope it4 = startRestartGroup.endRestartGroup();
        if (it4 != null) {
            // Re-runs this method with the same modifier, mode and flags when Compose recomposes
            // this scope.
            it4.updateScope(new MapControlsUpdate(i2, 12, this, modifier, mode));
        }
    }
}
