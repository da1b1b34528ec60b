// Stand-in for the map SDK (com.mapbox.maps.renderer.egl.EGLCore): its listener bookkeeping; there is no EGL here.
package com.mapbox.maps.renderer.egl;

import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import java.util.HashSet;
import java.util.LinkedList;

public final class EGLCore {
    private EGLCore() {}

    /** Adds the listener to the pending list. */
    @SuppressWarnings("unchecked")
    public static void a(LinkedList listeners, RendererSetupErrorListener listener) {
        listeners.add(listener);
    }

    /** Tells every listener in the set about the error. */
    public static void b(HashSet listeners, RendererError error) {
        for (Object l : new java.util.ArrayList<Object>(listeners)) {
            ((RendererSetupErrorListener) l).onError(error, error.name());
        }
    }
}
