/*
 * Collects helpers shared across the app as static members of an abstract class's companion, while
 * the class itself only declares callbacks and properties for subclasses to implement. The Compose
 * functions (themedContainer, neighboursContent, neighboursInfoContent, reorderableItem,
 * reorderableItemBody, Base64ImageView) share one flow: cast the composer to n0.y_2, fold changed
 * and defaults into 3-bit dirty slots, skip or emit the body, then store a restart lambda built
 * from the original arguments in scope.d. neighboursContent hands its converted cell list to
 * neighboursInfoContent, and reorderableItem delegates to reorderableItemBody, which uses
 * withZIndex. The serializer helpers resolve collection, map, pair-like and array types from
 * per-argument serializers. The remaining members cover a coroutine delay, a binary search, list
 * joining, component casting and a cached info icon.
 */
package app.dispatch2

import arrays.m1_2
import arrays.u1_2

import android.content.Context
import android.util.Base64
import android.view.KeyEvent

import androidx.compose.material3.a1_2
import androidx.compose.material3.d7
import androidx.compose.material3.h9_2
import androidx.compose.material3.i5_2
import androidx.compose.material3.i9_2
import androidx.compose.material3.r5_2
import androidx.compose.material3.s5_2
import androidx.compose.material3.x2_2
import androidx.compose.material3.z0_2
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.p2

import com.google.android.gms.internal.measurement.h3_2
import com.bralatro.datacollectorlib.model.CellDataModel

import fc.b1_2

import speedtest.ui.f1_2

import java.lang.reflect.Type
import java.util.Locale

import app.ui.lambda.q2_2
import app.ui.lambda.x1_2

import s1.g1_2

import si.s1_2

import app.actions.k1_2
import app.actions.o1_2

import ui.c4_2

import app.ui2.y1_2
import n0.A0
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.d
import n0.g
import n0.g0
import n0.i
import n0.i0
import n0.m
import n0.m0
import n0.n0
import n0.o
import n0.p
import n0.p0
import n0.u
import n0.v
import n0.w
import n0.x
import n0.z
import androidx.compose.material3.r
import d1.a as d1A
import sj.a as sjA

/**
 * The constructor parameter kind is never read, which is what the suppression covers.
 */
@Suppress("UNUSED_PARAMETER")
abstract class SharedUtils(kind: Int) {
    abstract val isAvailable: Boolean
    abstract fun onEntryChanged(prev: n2.g_2, changed: n2.g_2)
    abstract fun assignThread(waiter: n2.g_2, thread: Thread)
    abstract fun setTitle(t: CharSequence)
    abstract fun setRunning(state: Boolean)
    abstract val context: Context
    /**
     * Returns null unless a subclass overrides it, so callers must handle a missing renderer.
     */
    open fun createRenderer(v: RendererCallback): j.c_2? = null
    abstract fun canMerge(future: n2.h_2, expected: n2.d_2, update: n2.d_2): Boolean
    abstract val depth: Int
    abstract fun matchesKey(bundle: n2.h_2, s: Any?, t: Any?): Boolean
    abstract fun setSelected(selected: Boolean)
    abstract fun onFinish()
    abstract fun onSelect(obj: Any?)
    abstract fun createHandler(callback: c4_2): si.p0_2
    abstract fun onTransmit(timestamp: si.f1_2, data: s1_2)
    abstract fun onReceive(timestamp: si.f1_2)
    abstract fun setEnabledState(e: Boolean)
    abstract fun onBind(host: zl.o0_2, handle: Any?)
    abstract fun isSameEntry(bundle: n2.h_2, a: n2.g_2, b: n2.g_2): Boolean
    abstract fun handleKeyAction(keyAction: Int, event: KeyEvent): Boolean
    abstract fun setLoading(isLoading: Boolean)
    /**
     * These defaults make the flags read false and the key, pause and stop hooks do nothing until
     * a subclass overrides them.
     */
    open val isInteractive: Boolean get() = false
    open val hasPendingWork: Boolean get() = false
    open val isActive: Boolean get() = false
    open fun onKeyEvent(e: KeyEvent): Boolean = false
    open fun onPause() {}
    open fun onStop() {}

