/*
 * Composes a swipeable event card: a rounded card tinted from the event's colour, laid out in a
 * box, with a count badge when count is above 1. One SwipeState, remembered across recompositions,
 * feeds the card's swipe modifier, its offset lambda and the badge's offset lambda. A launched
 * RemoveWhenExpiredLambda watches that state, so a fling off either side calls removeEventCard,
 * and a handler built from the same callback is also attached to the card's modifier. Each
 * remembered value is keyed on the inputs it captures, and the restart scope registered at the end
 * holds the original arguments for recomposition.
 */
package app.animation;

import android.view.View;

import androidx.compose.material3.p8_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.platform.p0_2;

import app.addsite.ui.SiteAddComposables;

import app.cellinfo.ConnectionLabelFormatter;

import app.filter.SpeedTestHelper;

import app.floors.NodeConstructor;
import app.floors.NodePropertySetter;

import app.flow2.LayoutBottomButtonBinding;
import app.flow2.SwipeState;

import testscript.creation.ui.ActionDispatcher;

import app.metrics.MetriEvent;

import app.survey.ui2.FloorAddContentWrapper;

import app.theme.AppColors;
import app.theme.LayoutDimens;

import app.ui.lambda.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.lambda.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.lambda.SkippableUpdater;

import app.ui.mapcontrols.ComposableContentSwitch;

import app.ui2.BoxPolicies;

import androidx.compose.runtime.internal.ComposableLambda;

import composition.ComposerConstants;

import extensions.CommonExtensions;

import graphics.Color;

import groups.ComposeGroups;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layoutcalls.MaterializerCalls;

import logging.LogWriter;

import measure.MeasurePolicy;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import nodes.ComposeUiNode;
import nodes.ComposeUiNodeCompanion;

import shapes.CornerShapes;
import androidx.compose.foundation.shape.RoundedCornerShape;

import speedtest.ui.ComposableLambdaFactory;

public abstract class EventCardUi {
    /**
     * One FadeBrush, created at class load and shared by every caller.
     */
    public static final FadeBrush gradientBrush = new FadeBrush();

