/*
 * Adapts a no-argument callback to a point-annotation click listener. It runs the callback on
 * every annotation click and reports each click as handled.
 */
package app.building.setup;

import com.mapbox.maps.plugin.annotation.Annotation;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationClickListener implements OnPointAnnotationClickListener {
    public final Function0 onClick;
    public AnnotationClickListener(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean onAnnotationClick(Annotation annotation) {
        // The cast throws ClassCastException for an annotation that is not a point annotation, and
        // a null annotation fails the not-null check.
        Intrinsics.checkNotNullParameter((PointAnnotation)annotation, "it");
        this.onClick.invoke();
        return true;
    }
}
