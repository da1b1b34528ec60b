/*
 * Builds one ColorScheme from the palette entries on a_2 when the class loads and wraps composable
 * content in a theme that uses it. ThemedContent records which arguments changed and skips its
 * body when none changed and the composer allows skipping. It then registers itself to run again
 * with its original arguments.
 */
package app.theme;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.i9_2;
import androidx.compose.material3.ColorScheme;

import app.compose.lambdas.g_2;

import g0.f1_2;
import speedtest.ui.g0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ThemedContainer {
    public static final ColorScheme colorScheme;

    static {
        ProvidableCompositionLocal compositionLocal = a1_2.a;
        colorScheme = a1_2.d(a_2.O, a_2.P, a_2.Q, a_2.R, a_2.n0, a_2.S, a_2.T, a_2.U, a_2.V, a_2.W, a_2.X, a_2.Y,
                a_2.Z, a_2.e0, a_2.f0, a_2.g0, a_2.h0, a_2.i0, a_2.j0, a_2.o0, a_2.m0, a_2.l0, a_2.a0, a_2.c0,
                a_2.b0, a_2.d0, a_2.k0, a_2.p0, a_2.q0);

        // Second scheme is built from the other palette entries; its result is not kept
        a1_2.d(a_2.l, a_2.m, a_2.n, a_2.o, a_2.K, a_2.p, a_2.q, a_2.r, a_2.s, a_2.t, a_2.u, a_2.v, a_2.w, a_2.B,
                a_2.C, a_2.D, a_2.E, a_2.F, a_2.G, a_2.L, a_2.J, a_2.I, a_2.x, a_2.z, a_2.y, a_2.A, a_2.H, a_2.M,
                a_2.N);
    }

    /**
     * changed carries the caller's change bits: the 14 mask covers enabled and the 112 mask covers
     * content. Bit 1 of defaults means enabled takes its default, and bit 2 means content is
     * treated as a default.
     */
    public static final void ThemedContent(boolean enabled, ek.e_2 content, Composer composer, final int changed, final int defaults) {
        int dirty;
        lh.a_2.P(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1907581757);
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // For enabled, 4 means changed and 2 means the same as the last composition.
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // For content, 32 means a different instance and 16 means the same one.
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // 91 masks the state bits of both arguments, and 18 means both are unchanged (2 + 16). The
        // body is skipped only in that case and when the composer allows skipping.
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            // When bit 1 of defaults is set, enabled is forced to true regardless of the passed
            // value.
            final boolean enabledValue = enabledDefault != 0 ? true : enabled;
            // Passes the fixed colorScheme and the typography read from the current composition,
            // together with a lambda that carries enabledValue, content and dirty.
            g.b_2.a(colorScheme, null, (Typography) composerImpl.consume(i9_2.a), f1_2.l(composerImpl, -286484247, new g0_2(enabledValue, content, dirty)), composerImpl, 3078, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Lets the composition restart this call with the same arguments
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new g_2(enabled, content, changed, defaults, 1));
        }
    }
}
