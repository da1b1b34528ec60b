// Stand-in for the map SDK (com.mapbox.maps.renderer.MapboxRenderer): nothing is rendered, so snapshots are null.
package com.mapbox.maps.renderer;

import android.graphics.Bitmap;
import com.mapbox.maps.MapView;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class MapboxRenderer {
    /** No renderer runs here, so there is no picture to take. */
    public Bitmap snapshot() { return null; }

    /** Delivers a snapshot to the listener. */
    public static void a(MapView.OnSnapshotReady listener, MapboxRenderer renderer) {
        listener.onSnapshotReady(renderer.snapshot());
    }

    /** Marks the wait as done and wakes the thread waiting on the condition. */
    public static void b(ReentrantLock lock, Object doneFlag, MapboxRenderer renderer, Condition condition) {
        lock.lock();
        try {
            if (doneFlag instanceof kotlin.jvm.internal.Ref.BooleanRef) {
                ((kotlin.jvm.internal.Ref.BooleanRef) doneFlag).element = true;
            }
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
