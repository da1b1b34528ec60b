/*
 * Lays out a settings screen that resolves its view model, starts a side effect with it and lists
 * three named sections. Each section is drawn by settingsItem as a clickable box whose look
 * depends on whether its name matches the view model's current state. Both composables pack
 * per-argument change bits into a dirty mask and skip their body when every argument is reported
 * unchanged and the composer allows it. Each ends by storing a lambda built from its arguments in
 * the current restart scope.
 */
package app.search.ui

import android.content.Context
import androidx.compose.ui.unit.dp
import layoutweight.LayoutWeightElement
import androidx.compose.ui.platform.p0_2
import androidx.lifecycle.k_2
import d1.s_2
import speedtest.ui.f1_2
import app.base.n_2
import app.ui.lambda.j_2
import app.ui.lambda.q2_2
import app.ui.lambda.y_2
import pk.z_2
import app.view.n0_2
import app.actions.n1_2
import app.ui2.a0_2
import app.ui2.d1_2
import app.ui2.v_2
import y0.m_2
import n0.A0
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.d
import n0.g
import n0.g0
import n0.h
import n0.i
import n0.i0
import n0.m
import n0.m0
import n0.n0
import n0.o
import n0.p
import n0.p0
import n0.v
import n0.w
import n0.z
import n0.I
import y0.m
import androidx.lifecycle.h
import d1.j

object SettingsScreens {
    /**
     * Each name is both the title passed to settingsItem and the value compared with the view
     * model's state to mark the active item; items are emitted in this order.
     */
    val sectionNames: List<String> =
        listOf(
            "general_network_testing",
            "in_building_survey",
            "site_testing",
        )

