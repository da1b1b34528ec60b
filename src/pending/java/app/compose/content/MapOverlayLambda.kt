/*
 * Builds three Compose bodies behind one three-argument function object, and the constructor used
 * fixes which one runs by setting id. Id 0 lays out a row with the ic_site_base drawable, tinted
 * according to the connection mode, next to a column holding the title, an optional status row and
 * a technologies row. Id 1 composes the live map overlay: viewport, site, line and area layers,
 * the floating panels and the layer settings sheet. Id 2 emits a column that hands the info panel
 * and its page lists to a paged content lambda. Every constructor stores its arguments in the same
 * generic fields, whose meaning depends on id, and invoke casts them back inside the matching
 * branch.
 */
package app.compose.content

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import layout.VerticalAlignElement
import androidx.compose.material3.f9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.lambda.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import node.NodeOperations as ComposeUiNode
import app.actions.StateSupplier
import groups.LayoutGroups as Helpers
import ui.lambdas.CellSiteMapper
import app.celltest.InfoPanelContent
import app.celltest.InfoPanelPageLambda
import app.compose.lambdas.MultiplexLambda
import app.livemap.CameraFollowEffect
import app.livemap.LiveMapFabContent
import app.livemap.sheet.LayerSheet
import app.map.MapCompositionLocals
import app.map.OverlayContent
import app.map.OverlayContentImpl
import app.map.annotations.SiteAnnotationManager
import app.map.markers.SiteMarkerContentLambda
import app.map.state.ConnectionMode
import app.map.viewport.MapViewport
import app.serializers.DetailedSite
import app.theme.LayoutDimens
import com.mapbox.maps.MapView
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlin.jvm.internal.Lambda
import n0.v
import androidx.compose.foundation.layout.c
import k2.L

/**
 * Each instance is built once with all its inputs and is then invoked by the composition with
 * (scope, composer, changed bits). Only branch 1 reads p1. Branches 0 and 1 read p3, while branch
 * 2 reads the stored changedFlags instead.
 */
