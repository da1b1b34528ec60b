package app.map3;

import speedtest.ui.ComposableLambdaFactory;

import mapcontent.MapComposables;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MapDefaults {

    /**
     * Created once when the class loads; the numeric key and content pair are fixed, so changing
     * either yields a different lambda identity.
     */
    public static final ComposableLambda config = ComposableLambdaFactory.create(1931263133, MapComposables.content13, false);

    static {
        // The second instance is created for its side effect only; the result is not kept.
        ComposableLambdaFactory.create(1089057726, MapComposables.content14, false);
    }

}