    companion object {
        // Built lazily by buildInfoIcon
        @JvmField
        var infoIcon: h1.f_2? = null

        @JvmField
        val defaultInsets = l0.g_2(0.16f, 0.12f, 0.08f, 0.12f)

        /**
         * Zero-length arrays hold no slots to write into, so one instance of each can be shared by
         * every caller.
         */
        @JvmField
        val emptyIntArray: IntArray = IntArray(0)

        @JvmField
        val emptyObjectArray: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val defaultScale = b8.m_2(3)

        @JvmField
        val defaultFlags = n0.s_2(5)

        /**
         * Builds a 31-based polynomial hash from g.a(), the content hash of typeParams, and two
         * running hashes over the yk.g_2 items yielded by yk.i_2(g, 0). If that iterator yields
         * nothing, both running hashes stay 1, so the result is 31 * (31 * (31 * g.a().hashCode()
         * + typeParams.contentHashCode()) + 1) + 1.
         */
        @JvmStatic
        fun typeHashCode(g: yk.g_2, typeParams: Array<yk.g_2>): Int {
            var result = g.a().hashCode()
            result = 31 * result + typeParams.contentHashCode()
            // Null names contribute 0, so two items whose a() returns null hash alike.
            var argumentsRepresentation = 1
            val names = yk.i_2(g, 0)
            while (names.hasNext()) {
                val name = (names.next() as yk.g_2).a()
                argumentsRepresentation = argumentsRepresentation * 31 + (name?.hashCode() ?: 0)
            }
            var nullabilityRepresentation = 1
            // A fresh iterator is needed because the first loop consumed the previous one.
            val kinds = yk.i_2(g, 0)
            while (kinds.hasNext()) {
                val kind = (kinds.next() as yk.g_2).e()
                nullabilityRepresentation = nullabilityRepresentation * 31 + (kind?.hashCode() ?: 0)
            }
            result = 31 * result + argumentsRepresentation
            result = 31 * result + nullabilityRepresentation
            return result
        }

        /**
         * Otherwise folds the modifier with y0.j_2.c as the starting value and y1_2(3, this) as
         * the step. The m0(1219399079) call and the v(false) call bracket that fold.
         */
        @JvmStatic
        fun n0.j_2.resolveModifier(modifier: y0.m_2): y0.m_2 {
            // Nothing to expand when the modifier holds no composed elements
            if (modifier.f(d7.E)) return modifier
            val composerImpl = this as n0.y_2
            composerImpl.m0(1219399079)
            val result = modifier.i(y0.j_2.c, y1_2(3, this)) as y0.m_2
            composerImpl.v(false)
            return result
        }

        // Applies the current composition locals to a modifier
        @JvmStatic
        fun n0.j_2.injectCompositionLocals(modifier: y0.m_2): y0.m_2 {
            // Reference comparison against y0.j_2.c means only that exact empty modifier is
            // returned untouched. Any other modifier gets a CompositionLocalMapInjectionElement
            // built from p() prepended, and the result is expanded by resolveModifier.
            return if (modifier !== y0.j_2.c) {
                resolveModifier(CompositionLocalMapInjectionElement((this as n0.y_2).p()).m(modifier))
            } else {
                modifier
            }
        }

        /**
         * Returns wj.i_2.w when the element's key equals key, otherwise the element itself.
         * elementForKey below does the reverse and returns null on a mismatch.
         */
        @JvmStatic
        fun minusKeyContext(element: wj.f_2, key: wj.g_2): wj.h_2 {
            return if (element.key == key) wj.i_2.w else element
        }

        @JvmStatic
        fun elementForKey(element: wj.f_2, key: wj.g_2): wj.f_2? {
            return if (element.key != key) null else element
        }

        /**
         * Chooses a serializer from the receiver class, and list must hold one serializer per type
         * argument: 1 for collections and arrays, 2 for maps, Map.Entry and sj.i_2, 3 for sj.n_2.
         * A shorter list fails with IndexOutOfBoundsException. For example, HashMap<String, Int>
         * maps to al.h0_2(list[0], list[1], 0), while LinkedHashMap falls into the variant ending
         * in 1.
         */
        @JvmStatic
        fun lk.c_2.createSerializerForType(types: List<lk.k_2>, list: ArrayList<xk.b_2>): xk.b_2? {
            var serializer: xk.b_2? = if (this == kotlin.jvm.internal.y_2.a(Collection::class.java) ||
                this == kotlin.jvm.internal.y_2.a(List::class.java) ||
                this == kotlin.jvm.internal.y_2.a(MutableList::class.java) ||
                this == kotlin.jvm.internal.y_2.a(ArrayList::class.java)
            ) {
                // The trailing int tells al.d_2 which family was matched: 0 for Collection, List,
                // MutableList and ArrayList, 1 for HashSet, 2 for the other sets.
                al.d_2(list[0], 0)
            } else if (this == kotlin.jvm.internal.y_2.a(HashSet::class.java)) {
                al.d_2(list[0], 1)
            } else if (this == kotlin.jvm.internal.y_2.a(Set::class.java) ||
                this == kotlin.jvm.internal.y_2.a(MutableSet::class.java) ||
                this == kotlin.jvm.internal.y_2.a(LinkedHashSet::class.java)
            ) {
                al.d_2(list[0], 2)
            } else if (this == kotlin.jvm.internal.y_2.a(HashMap::class.java)) {
                al.h0_2(list[0], list[1], 0)
            } else if (this == kotlin.jvm.internal.y_2.a(Map::class.java) ||
                this == kotlin.jvm.internal.y_2.a(MutableMap::class.java) ||
                this == kotlin.jvm.internal.y_2.a(LinkedHashMap::class.java)
            ) {
                al.h0_2(list[0], list[1], 1)
            } else if (this == kotlin.jvm.internal.y_2.a(Map.Entry::class.java)) {
                val keySerializer = list[0]
                val valueSerializer = list[1]
                al.v0_2(keySerializer, valueSerializer, 0)
            } else if (this == kotlin.jvm.internal.y_2.a(sj.i_2::class.java)) {
                val keySerializer = list[0]
                val valueSerializer = list[1]
                al.v0_2(keySerializer, valueSerializer, 1)
            } else if (this == kotlin.jvm.internal.y_2.a(sj.n_2::class.java)) {
                val firstSerializer = list[0]
                val secondSerializer = list[1]
                val thirdSerializer = list[2]
                u1_2(firstSerializer, secondSerializer, thirdSerializer)
            } else if (ma.d_2.W(this).isArray) {
                val elementClass = types[0].c() as lk.c_2
                val elementSerializer = list[0]
                m1_2(elementClass, elementSerializer)
            } else {
                null
            }
            // Types not matched above fall back to b1_2.z, which receives the Java class and every
            // argument serializer in order.
            if (serializer == null) {
                val args = list.toTypedArray()
                serializer = b1_2.z(ma.d_2.W(this), *args)
            }
            return serializer
        }

        /**
         * A null from ma.d_2.r0 becomes an xk.i_2 whose message is built from the class derived
         * from type.
         */
        @JvmStatic
        fun dl.a_2.serializerOrThrow(type: Type): xk.b_2 {
            return ma.d_2.r0(this, type, true)
                ?: throw xk.i_2(com.bumptech.glide.e_2.w0(kotlin.jvm.internal.y_2.a(ma.d_2.n0(type))))
        }

        @JvmStatic
        fun dl.a_2.serializerOrThrowForKType(type: lk.k_2): xk.b_2 {
            return com.bumptech.glide.c_2.p2(this, type, true)
                ?: throw xk.i_2(com.bumptech.glide.e_2.w0(com.bumptech.glide.e_2.q0(type)))
        }

        /**
         * The two branches differ on an unresolved argument. The lenient one returns null for the
         * whole call instead of a partial list, and the strict one throws through
         * serializerOrThrowForKType. An empty typeArguments gives an empty list in both.
         */
        @JvmStatic
        fun dl.a_2.serializersForTypeArguments(
            typeArguments: List<lk.k_2>,
            failOnMissingTypeArgument: Boolean,
        ): ArrayList<xk.b_2>? {
            val list: ArrayList<xk.b_2>
            if (!failOnMissingTypeArgument) {
                list = ArrayList(nk.h_2.J0(typeArguments, 10))
                for (typeArg in typeArguments) {
                    val serializer = com.bumptech.glide.c_2.p2(this, typeArg, false) ?: return null
                    list.add(serializer)
                }
                return list
            }
            list = ArrayList(nk.h_2.J0(typeArguments, 10))
            for (typeArg in typeArguments) {
                list.add(serializerOrThrowForKType(typeArg))
            }
            return list
        }

        /**
         * Wraps content in a theme built from a color scheme, shapes and typography. Bits 1, 2 and
         * 4 of defaults mean that colorScheme, shapes and typography take their values from the
         * a1_2.a, s5_2.a and i9_2.a locals, and bit 8 means content's slot is treated as settled.
         */
        @JvmStatic
        fun themedContainer(
            colorScheme: z0_2?,
            shapes: r5_2?,
            typography: h9_2?,
            content: ek.e_2,
            composer: n0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as n0.y_2
            composerImpl.n0(-2127166334)
            var scheme = colorScheme
            // Each parameter owns a 3-bit slot of changed: 0xe for colorScheme, 0x70 for shapes,
            // 0x380 for typography, 0x1c00 for content. An empty slot is filled with 4 (scaled per
            // slot) when composerImpl.g or i returns true for the value, and with 2 otherwise.
            var dirty = if ((changed and 0xe) == 0) {
                (if ((defaults and 1) == 0 && composerImpl.g(colorScheme)) 4 else 2) or changed
            } else {
                changed
            }
            var shapeSet = shapes
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.g(shapes)) 32 else 16)
            }
            var typeSet = typography
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(typography)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
            }
            // 0x16db keeps the two low bits of each of the four slots, and 1170 is 2 + 16 + 128 +
            // 1024. So only when every slot holds the second value and K() is true does the call
            // end with g0() and rebuild nothing.
            if ((dirty and 0x16db) == 1170 && composerImpl.K()) {
                composerImpl.g0()
            } else {
                composerImpl.i0()
                // On this branch the locals are not read; only the dirty slots of defaulted
                // parameters are cleared. Otherwise the defaulted values are fetched from the
                // locals.
                if ((changed and 1) != 0 && !composerImpl.I()) {
                    composerImpl.g0()
                    if ((defaults and 1) != 0) {
                        dirty = dirty and 0xe.inv()
                    }
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    if ((defaults and 1) != 0) {
                        scheme = composerImpl.m(a1_2.a) as z0_2
                        dirty = dirty and 0xe.inv()
                    }
                    if ((defaults and 2) != 0) {
                        shapeSet = composerImpl.m(s5_2.a) as r5_2
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        typeSet = composerImpl.m(i9_2.a) as h9_2
                        dirty = dirty and 0x380.inv()
                    }
                }
                composerImpl.w()
                // scheme must be non-null here; a null colorScheme reaching this point throws.
                val source = scheme!!
                composerImpl.m0(-492369756)
                // The scheme is copied into a remembered z0_2 only once, when N() returns the
                // zl.a_2.S sentinel. Later passes reuse that object so its identity stays stable
                // while the setValue calls below overwrite every color.
                var cached = composerImpl.N()
                val empty = zl.a_2.S
                if (cached === empty) {
                    val copy = z0_2(
                        source.r(), source.i(), source.s(), source.j(),
                        (source.e.getValue() as d1.s_2).a,
                        source.t(), source.k(), source.u(), source.l(), source.y(), source.o(), source.z(),
                        source.p(), source.a(), source.f(), source.v(), source.m(), source.x(), source.n(),
                        source.w(), source.e(), source.d(), source.b(), source.g(), source.c(), source.h(),
                        source.q(),
                        (source.B.getValue() as d1.s_2).a,
                        (source.C.getValue() as d1.s_2).a,
                    )
                    composerImpl.A0(copy)
                    cached = copy
                }
                composerImpl.v(false)
                val themeColors = cached as z0_2
                // Keep the remembered scheme in sync with the incoming one
                themeColors.a.setValue(d1.s_2(source.r()))
                // Field order a to C mirrors the copy constructor's argument order above, so a new
                // color must be added to both in the same position.
                themeColors.b.setValue(d1.s_2(source.i()))
                themeColors.c.setValue(d1.s_2(source.s()))
                themeColors.d.setValue(d1.s_2(source.j()))
                themeColors.e.setValue(d1.s_2((source.e.getValue() as d1.s_2).a))
                themeColors.f.setValue(d1.s_2(source.t()))
                themeColors.g.setValue(d1.s_2(source.k()))
                themeColors.h.setValue(d1.s_2(source.u()))
                themeColors.i.setValue(d1.s_2(source.l()))
                themeColors.j.setValue(d1.s_2(source.y()))
                themeColors.k.setValue(d1.s_2(source.o()))
                themeColors.l.setValue(d1.s_2(source.z()))
                themeColors.m.setValue(d1.s_2(source.p()))
                themeColors.n.setValue(d1.s_2(source.a()))
                themeColors.o.setValue(d1.s_2(source.f()))
                themeColors.p.setValue(d1.s_2(source.v()))
                themeColors.q.setValue(d1.s_2(source.m()))
                themeColors.r.setValue(d1.s_2(source.x()))
                themeColors.s.setValue(d1.s_2(source.n()))
                themeColors.t.setValue(d1.s_2(source.w()))
                themeColors.u.setValue(d1.s_2(source.e()))
                themeColors.v.setValue(d1.s_2(source.d()))
                themeColors.w.setValue(d1.s_2(source.b()))
                themeColors.x.setValue(d1.s_2(source.g()))
                themeColors.y.setValue(d1.s_2(source.c()))
                themeColors.z.setValue(d1.s_2(source.h()))
                themeColors.A.setValue(d1.s_2(source.q()))
                themeColors.B.setValue(d1.s_2((source.B.getValue() as d1.s_2).a))
                themeColors.C.setValue(d1.s_2((source.C.getValue() as d1.s_2).a))
                // Built fresh on each pass from the shown defaults.
                val rippleIndication = l0.u_2.a(false, 0.0f, 0L, composerImpl, 0, 7)
                composerImpl.m0(1866455512)
                val primary = themeColors.r()
                val primaryColor = d1.s_2(primary)
                // Selection colors are rebuilt only when primaryColor differs per composerImpl.g
                // or nothing is remembered yet. They pair primary with d1.s_2.b(primary, 0.4f).
                composerImpl.m0(1157296644)
                val primaryChanged = composerImpl.g(primaryColor)
                var selectionColors = composerImpl.N()
                if (primaryChanged || selectionColors === empty) {
                    selectionColors = i0.c0_2(primary, d1.s_2.b(primary, 0.4f))
                    composerImpl.A0(selectionColors)
                }
                composerImpl.v(false)
                val textSelectionColors = selectionColors as i0.c0_2
                composerImpl.v(false)
                // Six values are supplied to content: the synced scheme, the ripple indication,
                // x2_2.a, the shapes, the selection colors and the typography.
                val provided = arrayOf<x1_2>(
                    a1_2.a.b(themeColors),
                    o1_2.a.b(rippleIndication),
                    l0.w_2.a.b(x2_2.a),
                    s5_2.a.b(shapeSet),
                    i0.d0_2.a.b(textSelectionColors),
                    i9_2.a.b(typeSet),
                )
                u8.a_2.c(provided, f1_2.l(composerImpl, -1066563262, u.y_2(typeSet, content, dirty, 7)), composerImpl, 56)
            }
            // The restart lambda gets the resolved scheme, shapes and typography but the original
            // changed and defaults.
            val scope = composerImpl.z()
            if (scope != null) {
                scope.d = b0.a0_2(scheme, shapeSet, typeSet, content, changed, defaults, 2)
            }
        }

        /**
         * The order matters: field c becomes the first argument, d the second and b the third of
         * mh.f_2.
         */
        @JvmStatic
        fun qh.e_2.toModel(): mh.f_2 {
            val secondary = d
            val primary = c
            val value = b
            return mh.f_2(primary, secondary, value)
        }

        /**
         * Shows neighbouring cells, read by calling neighbours during composition; a null list
         * shows a progress indicator. Bit 1 of defaults replaces modifier with the empty modifier,
         * and bit 2 marks neighbours' slot as settled.
         */
        @JvmStatic
        fun neighboursContent(
            changed: Int,
            defaults: Int,
            composer: n0.j_2,
            modifier: y0.m_2?,
            neighbours: ek.a_2,
        ) {
            val composerImpl = composer as n0.y_2
            composerImpl.n0(-564304370)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(neighbours)) 32 else 16)
            }
            // 0x5b keeps the two low bits of both slots plus bit 0x40, and 18 is 2 + 16. For
            // example, with both parameters defaulted and changed = 0, dirty is 6 | 0x30 = 0x36,
            // 0x36 and 0x5b gives 18, and the body is skipped when K() is true.
            if ((dirty and 0x5b) == 18 && composerImpl.K()) {
                composerImpl.g0()
            } else {
                val empty = y0.j_2.c
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                // The result is cast unchecked, so the lambda must return List<CellDataModel> or
                // null.
                val cells = neighbours.invoke() as List<CellDataModel>?
                composerImpl.m0(-1029755626)
                if (cells == null) {
                    // No data yet: show a progress indicator
                    val fillModifier = androidx.compose.foundation.layout.d_2.e(empty, 1.0f)
                    val measurePolicy = me.n_2.n(composerImpl, 733328855, pe.f_2.T, false, composerImpl, -1323940314)
                    val hash = composerImpl.N
                    val localMap = composerImpl.p()
                    val factory = s1.g_2.b
                    val skippable = androidx.compose.ui.layout.a_2.n(fillModifier)
                    if (composerImpl.a !is n0.d_2) {
                        com.bumptech.glide.e_2.k0()
                    }
                    composerImpl.p0()
                    if (composerImpl.M) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.C0()
                    }
                    com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
                    com.bumptech.glide.e_2.C0(composerImpl, localMap, s1.g_2.e)
                    val setHash = s1.g_2.i
                    if (composerImpl.M || composerImpl.N() != hash) {
                        me.n_2.p(hash, composerImpl, hash, setHash)
                    }
                    s6.c0_2.n(0, skippable, q2_2(composerImpl), composerImpl, 2058660585)
                    i5_2.a(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null)
                    me.n_2.u(composerImpl, false, true, false, false)
                    composerImpl.v(false)
                    val scope = composerImpl.z()
                    if (scope != null) {
                        // The early return registers its own restart lambda, ending in 6; the
                        // normal path below uses 5.
                        scope.d = xe.w0_2(currentModifier, neighbours, changed, defaults, 6)
                    }
                    return
                }
                composerImpl.v(false)
                // Each cell becomes a pe.c_2 of its technology label, with the values and labels
                // filled by pe.b_2.b.
                val infoList = ArrayList<pe.c_2>(nk.h_2.J0(cells, 10))
                for (model in cells) {
                    val values = ArrayList<Any>()
                    val labels = ArrayList<Any>()
                    pe.b_2.b(model, values, labels, null, 56)
                    val technology = model.technology
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "lte" becomes "LTE" everywhere. A null technology stays null.
                    val upperTechnology = technology?.uppercase(Locale.ROOT)
                    infoList.add(pe.c_2(upperTechnology, values, labels))
                }
                // Only the modifier slot of dirty is passed on, with 0x40 added, and defaults is 0
                // because the modifier has already been resolved.
                neighboursInfoContent((dirty and 0xe) or 0x40, 0, composerImpl, currentModifier, infoList)
            }
            val scope = composerImpl.z()
            if (scope != null) {
                scope.d = xe.w0_2(currentModifier, neighbours, changed, defaults, 5)
            }
        }

        /**
         * Maps 0 to 3 to their names and every other value, e.g. -1 or 4, to "Invalid".
         */
        @JvmStatic
        fun segmentationName(mode: Int): String =
            when (mode) {
                0 -> "None"
                1 -> "Characters"
                2 -> "Words"
                3 -> "Sentences"
                else -> "Invalid"
            }

        /**
         * Bit 1 of defaults replaces modifier with the empty modifier. There is no skip check, so
         * the box is emitted on every call.
         */
        @JvmStatic
        fun neighboursInfoContent(
            changed: Int,
            defaults: Int,
            composer: n0.j_2,
            modifier: y0.m_2?,
            neighboursInfoList: List<*>,
        ) {
            val composerImpl = composer as n0.y_2
            composerImpl.n0(574505598)
            var currentModifier = modifier
            if ((defaults and 1) != 0) {
                currentModifier = y0.j_2.c
            }
            val sizedModifier = androidx.compose.foundation.layout.d_2.f(currentModifier)
            composerImpl.m0(733328855)
            val measurePolicy = y.t_2.c(pe.f_2.P, false, composerImpl)
            composerImpl.m0(-1323940314)
            val hash = composerImpl.N
            val localMap = composerImpl.p()
            val factory = s1.g_2.b
            val skippable = androidx.compose.ui.layout.a_2.n(sizedModifier)
            if (composerImpl.a !is n0.d_2) {
                com.bumptech.glide.e_2.k0()
            }
            composerImpl.p0()
            if (composerImpl.M) {
                composerImpl.o(factory)
            } else {
                composerImpl.C0()
            }
            com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
            com.bumptech.glide.e_2.C0(composerImpl, localMap, s1.g_2.e)
            val setHash = s1.g_2.i
            if (composerImpl.M || composerImpl.N() != hash) {
                me.n_2.p(hash, composerImpl, hash, setHash)
            }
            skippable.s(q2_2(composerImpl), composerImpl, 0)
            composerImpl.m0(2058660585)
            // The cross-fade switches on whether the list is empty, and the same list is captured
            // by the og.a_2(4, …) content lambda.
            kotlin.jvm.internal.k_2.b(
                neighboursInfoList.isEmpty(), null, null, "Cross-fade content",
                f1_2.l(composerImpl, 1747666883, og.a_2(4, neighboursInfoList)), composerImpl, 27648, 6,
            )
            val scope = me.n_2.m(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.d = og.b_2(currentModifier, neighboursInfoList, changed, defaults)
            }
        }

        /**
         * Appends a ZIndexElement; the reorderable items use 1.0f for the item being dragged or
         * released.
         */
        @JvmStatic
        fun y0.m_2.withZIndex(zIndex: Float): y0.m_2 = m(ZIndexElement(zIndex))

        /**
         * Lazy-list entry point for a reorderable item. Bits 4, 8 and 0x10 of defaults select the
         * empty modifier, a null index and enabled = true.
         */
        @JvmStatic
        fun androidx.compose.foundation.lazy.a_2.reorderableItem(
            reorderableState: sl.u_2,
            key: Any?,
            modifier: y0.m_2?,
            index: Int?,
            enabled: Boolean,
            content: ek.g_2,
            composer: n0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as n0.y_2
            composerImpl.n0(994089414)
            val itemModifier = if ((defaults and 4) != 0) y0.j_2.c else modifier
            val itemIndex = if ((defaults and 8) != 0) null else index
            var isEnabled = enabled
            if ((defaults and 0x10) != 0) {
                isEnabled = true
            }
            // The item's a_2.a placement modifier becomes the body's idleModifier, applied while
            // the item is neither dragged nor released.
            val placementModifier = androidx.compose.foundation.lazy.a_2.a(this)
            // The body has no receiver and takes an extra idleModifier, so its parameter slots sit
            // in different positions. The mask below moves each slot from changed into the
            // position reorderableItemBody expects, and 0x48 is added to it.
            val shifted = changed shr 3
            reorderableItemBody(
                reorderableState, key, itemModifier, placementModifier, isEnabled, itemIndex, content, composerImpl,
                (shifted and 0xe000) or ((shifted and 0xe) or 0x48 or (shifted and 0x380)) or
                    (0x70000 and (changed shl 3)) or (changed and 0x380000),
                0,
            )
            val scope = composerImpl.z()
            if (scope != null) {
                scope.d = s.f0_2(this, reorderableState, key, itemModifier, itemIndex, isEnabled, content, changed, defaults)
            }
        }

        /**
         * Draws one list item and raises it over its neighbours while it is dragged or being
         * released. Bits 4, 8, 0x10 and 0x20 of defaults pick the empty modifier, the empty idle
         * modifier, enabled = true and a null index.
         */
        @JvmStatic
        fun reorderableItemBody(
            state: sl.u_2,
            key: Any?,
            modifier: y0.m_2?,
            idleModifier: y0.m_2?,
            enabled: Boolean,
            index: Int?,
            content: ek.g_2,
            composer: n0.j_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as n0.y_2
            composerImpl.n0(148083348)
            val empty = y0.j_2.c
            val itemModifier = if ((defaults and 4) != 0) empty else modifier
            val restingModifier = if ((defaults and 8) != 0) empty else idleModifier
            var isEnabled = enabled
            if ((defaults and 0x10) != 0) {
                isEnabled = true
            }
            val itemIndex = if ((defaults and 0x20) != 0) null else index
            // An item is dragged when its index (or, without an index, its key) matches the dragged one
            val isDragging: Boolean = if (itemIndex != null) {
                // With an index, the item matches when itemIndex equals state.f(), e.g. item 3
                // while f() is 3. Without one, keys are compared, and a null dragged item compares
                // against null.
                itemIndex == state.f()
            } else {
                val draggingItem = state.n()
                key == (if (draggingItem != null) state.k(draggingItem) else null)
            }
            val finalModifier: y0.m_2?
            if (isDragging) {
                val raised = empty.withZIndex(1.0f)
                finalModifier = androidx.compose.ui.graphics.a_2.m(raised, sl.h_2(isEnabled, state, 0))
            } else {
                // An item that is not dragged but matches the released entry b() by index (or by
                // key) still gets zIndex 1, with sl.h_2 built with 1 instead of 0. Every other
                // item gets restingModifier.
                val released = (state.f as sl.w_2).b()
                val notReleased = if (itemIndex != null) {
                    itemIndex != released?.a
                } else {
                    key != released?.b
                }
                finalModifier = if (notReleased) {
                    restingModifier
                } else {
                    val raised = empty.withZIndex(1.0f)
                    androidx.compose.ui.graphics.a_2.m(raised, sl.h_2(isEnabled, state, 1))
                }
            }
            // itemModifier must be non-null unless bit 4 of defaults supplied the empty one.
            val combined = itemModifier!!.m(finalModifier)
            composerImpl.m0(733328855)
            val measurePolicy = y.t_2.c(pe.f_2.P, false, composerImpl)
            composerImpl.m0(-1323940314)
            // Density, layout direction and view configuration are read from the locals and
            // written into the emitted node with the matching s1.g_2 setters.
            val density = composerImpl.m(i1_2.e) as k2.b_2
            val layoutDirection = composerImpl.m(i1_2.k) as k2.j_2
            val viewConfiguration = composerImpl.m(i1_2.p) as p2
            val factory = s1.g_2.b
            val skippable = androidx.compose.ui.layout.a_2.m(combined)
            if (composerImpl.a !is n0.d_2) {
                com.bumptech.glide.e_2.k0()
            }
            composerImpl.p0()
            if (composerImpl.M) {
                composerImpl.o(factory)
            } else {
                composerImpl.C0()
            }
            composerImpl.x = false
            com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
            com.bumptech.glide.e_2.C0(composerImpl, density, s1.g_2.d)
            com.bumptech.glide.e_2.C0(composerImpl, layoutDirection, s1.g_2.g)
            com.bumptech.glide.e_2.C0(composerImpl, viewConfiguration, s1.g_2.h)
            composerImpl.u()
            a0.i_2.s(0, skippable, q2_2(composerImpl), composerImpl, 2058660585, -2137368960)
            // content receives isDragging so it can restyle the item, with its slot taken from
            // bits above 12 of changed.
            content.H(androidx.compose.foundation.layout.b_2.a, isDragging, composerImpl, ((changed shr 12) and 0x380) or 6)
            composerImpl.v(false)
            val scope = me.n_2.m(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.d = s.f0_2(state, key, itemModifier, restingModifier, isEnabled, itemIndex, content, changed, defaults)
            }
        }

        /**
         * Shows a Base64 image inside an HTML page, with the same modifier default and skip rules
         * as neighboursContent. Bit 2 of defaults marks base64Image's slot as settled.
         */
        @JvmStatic
        fun Base64ImageView(
            changed: Int,
            defaults: Int,
            composer: n0.j_2,
            modifier: y0.m_2?,
            base64Image: String,
        ) {
            val composerImpl = composer as n0.y_2
            composerImpl.n0(-943720440)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(base64Image)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.K()) {
                composerImpl.g0()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = y0.j_2.c
                }
                val modifierBits = dirty and 0xe
                composerImpl.m0(733328855)
                val measurePolicy = y.t_2.c(pe.f_2.P, false, composerImpl)
                composerImpl.m0(-1323940314)
                val hash = composerImpl.N
                val localMap = composerImpl.p()
                val factory = s1.g_2.b
                val skippable = androidx.compose.ui.layout.a_2.n(currentModifier)
                // Every modifierBits value gives 6 here, because the bits shifted into 0xe000
                // never overlap 0x1c00. So the value passed to s below is 0.
                val groupFlags = ((((modifierBits shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composerImpl.a !is n0.d_2) {
                    com.bumptech.glide.e_2.k0()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.C0()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, s1.g_2.e)
                val setHash = s1.g_2.i
                if (composerImpl.M || composerImpl.N() != hash) {
                    me.n_2.p(hash, composerImpl, hash, setHash)
                }
                skippable.s(q2_2(composerImpl), composerImpl, (groupFlags shr 3) and 0x70)
                composerImpl.m0(2058660585)
                // The image is wrapped in an HTML page that is handed over Base64-encoded
                val content = me.n_2.i(
                    StringBuilder("<img src=\""),
                    base64Image.replace("\"", "&quot;"),
                    "\" width=100%; height=100%/>",
                ).toByteArray(nk.a_2.a)
                // Quotes in the image data are escaped as &quot; so they cannot end the src
                // attribute. For example, ab"c becomes <img src="ab&quot;c" width=100%;
                // height=100%/>, which is then Base64-encoded without padding.
                val textBase = Base64.encodeToString(content, Base64.NO_PADDING)
                composerImpl.m0(1157296644)
                // A new view factory is built and remembered only when the encoded page changes or
                // nothing is remembered yet, so an unchanged image reuses its factory.
                val htmlChanged = composerImpl.g(textBase)
                var viewFactory = composerImpl.N()
                if (htmlChanged || viewFactory === zl.a_2.S) {
                    viewFactory = k1_2(textBase, 7)
                    composerImpl.A0(viewFactory)
                }
                composerImpl.v(false)
                h3_2.k(viewFactory as ek.c_2, null, null, composerImpl, 0, 6)
                me.n_2.u(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.z()
            if (scope != null) {
                scope.d = ih.x_2(currentModifier, base64Image, changed, defaults)
            }
        }

        /**
         * Maps a fraction to one of three colors. For example, 0.7 gives ai.a_2.h, 0.5 gives
         * ai.a_2.i, and 0.2, negatives and NaN give ai.a_2.g because both comparisons fail.
         */
        @JvmStatic
        fun qualityColor(fraction: Float): Long {
            return if (fraction >= 0.66f) ai.a_2.h else if (fraction >= 0.33f) ai.a_2.i else ai.a_2.g
        }

        // Returns the index of the value, or the inverted insertion point when it is absent
        @JvmStatic
        fun binarySearchIndex(size: Int, value: Int, array: IntArray): Int {
            // Only the first size entries are searched, and they must be ascending. With
            // duplicates, any matching index may be returned.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            // For example, searching 4 in [1, 3, 5] ends with low = 2 and returns -3. Callers
            // recover the insertion point as inv() of the result, and searching 3 returns 1.
            return low.inv()
        }

        @JvmStatic
        fun y0.m_2.withInspectorInfo(inspectorInfo: ek.c_2, factory: ek.f_2): y0.m_2 {
            return m(y0.h_2(inspectorInfo, factory))
        }

        /**
         * Uses g1_2.T as the inspector info for the composed modifier.
         */
        @JvmStatic
        fun y0.m_2.withInspector(factory: ek.f_2): y0.m_2 = withInspectorInfo(g1_2.T, factory)

        /**
         * Suspends for timeMillis and returns the coroutine suspension marker while waiting, or
         * the unit value sj.w_2.a when done without suspending.
         */
        @JvmStatic
        fun delayFor(timeMillis: Long, continuation: wj.d_2<*>): Any? {
            val unit = sj.w_2.a
            // Zero or negative delays return at once without creating a continuation.
            if (timeMillis <= 0L) {
                return unit
            }
            val cancellable = pk.i_2(1, ma.d_2.c0(continuation))
            cancellable.o()
            // Long.MAX_VALUE means waiting forever, so no resume is scheduled
            if (timeMillis < Long.MAX_VALUE) {
                // The delay is scheduled through the pk.d0_2 element found in the continuation's
                // context under pe.f_2.O, or through pk.b0_2.a when the context has none.
                val delayKey = pe.f_2.O
                val element = cancellable.C.N(delayKey)
                val delay = if (element is pk.d0_2) element else null
                (delay ?: pk.b0_2.a).O(timeMillis, cancellable)
            }
            val result = cancellable.n()
            if (result === xj.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return unit
        }

        @JvmStatic
        fun delayDuration(duration: Long, continuation: wj.d_2<*>): Any? {
            var timeMillis = 0L
            // A positive duration is converted with ok.a_2.f and raised to at least 1 ms. That way
            // a positive sub-millisecond duration still suspends instead of returning like zero,
            // while zero and negative durations pass 0 and return at once.
            if (ok.a_2.c(duration, 0L) > 0) {
                timeMillis = ok.a_2.f(duration)
                if (timeMillis < 1L) {
                    timeMillis = 1L
                }
            }
            val result = delayFor(timeMillis, continuation)
            if (result === xj.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return sj.w_2.a
        }

        /**
         * Writes value through writer with serializer. a.e chooses between the cl.l_2 and cl.i_2
         * composers, and mode 1 plus a cache sized to t.j_2.f(4) go to cl.e0_2.
         */
        @JvmStatic
        fun bl.b_2.encodeWith(writer: cl.b0_2, serializer: xk.j_2, value: Any?) {
            val modeCache = arrayOfNulls<bl.p_2>(t.j_2.f(4).size)
            val jsonComposer: cl.i_2 = if (a.e) cl.l_2(writer, this) else cl.i_2(writer)
            cl.e0_2(jsonComposer, this, 1, modeCache).u(serializer, value)
        }

        @JvmStatic
        fun List<*>.joinToStringFast(separator: String): String {
            val builder = StringBuilder()
            // Appending empty strings leaves the builder unchanged.
            builder.append("")
            val size = this.size
            var count = 0
            for (index in 0 until size) {
                val element = this[index]
                if (++count > 1) {
                    builder.append(separator)
                }
                when {
                    // Elements are read by index, so the cost depends on the list's get. A null
                    // element is appended by StringBuilder as the text null, e.g. [a, null, 3]
                    // with ", " gives "a, null, 3", and an empty list gives "".
                    element == null || element is CharSequence -> builder.append(element as CharSequence?)
                    element is Char -> builder.append(element)
                    else -> builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Unwraps holders recursively: a pi.a_2 is cast to type, which throws ClassCastException
         * if it is not an instance, and a pi.b_2 is replaced by its d() result and checked again.
         */
        @JvmStatic
        fun <T> castComponent(type: Class<T>, holder: Any?): T {
            if (holder is pi.a_2) {
                return type.cast(holder)
            }
            // Any other holder type ends the search with an IllegalStateException naming its class
            // and both accepted interfaces.
            if (holder !is pi.b_2) {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        holder!!.javaClass, pi.a_2::class.java, pi.b_2::class.java,
                    )
                )
            }
            return castComponent(type, holder.d())
        }

        /**
         * Builds the icon on the first call, stores it in infoIcon, and returns that same instance
         * on later calls.
         */
        @JvmStatic
        fun buildInfoIcon(): h1.f_2 {
            val cached = infoIcon
            if (cached != null) {
                return cached
            }
            // The icon has a 24 by 24 size and viewport and is filled with the d1.s_2.b color.
            val builder = h1.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = d1.p0_2(d1.s_2.b)
            val path = n0.u1_2(1)
            // Three subpaths start at (12, 2), (13, 17) and (13, 9), and path.b() closes each one.
            // The first subpath's curve nodes are added directly to path.a before the relative e,
            // i and f steps of the later subpaths.
            path.g(12.0f, 2.0f)
            val curve = h1.j_2(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            val nodes = path.a
            nodes.add(curve)
            nodes.add(h1.w_2(4.48f, 10.0f, 10.0f, 10.0f))
            nodes.add(h1.w_2(10.0f, -4.48f, 10.0f, -10.0f))
            nodes.add(h1.o_2(17.52f, 2.0f, 12.0f, 2.0f))
            path.b()
            path.g(13.0f, 17.0f)
            path.e(-2.0f)
            path.i(-6.0f)
            path.e(2.0f)
            path.i(6.0f)
            path.b()
            path.g(13.0f, 9.0f)
            path.e(-2.0f)
            path.f(11.0f, 7.0f)
            path.e(2.0f)
            path.i(2.0f)
            path.b()
            h1.e_2.c(builder, nodes, fill)
            val icon = builder.d()
            infoIcon = icon
            return icon
        }
    }
}