class MapOverlayLambda : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    // Selects which of the three composable bodies this instance runs.
    val id: Int
    /**
     * Holds the main input for the branch: a LiveMapViewModel for id 1, a ConnectionMode for id 0,
     * and an InfoPanelContent for id 2. The remaining fields are reused the same way, so a field's
     * type is known only together with id.
     */
    val owner: Any?
    val detail: Any?
    val items: Any?
    val extra: Any?
    val action: Any?
    val changedFlags: Int
    /**
     * Holds the onEvent function for id 1, the nullable status string for id 0, and the page
     * detail list for id 2.
     */
    val callback: Any?

    constructor(
        model: LiveMapViewModel,
        mapper: CellSiteMapper,
        panelState: MutableState<*>,
        context: Context,
        onAction: Function0<*>,
        changed: Int,
        onEvent: Function2<*, *, *>
    ) : super(3) {
        // Selects branch 1, the map overlay. Here detail holds the CellSiteMapper, items holds the
        // shared panel state, and extra holds the Context that branch 1 later passes on to the
        // panel content.
        id = 1
        owner = model
        detail = mapper
        items = panelState
        extra = context
        action = onAction
        changedFlags = changed
        callback = onEvent
    }

    /**
     * Dispatches on id to one of three bodies, and each body returns Unit. Any id other than 0 or
     * 1 runs the info-panel branch, but only the third constructor sets such a value (2).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (id) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Applies the standard Compose skip test. If the masked bits equal 16 and the
                // composer is skipping, the whole body is skipped. For example, changed = 16 gives
                // 16 and 0x51 = 16, so a skipping composer returns right away without emitting
                // anything.
                if (changed and 0x51 == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.y(Modifier, 0.0f, LayoutDimens.paddingSmall, 1)
                val mode = owner as ConnectionMode
                val site = detail as DetailedSite?
                val generations = items as List<*>
                val title = action as String
                val status = callback as String?
                val technologies = extra as List<*>
                // Each casted field must match the second constructor's argument order: owner is
                // the mode, detail the site, items the generations, action the title, callback the
                // status and extra the technologies.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangement.Start
                val rowAlignment = Alignment.Top
                val rowPolicy = y.l1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val rowMaterializer = androidx.compose.ui.layout.a_2.n(rowModifier)
                // The applier check is done once and reused for the column, status and
                // technologies nodes below, since the composer does not change within this call. A
                // failed check ends in a NullPointerException before any node is started.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // On first composition a new layout node is created from the factory. On
                // recomposition the existing node at this position is reused, so the structure
                // emitted must stay the same between passes.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                com.bumptech.glide.e_2.C0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                com.bumptech.glide.e_2.C0(composerImpl, rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Writes the compound key hash only when the node is new or the remembered hash
                // differs. This avoids an update on every recomposition when nothing moved.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    Helpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Helpers.startLayoutContent(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
                // Icon tint: site status in the first mode, technology generation in the second.
                val ordinal = mode.ordinal
                val colorRes: Int
                // Ordinal 0 colours by site status and ordinal 1 by technology generation. Any
                // other ordinal throws after its group call, so adding a ConnectionMode value
                // requires a new branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl.startReplaceableGroup(565929802)
                        composerImpl.v(false)
                        throw androidx.fragment.app.y_2(11, 0)
                    }
                    composerImpl.startReplaceableGroup(565933105)
                    val generation = tj.q_2.l1(generations) as Int?
                    colorRes = when (generation) {
                        5 -> R.color.technology_5g
                        4 -> R.color.technology_4g
                        3 -> R.color.technology_3g
                        2 -> R.color.technology_2g
                        else -> R.color.site_unknown
                    }
                } else {
                    composerImpl.startReplaceableGroup(565932890)
                    val siteStatus = site?.status
                    // A null site gives a null status, which takes the site_unknown colour just as
                    // an unmatched code such as 3 does.
                    colorRes = when (siteStatus) {
                        0 -> R.color.site_status_online
                        1 -> R.color.site_status_maintenance
                        2 -> R.color.site_status_impacted
                        else -> R.color.site_unknown
                    }
                }
                val color = com.google.crypto.tink.internal.u_2.E(colorRes, composerImpl)
                composerImpl.v(false)
                // API level 29 and above takes the first branch. Older levels build a
                // PorterDuffColorFilter directly from the converted colour and the same mode
                // number 5.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    d1.m_2.a.a(color, 5)
                } else {
                    PorterDuffColorFilter(
                        androidx.compose.ui.graphics.a_2.v(color),
                        androidx.compose.ui.graphics.a_2.x(5)
                    )
                }
                val tint = d1.t_2(filter)
                val painter = kotlin.jvm.internal.k_2.v(R.drawable.ic_site_base, composerImpl)
                val iconSize = androidx.compose.foundation.layout.d_2.o(Modifier, 72f)
                val iconModifier = iconSize.then(VerticalAlignElement(Alignment.CenterVertically))
                // The same 12f value goes into both the icon modifier and the column modifier.
                // Changing it therefore shifts the icon and the text column together.
                val horizontalPadding = 12f
                androidx.compose.foundation.a_2.c(
                    painter,
                    null,
                    androidx.compose.foundation.layout.a_2.A(iconModifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                    null,
                    null,
                    0.0f,
                    tint,
                    composerImpl,
                    56,
                    56
                )
                // The column's modifier starts from a call with 1.0f and then gets the shared 12f
                // value. The column nests inside the outer row opened above.
                val columnModifier = androidx.compose.foundation.layout.a_2.y(
                    androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f),
                    horizontalPadding,
                    0.0f,
                    2
                )
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = y.a0_2.a(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterializer = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, columnPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    Helpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Helpers.startLayoutContent(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)
                val titleSize = com.bumptech.glide.c_2.B1(20)
                val labelWeight = d2.m_2.C
                f9_2.b(
                    title, null, 0L, titleSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 131030
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(Modifier, 6f), composerImpl, 6)
                // This replaceable group wraps the conditional status row. Composition then keeps
                // the same slot layout whether or not status is null, and the row is skipped
                // entirely when status is null.
                composerImpl.startReplaceableGroup(-1305288347)
                if (status != null) {
                    composerImpl.startReplaceableGroup(693286680)
                    val statusPolicy = y.l1_2.a(rowArrangement, rowAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val statusKeyHash = composerImpl.compoundKeyHash
                    val statusLocals = composerImpl.currentCompositionLocalMap
                    val statusMaterializer = androidx.compose.ui.layout.a_2.n(Modifier)
                    if (!validApplier) {
                        com.bumptech.glide.e_2.k0()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.e_2.C0(composerImpl, statusPolicy, setMeasurePolicy)
                    com.bumptech.glide.e_2.C0(composerImpl, statusLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != statusKeyHash) {
                        Helpers.updateCompositeKeyHash(statusKeyHash, composerImpl, statusKeyHash, setKeyHash)
                    }
                    Helpers.startLayoutContent(composerImpl, statusMaterializer, composerImpl, 0, 2058660585)
                    // The "Status: " label and the status value are two separate calls inside one
                    // row. Only the label call receives labelWeight.
                    f9_2.b(
                        "Status: ", null, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 196614, 0, 131038
                    )
                    f9_2.b(
                        status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                    Helpers.endLayoutContent(composerImpl, false, true, false, false)
                }
                composerImpl.v(false)
                composerImpl.startReplaceableGroup(693286680)
                val technologiesPolicy = y.l1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val technologiesKeyHash = composerImpl.compoundKeyHash
                val technologiesLocals = composerImpl.currentCompositionLocalMap
                val technologiesMaterializer = androidx.compose.ui.layout.a_2.n(Modifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, technologiesPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, technologiesLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != technologiesKeyHash) {
                    Helpers.updateCompositeKeyHash(technologiesKeyHash, composerImpl, technologiesKeyHash, setKeyHash)
                }
                Helpers.startLayoutContent(composerImpl, technologiesMaterializer, composerImpl, 0, 2058660585)
                f9_2.b(
                    "Technologies: ", null, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196614, 0, 131038
                )
                composerImpl.startReplaceableGroup(104588113)
                // Non-empty lists are joined with ", " using each element's toString. For example,
                // a list of 4 and 5 becomes "4, 5". An empty list falls back to the R.string.na
                // resource through the call below.
                val technologyText = if (!technologies.isEmpty()) {
                    technologies.joinToString(", ")
                } else {
                    g0.f1_2.O(R.string.na, composerImpl)
                }
                composerImpl.v(false)
                f9_2.b(
                    technologyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131070
                )
                // The three closes run in reverse order of opening: first the technologies row,
                // then the text column, then the outer row. Removing or reordering any of them
                // would leave the layout groups unbalanced.
                Helpers.endLayoutContent(composerImpl, false, true, false, false)
                Helpers.endLayoutContent(composerImpl, false, true, false, false)
                Helpers.endLayoutContent(composerImpl, false, true, false, false)
                return Unit
            }
            1 -> {
                val scope = p1 as OverlayContent
                val composer = p2 as Composer
                val changedIn = (p3 as Number).toInt()
                // If the scope's three change bits (mask 0xe) are all unset, the composer is asked
                // whether scope changed, and 4 (changed) or 2 (same) is added. For example,
                // changedIn = 16 with an unchanged scope becomes 18.
                val changed = if (changedIn and 0xe == 0) {
                    changedIn or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedIn
                }
                // Skips only when bit 16 is set and the scope bits say unchanged. For example, 18
                // and 0x5b = 18 returns early on a skipping composer, while 20 (scope changed)
                // does not.
                if (changed and 0x5b == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val model = owner as LiveMapViewModel
                val cameraState = kotlin.jvm.internal.k_2.l(model.mapCameraState, composer)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                // The remember pattern means the viewport state is built only on first
                // composition, while the slot still holds Composer.Empty. Later passes reuse it,
                // and the stored object keeps the cameraState it was first built from.
                var viewportState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (viewportState == empty) {
                    viewportState = kotlin.jvm.internal.k_2.p(StateSupplier(cameraState, 20))
                    composerImpl.updateRememberedValue(viewportState)
                }
                composerImpl.v(false)
                val viewport = viewportState as State<*>
                // panelState is created here and is separate from the items field. It is handed
                // only to CameraFollowEffect, whereas panelHolder below is the state that came in
                // through the constructor.
                val panelState = ia.b_2.x(arrayOf<Any>(), null, MapOverlayDefaults.initialPanelState, composerImpl, 6) as MutableState<*>
                val mapView = composerImpl.consume(MapCompositionLocals.LocalMapView) as MapView
                ia.b_2.d(cameraState.value, mapView, CameraFollowEffect(mapView, panelState, cameraState, null), composerImpl)
                val viewportValue = viewport.value as MapViewport
                // Moves the scope's change bits into the second parameter slot for the calls on
                // overlay. For example, changed = 18 gives 18 shl 3 = 144, and 144 and 0x70 = 16.
                val scopeChanged = changed shl 3 and 0x70
                val overlay = scope as OverlayContentImpl
                // The viewport is applied before any layer is added, and each later layer call
                // goes through the same overlay scope.
                overlay.ApplyViewport(viewportValue, composerImpl, scopeChanged)
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedManager = composerImpl.rememberedValue()
                // The annotation manager is read from the model only once and then remembered. If
                // the model later exposes a different manager, this composition keeps the first
                // one.
                if (rememberedManager == empty) {
                    rememberedManager = model.siteAnnotationManager
                    composerImpl.updateRememberedValue(rememberedManager)
                }
                composerImpl.v(false)
                val siteManager = rememberedManager as SiteAnnotationManager
                val noItems = emptyList<Any?>()
                val lineFeatures = si.f_2.s(model.lineFeatures, noItems, composerImpl)
                val areaFeatures = si.f_2.s(model.areaFeatures, noItems, composerImpl)
                val sites = si.f_2.s(model.sites, noItems, composerImpl)
                composerImpl.startReplaceableGroup(-492369756)
                // The derived sites state is also built once from the sites State object. It is
                // passed on to the panel content further down, not used directly here.
                var sitesState = composerImpl.rememberedValue()
                if (sitesState == empty) {
                    sitesState = kotlin.jvm.internal.k_2.p(StateSupplier(sites, 19))
                    composerImpl.updateRememberedValue(sitesState)
                }
                composerImpl.v(false)
                val derivedSites = sitesState as State<*>
                val noSelection = tj.t_2.w
                val selectedSites = si.f_2.s(model.selectedSites, noSelection, composerImpl)
                val selectedCells = kotlin.jvm.internal.k_2.k(model.selectedCells, noSelection, null, composerImpl, 2)
                val uiState = kotlin.jvm.internal.k_2.l(model.uiState, composerImpl)
                val layerSettings = model.layerSettings
                val showLines = kotlin.jvm.internal.k_2.l(layerSettings.toggles.showLines, composerImpl)
                val toggles = layerSettings.toggles
                val showAreas = kotlin.jvm.internal.k_2.l(toggles.showAreas, composerImpl)
                val showSites = kotlin.jvm.internal.k_2.l(toggles.showSites, composerImpl)
                val showSiteLabels = kotlin.jvm.internal.k_2.l(toggles.showSiteLabels, composerImpl)
                composerImpl.startReplaceableGroup(-1080916822)
                // Layers are added in a fixed order: sites, then lines, then areas. Each one sits
                // in its own replaceable group and is gated by its toggle, so turning one off
                // removes only that layer's slots.
                if (showSites.value) {
                    // The flags worked through: changed = 18 gives 18 shl 6 = 1152, and 1152 and
                    // 0x380 = 128. OR-ing in 0x38 then gives 184.
                    overlay.SiteLayer(
                        siteManager,
                        g0.f1_2.l(
                            composerImpl,
                            690197424,
                            SiteMarkerContentLambda(selectedSites, selectedCells, showSiteLabels, sites, 2)
                        ),
                        composerImpl,
                        changed shl 6 and 0x380 or 0x38
                    )
                }
                composerImpl.v(false)
                composerImpl.startReplaceableGroup(-1080916358)
                if (showLines.value) {
                    // The line and area layers both receive the shifted scope bits with bit 8
                    // added. With changed = 18 this comes to 16 or 8 = 24.
                    overlay.LineLayer(lineFeatures.value, composerImpl, scopeChanged or 8)
                }
                composerImpl.v(false)
                composerImpl.startReplaceableGroup(-1080916297)
                if (showAreas.value) {
                    overlay.AreaLayer(areaFeatures.value, composerImpl, scopeChanged or 8)
                }
                composerImpl.v(false)
                val primaryPanel = kotlin.jvm.internal.k_2.l(model.primaryPanel, composerImpl)
                val secondaryPanel = kotlin.jvm.internal.k_2.l(model.secondaryPanel, composerImpl)
                val panelHolder = items as MutableState<*>
                // The panel call receives the primary and secondary panel values together with the
                // mapper. It also gets two LiveMapFabContent lambdas that differ only by index 0
                // and 1, plus a third content lambda carrying almost every stored field and
                // several of the states collected above.
                com.bumptech.glide.e_2.p(
                    androidx.compose.foundation.layout.a_2.D(Modifier),
                    primaryPanel.value,
                    detail as CellSiteMapper,
                    secondaryPanel.value,
                    g0.f1_2.l(composerImpl, 839816582, LiveMapFabContent(panelHolder, model, 0)),
                    g0.f1_2.l(composerImpl, -1199646905, LiveMapFabContent(panelHolder, model, 1)),
                    g0.f1_2.l(
                        composerImpl,
                        1055856904,
                        androidx.navigation.compose.w_2(
                            panelHolder,
                            scope,
                            changed,
                            model,
                            uiState,
                            derivedSites,
                            extra as Context,
                            action as Function0<*>,
                            changedFlags,
                            callback as Function2<*, *, *>,
                            secondaryPanel,
                            primaryPanel
                        )
                    ),
                    0.0f,
                    0.0f,
                    composerImpl,
                    1794048,
                    384
                )
                val sheetState = com.google.crypto.tink.internal.u_2.n0(composerImpl)
                val showLayerSheet = kotlin.jvm.internal.k_2.l(model.showLayerSheet, composerImpl)
                val density = composerImpl.consume(androidx.compose.ui.platform.i1_2.e)
                composerImpl.startReplaceableGroup(-1080910468)
                val bottomInset = density.L(androidx.compose.foundation.layout.a_2.m(composerImpl).c(density))
                composerImpl.v(false)
                // The layer sheet is composed only while showLayerSheet is true. It receives the
                // sheet state, the model, bottomInset, and a MultiplexLambda built from the four
                // layer toggles.
                if (showLayerSheet.value) {
                    LayerSheet.LayerSettingsSheet(
                        sheetState,
                        model,
                        bottomInset,
                        MultiplexLambda(showLines, model, showAreas, showSites, showSiteLabels, 5),
                        composerImpl,
                        64,
                        0
                    )
                }
                return Unit
            }
            else -> {
                // Unlike the other branches, this one never checks changed bits or returns early,
                // so it emits its column on every invocation. It also ignores p1 and p3.
                val composer = p2 as Composer
                val panel = owner as InfoPanelContent
                val pageItems = items as List<*>
                // The selected index may be null and is passed unchanged into InfoPanelPageLambda
                // together with the four page lists.
                val selectedIndex = detail as Int?
                val pageTitles = extra as List<*>
                val pageValues = action as List<*>
                val pageDetails = callback as List<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = y.a0_2.a(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnMaterializer = androidx.compose.ui.layout.a_2.n(Modifier)
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    Helpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Helpers.startLayoutContent(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.i(Modifier, LayoutDimens.paddingSmall),
                    composerImpl,
                    6
                )
                // The flags come from the stored changedFlags. For example, 0x80 shr 6 = 2, and 2
                // and 0xe = 2, which OR-ed with 0x186000 gives 0x186002.
                u8.a_2.a(
                    panel,
                    null,
                    null,
                    null,
                    "Info Panel Swapper",
                    null,
                    g0.f1_2.l(
                        composerImpl,
                        -1807279688,
                        InfoPanelPageLambda(pageItems, selectedIndex, pageTitles, pageValues, pageDetails)
                    ),
                    composerImpl,
                    changedFlags shr 6 and 0xe or 0x186000,
                    46
                )
                // This single close matches the one column opened at the top of this branch.
                Helpers.endLayoutContent(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }

    /**
     * Selects branch 0, the site summary row. The changed argument is stored in changedFlags, but
     * that branch reads its change bits from p3 when invoked.
     */
    constructor(
        mode: ConnectionMode,
        site: DetailedSite?,
        generations: List<*>,
        changed: Int,
        title: String,
        status: String?,
        technologies: ArrayList<*>
    ) : super(3) {
        // This constructor assigns changedFlags before action, callback and extra. Order does not
        // matter here because every field is a final assignment.
        id = 0
        owner = mode
        detail = site
        items = generations
        changedFlags = changed
        action = title
        callback = status
        extra = technologies
    }

    /**
     * Selects branch 2. The four page lists and the selected index travel unchanged into the page
     * lambda, and only changedFlags is reshaped, as shown in the worked example above.
     */
    constructor(
        panel: InfoPanelContent,
        changed: Int,
        pageItems: List<*>,
        selectedIndex: Int?,
        pageTitles: List<*>,
        pageValues: List<*>,
        pageDetails: List<*>
    ) : super(3) {
        // Here owner holds the panel object, and items, extra, action and callback hold the page
        // items, titles, values and details.
        id = 2
        owner = panel
        changedFlags = changed
        items = pageItems
        detail = selectedIndex
        extra = pageTitles
        action = pageValues
        callback = pageDetails
    }
}