    /**
     * changed carries three bits per parameter, starting at bit 1, that record what the caller
     * already knows about each argument. defaults has one bit per omitted parameter. Both are also
     * handed to the restart scope at the end.
     */
    public static final void EventCard(Modifier modifier, MetriEvent event, int count, Function0 removeEventCard, Function0 remainingLifetime, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(removeEventCard, "removeEventCard");
        Intrinsics.checkNotNullParameter(remainingLifetime, "remainingLifetime");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(915236456);
        // Bit 0 of defaults means the modifier was omitted. Its slot is then marked 6, which
        // passes the skip check as unchanged, and ModifierCompanion replaces it before use.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int eventDefault = defaults & 2;
        if (eventDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(event) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(count) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(removeEventCard) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changedInstance(remainingLifetime) ? 16384 : 8192;
        }
        // The mask keeps bit 0 and two bits of each argument's slot. If all five arguments are
        // unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 = 9362 and the whole body is skipped. A
        // changed count puts 256 in place of 128, giving 9490, so the body runs.
        if ((dirty & 46811) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // The tint is computed only on the first composition, while the slot still holds
            // EMPTY, as the event colour with alpha 0.5. Later passes read it back from the slot.
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                int stable = EventStyle.$stable;
                long faded = Color.copy(SpeedTestHelper.eventColor(event), 0.5f);
                Color color = new Color(faded);
                composerImpl.updateRememberedValue(color);
                remembered = color;
            }
            composerImpl.endReplaceableGroup();
            long backgroundColor = ((Color) remembered).value;
            // The width, read from the View consumed from the composition, sets where the two
            // off-screen anchors lie.
            float width = ((View) composerImpl.consume(p0_2.f)).getWidth();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(ConnectionLabelFormatter.topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda materializer = androidx.compose.ui.layout.a_2.n(companion);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                com.bumptech.glide.e_2.k0();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only while inserting. On later passes the existing node is reused
            // and only its properties are written.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            com.bumptech.glide.e_2.C0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            NodePropertySetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written on insertion or when it differs from the
            // remembered one, so an unchanged hash causes no update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeGroups.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            MaterializerCalls.applyMaterializer(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The swipe starts at anchor 0, the resting position.
            SwipeState swipeState = CommonExtensions.rememberSwipeState(0, composerImpl);
            Boolean animating = swipeState.isAnimationRunning();
            composerImpl.startReplaceableGroup(511388516);
            // The effect lambda is rebuilt only when the swipe state or the removal callback
            // changes, so it captures the current callback.
            boolean keysChanged = composerImpl.changed(swipeState) | composerImpl.changed(removeEventCard);
            Object effect = composerImpl.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new RemoveWhenExpiredLambda(swipeState, removeEventCard, null);
                composerImpl.updateRememberedValue(effect);
            }
            composerImpl.endReplaceableGroup();
            // Keyed on the animation flag, the effect restarts each time animation starts or
            // stops. A fling to the right first runs it while animating, which does nothing, then
            // again once it stops at anchor 1, which removes the card.
            LogWriter.launchedEffect(animating, (Function2) effect, composerImpl);
            float cornerRadius = LayoutDimens.paddingLarge;
            RoundedCornerShape shape = CornerShapes.rounded(cornerRadius);
            long cardColor = AppColors.cardBackground;
            composerImpl.startReplaceableGroup(1157296644);
            boolean removeChanged = composerImpl.changed(removeEventCard);
            Object onClick = composerImpl.rememberedValue();
            if (removeChanged || onClick == empty) {
                // Rebuilt only when removeEventCard changes, then attached to the caller's
                // modifier before the offset is applied.
                onClick = new ActionDispatcher(removeEventCard, 10);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.endReplaceableGroup();
            Modifier clickable = androidx.compose.foundation.a_2.l(modifier2, (Function0) onClick);
            composerImpl.startReplaceableGroup(1157296644);
            boolean stateChanged = composerImpl.changed(swipeState);
            Object offset = composerImpl.rememberedValue();
            if (stateChanged || offset == empty) {
                // The lambda built from the swipe state is remembered per SwipeState and applied
                // after the click modifier.
                offset = new LayoutBottomButtonBinding(swipeState, 1);
                composerImpl.updateRememberedValue(offset);
            }
            composerImpl.endReplaceableGroup();
            Modifier offsetModifier = androidx.compose.foundation.layout.a_2.t(clickable, (Function1) offset);
            // Swipe anchors: off-screen left, resting in place, off-screen right.
            Pair[] anchors = new Pair[3];
            // For a width of 1080 pixels, the map sends -1080 to -1, 0 to 0 and 1080 to 1.
            anchors[0] = new Pair(Float.valueOf(-width), Integer.valueOf(-1));
            anchors[1] = new Pair(Float.valueOf(0.0f), Integer.valueOf(0));
            anchors[2] = new Pair(Float.valueOf(width), Integer.valueOf(1));
            // The swipe state, anchor map and thresholds go into the swipe modifier. The card body
            // receives the remembered tint, remainingLifetime and the event through its content
            // lambda.
            y6_2.a(androidx.compose.foundation.layout.d_2.k(CommonExtensions.swipeable(offsetModifier, swipeState, MapsKt.mapOf(anchors), false, SiteAddComposables.swipeThresholds, 440), 0.0f, 150, 1), shape, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(composerImpl, -737210073, new p8_2(1, backgroundColor, remainingLifetime, event)), composerImpl, 12583296, 120);
            composerImpl.startReplaceableGroup(1307158477);
            // The badge appears only when count is above 1, so a count of 0 or 1 shows none. It
            // gets its own remembered lambda over the same swipe state, is aligned within the box
            // and is tinted at half alpha.
            if (count > 1) {
                composerImpl.startReplaceableGroup(1157296644);
                boolean badgeStateChanged = composerImpl.changed(swipeState);
                Object badgeOffset = composerImpl.rememberedValue();
                if (badgeStateChanged || badgeOffset == empty) {
                    badgeOffset = new LayoutBottomButtonBinding(swipeState, 2);
                    composerImpl.updateRememberedValue(badgeOffset);
                }
                composerImpl.endReplaceableGroup();
                Modifier badgeModifier = boxScope.a(androidx.compose.foundation.layout.a_2.t(modifier2, (Function1) badgeOffset), ConnectionLabelFormatter.badgeAlignment);
                long badgeColor = Color.copy(AppColors.badge, 0.5f);
                y6_2.a(badgeModifier, CornerShapes.roundedCorners(8, 0, cornerRadius, 0), badgeColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(composerImpl, 1581698860, new ComposableContentSwitch(count, 18)), composerImpl, 12583296, 120);
            }
            // Closes the groups opened for the box and its node before the outer replaceable group
            // ends.
            ComposeGroups.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The scope is null when nothing in the body can trigger recomposition. Otherwise it is
        // given a FloorAddContentWrapper holding the same arguments and flags as this call.
        if (scope != null) {
            scope.updateScope(new FloorAddContentWrapper(modifier2, event, count, removeEventCard, remainingLifetime, changed, defaults));
        }
    }
}