    /**
     * Parameters follow Compose's calling convention. changed carries three bits per argument (0xe
     * for paddingValues, 0x70 for navHostController). defaults carries one bit per argument (1, 2,
     * 4), set when the caller left that argument out.
     */
    fun settingsNavHost(
        paddingValues: Function0<*>,
        navHostController: Function0<*>,
        viewModel: fg.a_2?,
        composer: j_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as y_2
        composerImpl.n0(-1666023394)
        // A defaulted argument is marked 6. An argument whose slot in changed is 0 is compared
        // with the composer's stored value and marked 4 if it differs or 2 if not. Otherwise the
        // caller's bits stand.
        var dirty =
            if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.i(paddingValues)) 4 else 2)
            } else {
                changed
            }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.i(navHostController)) 32 else 16)
        }
        val viewModelDefault = defaults and 4
        // Skipping needs a defaulted viewModel and masked bits equal to 146. Example: defaults 4,
        // changed 0 and both lambdas unchanged give 2 | 16; the default adds 0x80, so 146 matches,
        // and if K() allows, g0 skips the body and viewModel keeps the passed value.
        val resolvedViewModel: fg.a_2?
        if (viewModelDefault == 4 &&
            ((if (viewModelDefault != 0) dirty or 0x80 else dirty) and 0x2db) == 146 &&
            composerImpl.K()
        ) {
            composerImpl.g0()
            resolvedViewModel = viewModel
        } else {
            composerImpl.i0()
            // When bit 0 of changed is set and I() is false, the passed viewModel is kept without
            // resolving a default.
            if ((changed and 1) != 0 && !composerImpl.I()) {
                composerImpl.g0()
                resolvedViewModel = viewModel
            } else if (viewModelDefault != 0) {
                // No view model given: take it from the current store owner
                composerImpl.m0(1729797275)
                val owner =
                    g4.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners of type k_2 supply their own creation extras; any other owner gets the
                // shared f4.a_2.b.
                val extras = if (owner is k_2) owner.h() else f4.a_2.b
                // z_2.j1 gets or creates the fg.a_2 instance for this owner with a null key,
                // inside its own m0/v(false) group.
                val created = z_2.j1(fg.a_2::class.java, owner, null, extras, composerImpl)
                composerImpl.v(false)
                resolvedViewModel = created as fg.a_2
            } else {
                resolvedViewModel = viewModel
            }
            composerImpl.w()
            // The context is read from the composition local p0_2.b and shared by the effect and
            // every section's click handler.
            val context = composerImpl.m(p0_2.b) as Context
            // The effect's key is the constant Unit, so it never differs between calls.
            ia.b_2.c(Unit, e_2(resolvedViewModel, context, null), composerImpl)
            // Throws NullPointerException if no view model was resolved; the returned holder's
            // value is compared with each section name below.
            val selected = kotlin.jvm.internal.k_2.l(resolvedViewModel!!.state, composerImpl)
            val base = y0.j_2.c
            // Fills the width (ai.c_2.a) before applying the padding, which the first lambda must
            // return as a d1_2, or the cast fails.
            val columnModifier =
                androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.w(base, ai.c_2.a),
                    paddingValues.invoke() as d1_2,
                )
            val arrangement = y.m_2.g(ai.c_2.b)
            // The groups opened here are closed by n_2.u and v(false) after the loop, so any code
            // added between them must keep that pairing.
            composerImpl.m0(-483455358)
            val measurePolicy = a0_2.a(arrangement, pe.f_2.b0, composerImpl)
            composerImpl.m0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.p()
            val constructor = s1.g_2.b
            val skippableContent = androidx.compose.ui.layout.a_2.n(columnModifier)
            // Emitting a node needs an applier of type n0.d_2; with any other applier, e_2.k0 runs
            // and a NullPointerException is thrown.
            if (composerImpl.a !is n0.d_2) {
                com.bumptech.glide.e_2.k0()
                throw NullPointerException()
            }
            composerImpl.p0()
            // When M is true the composer is inserting, so the node is created from the
            // constructor; otherwise the existing node is reused through C0.
            if (composerImpl.M) {
                composerImpl.o(constructor)
            } else {
                composerImpl.C0()
            }
            // Sets the measure policy and the local map on the node through the setters s1.g_2.f
            // and s1.g_2.e.
            com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
            com.bumptech.glide.e_2.C0(composerImpl, localMap, s1.g_2.e)
            val setCompositeKeyHash = s1.g_2.i
            // The key hash is written only on insert or when the stored value differs, so a reused
            // node with the same hash skips the write.
            if (composerImpl.M || composerImpl.N() != compositeKeyHash) {
                n_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            a0.i_2.s(0, skippableContent, q2_2(composerImpl), composerImpl, 2058660585, -1095558213)
            // Every section gets a weight of 1 with fill on, so the three items split the
            // available space evenly.
            for (name in sectionNames) {
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                base.m(element)
                // Each item is called with changed 0 and defaults 0, so it compares every argument
                // itself.
                settingsItem(
                    element,
                    name,
                    (selected.value as String?) == name,
                    n0_2(resolvedViewModel, context, name, navHostController, 6),
                    composerImpl,
                    0,
                    0,
                )
            }
            n_2.u(composerImpl, false, false, true, false)
            composerImpl.v(false)
        }
        // z() returns the current restart scope or null. Its d field receives b0.w_2 built from
        // this call's arguments, with the resolved view model in place of the passed one.
        val scope = composerImpl.z()
        if (scope != null) {
            scope.d = b0.w_2(paddingValues, navHostController, resolvedViewModel, changed, defaults, 13)
        }
    }

    /**
     * Draws one section: a box that fills its modifier, takes clicks through onClick and is styled
     * by a_2.a(1, color). The color is s_2.j when isActive and ai.a_2.c otherwise, and n1_2 draws
     * the title inside.
     */
    fun settingsItem(
        modifier: m_2,
        title: String,
        isActive: Boolean,
        onClick: Function0<*>,
        composer: j_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as y_2
        composerImpl.n0(-738952841)
        val modifierDefault = defaults and 1
        var itemModifier = modifier
        // Uses the same per-argument encoding as settingsNavHost, here for four slots (0xe, 0x70,
        // 0x380, 0x1c00) with defaults bits 1, 2, 4 and 8.
        var dirty =
            if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(isActive)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
        }
        // 0x16db keeps bit 0 plus the low and high bit of each slot. 1170 (2 | 16 | 128 | 1024)
        // means bit 0 is clear and every argument is reported unchanged; for example, changed 0
        // with all four compared equal matches.
        if ((dirty and 0x16db) == 1170 && composerImpl.K()) {
            composerImpl.g0()
        } else {
            if (modifierDefault != 0) {
                // A defaulted modifier falls back to y0.j_2.c, and the restart scope below stores
                // this fallback rather than the passed value.
                itemModifier = y0.j_2.c
            }
            val filled = androidx.compose.foundation.layout.d_2.f(itemModifier)
            // N() reads the stored slot. A new click handler is built and stored with A0 only when
            // onClick differs or the slot holds the empty marker zl.a_2.S, so the same handler
            // object survives calls with an unchanged onClick.
            composerImpl.m0(1157296644)
            val onClickChanged = composerImpl.g(onClick)
            var clickHandler = composerImpl.N()
            if (onClickChanged || clickHandler === zl.a_2.S) {
                clickHandler = g0.m_2(onClick, 23)
                composerImpl.A0(clickHandler)
            }
            composerImpl.v(false)
            com.bumptech.glide.d_2.h(
                androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.a_2.l(filled, clickHandler as Function0<*>),
                    androidx.compose.foundation.a_2.a(1, if (isActive) s_2.j else ai.a_2.c),
                    f0.f_2.a(13),
                ),
                null,
                null,
                null,
                f1_2.l(composerImpl, -46499086, n1_2(itemModifier, 9, title)),
                composerImpl,
                24576,
                14,
            )
        }
        // When a restart scope exists, it stores v_2 with this call's arguments and tag 1.
        val scope = composerImpl.z()
        if (scope != null) {
            scope.d = v_2(itemModifier, title, isActive, onClick, changed, defaults, 1)
        }
    }

    /**
     * The persona selection page (the settings_persona route): the persona screen above
     * (settingsNavHost) with its view model taken from the current store owner. A persona picked
     * there is stored (app.view.n0_2) and the page goes back.
     */
    @androidx.compose.runtime.Composable
    fun settingsItem(
        controllerProvider: () -> androidx.navigation.NavController,
        @Suppress("UNUSED_PARAMETER") onNavigate: () -> Unit,
    ) {
        // Defaults bit 4: settingsNavHost takes the view model from the LocalViewModelStoreOwner.
        settingsNavHost(
            { androidx.compose.foundation.layout.PaddingValues(16.dp) },
            { controllerProvider().popBackStack() },
            null,
            androidx.compose.runtime.currentComposer,
            0,
            4,
        )
    }
}
