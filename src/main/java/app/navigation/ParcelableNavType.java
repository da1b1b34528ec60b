/*
 * Navigation argument type that moves one of two parcelable models through a Bundle and decodes it
 * from its JSON string form. Every method switches on the kind fixed at construction, so a single
 * instance handles only one model type, and kind 0 also logs on each call. put stores the value as
 * a Parcelable, get reads it back by key, and parseValue turns the string into the model using the
 * shared Json instance.
 */
package app.navigation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.l_2;

import app.testscript.ui.TestScriptModel;

import com.bralatro.testinglib.testcollection.GalreNiaTest;

import config.JsonProvider;

import speedtest.ui2.Intrinsics;

import loggers.LoggerHolder;

import logging.Logger;

import androidx.navigation.NavType;

import kotlinx.serialization.json.Json;

// Navigation argument type: kind 0 carries a TestScriptModel, any other kind a GalreNiaTest.
public final class ParcelableNavType extends NavType {
    /**
     * Fixed at construction; NavTypes builds its shared instance with 0.
     */
    public final int kind;

    public ParcelableNavType(int kind) {
        // true lets this type carry null values.
        super(true);
        this.kind = kind;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        int kind = this.kind;
        Parcelable missing = null;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Logger logger = LoggerHolder.logger;
                    bundle.toString();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    Parcelable parcelable;
                    // From API 33 the read goes through l_2.A. A non-null value that is not a
                    // TestScriptModel then fails the cast at the return with ClassCastException.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) l_2.A(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        // Below API 33, a stored value of another type becomes null instead, and
                        // so does a missing key.
                        parcelable = (TestScriptModel) (stored instanceof TestScriptModel ? stored : missing);
                    }
                    return (TestScriptModel) parcelable;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Intrinsics.checkNotNullParameter(key, "key");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Same split as kind 0: the read goes through l_2.y from API 33 and is
                        // filtered by type below it.
                        parcelable = (Parcelable) l_2.y(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        // A stored value that is not a GalreNiaTest becomes null here.
                        parcelable = (GalreNiaTest) (stored instanceof GalreNiaTest ? stored : missing);
                    }
                    return (GalreNiaTest) parcelable;
                }
        }
    }

    @Override
    public final Object parseValue(String value) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(value, "value");
                    Logger logger = LoggerHolder.logger;
                    "TestScriptModelNavType parseValue - value: ".concat(value);
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    Json json = JsonProvider.json;
                    json.getClass();
                    // Malformed JSON, or JSON that does not fit the model, makes decodeFromString
                    // throw. Nothing is caught here.
                    return (TestScriptModel) json.decodeFromString(TestScriptModel.Companion.serializer(), value);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(value, "value");
                    Json json = JsonProvider.json;
                    json.getClass();
                    // Same as kind 0 but with the GalreNiaTest serializer.
                    return (GalreNiaTest) json.decodeFromString(GalreNiaTest.Companion.serializer(), value);
                }
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // Unlike get, only the key is checked for null. The value is cast first, so a value of the
        // wrong model type throws ClassCastException before anything is stored.
        switch (kind) {
            case 0:
                {
                    TestScriptModel model = (TestScriptModel) value;
                    Intrinsics.checkNotNullParameter(key, "key");
                    Logger logger = LoggerHolder.logger;
                    bundle.toString();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    // The model is put into the bundle as a Parcelable under the key, replacing
                    // any value already there.
                    bundle.putParcelable(key, model);
                    return;
                }
            default:
                {
                    GalreNiaTest test = (GalreNiaTest) value;
                    Intrinsics.checkNotNullParameter(key, "key");
                    bundle.putParcelable(key, test);
                    return;
                }
        }
    }
}
