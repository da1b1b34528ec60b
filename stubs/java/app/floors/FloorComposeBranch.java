// Stands for androidx.compose.ui.graphics.vector.VectorComponent (internal to compose-ui) under a changed name: holds
// the real component over a real GroupComponent root and hands each member the painter calls on to it.
package app.floors;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorApplier;
import androidx.compose.ui.graphics.vector.VectorComponent;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloorComposeBranch {
    private static MethodHandle setViewportSize;
    private static java.lang.reflect.Method doInvalidate;

    /** The root group of the vector; content composed through its applier lands here. */
    public static final class Root {
        final GroupComponent group = new GroupComponent();

        public String getName() { return group.getName(); }
        /** GroupComponent.name; the setter invalidates the group. */
        public void setName(String name) { group.setName(name); }
        /** VNode.invalidate: the group tells its owner to draw again. */
        public void markDirty() { group.invalidate(); }
        /** VectorApplier(root): the applier that vector Group and Path nodes need. */
        public Applier<?> applier() { return new VectorApplier(group); }
    }

    private final Root root = new Root();
    private final VectorComponent component = new VectorComponent(root.group);
    private float pxWidth;
    private float pxHeight;

    public Root getRoot() { return root; }

    public Function0<Unit> getInvalidateCallback() { return component.getInvalidateCallback$ui_release(); }
    public void setInvalidateCallback(Function0<Unit> callback) { component.setInvalidateCallback$ui_release(callback); }

    /** The intrinsic colour filter; reads go through the component's snapshot state. */
    public State<ColorFilter> getLiveColorFilter() {
        return new State<ColorFilter>() {
            @Override public ColorFilter getValue() { return component.getIntrinsicColorFilter$ui_release(); }
        };
    }

    public float getPxWidth() { return pxWidth; }
    public void setPxWidth(float width) { pxWidth = width; pushViewport(); }
    public float getPxHeight() { return pxHeight; }
    public void setPxHeight(float height) { pxHeight = height; pushViewport(); }

    /** Always false when read: a set marks the component dirty at once (its next draw records again). */
    public boolean getPixelsDirty() { return false; }
    public void setPixelsDirty(boolean dirty) {
        if (!dirty) return;
        try {
            if (doInvalidate == null) {
                java.lang.reflect.Method m = VectorComponent.class.getDeclaredMethod("doInvalidate");
                m.setAccessible(true);
                doInvalidate = m;
            }
            doInvalidate.invoke(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** VectorComponent.draw(alpha, colorFilter) in the given draw scope. */
    public void drawVector(DrawScope scope, float alpha, ColorFilter colorFilter) { component.draw(scope, alpha, colorFilter); }

    /** viewportSize = Size(pxWidth, pxHeight); the setter's JVM name is mangled. */
    private void pushViewport() {
        if (setViewportSize == null) {
            for (java.lang.reflect.Method m : VectorComponent.class.getMethods()) {
                if (m.getName().startsWith("setViewportSize-")) {
                    setViewportSize = Mangled.find(VectorComponent.class, m.getName(), long.class);
                }
            }
        }
        long packed = ((long) Float.floatToRawIntBits(pxWidth) << 32) | (Float.floatToRawIntBits(pxHeight) & 0xffffffffL);
        Mangled.call(setViewportSize, component, packed);
    }
}
