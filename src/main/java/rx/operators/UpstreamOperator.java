/*
 * Base for Observable operators that wrap one upstream source, held in a final field set once at
 * construction.
 */
package rx.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public abstract class UpstreamOperator extends Observable {
    public final ObservableSource source;

    public UpstreamOperator(ObservableSource source) {
        this.source = source;
    }
}
