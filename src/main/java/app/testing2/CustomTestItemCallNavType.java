/*
 * Navigation argument type for CustomTestItemCall values. put stores the item in a Bundle as a
 * Parcelable, get reads it back, and parseValue rebuilds one from a JSON string taken from a
 * route. Decoding uses the shared CellJson configuration with the class's own serializer. Each
 * method calls Logger.log before doing its work.
 */
package app.testing2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.Api33Impl;

import kotlinx.serialization.json.Json;
import cm.LoggerHolder;
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem;
import j4.BundleTypeAdapter;
import speedtest.ui2.Checks;
import app.cellinfo.CellJson;
import xc.Logger;

import java.util.Objects;

public final class CustomTestItemCallNavType extends BundleTypeAdapter {
    public CustomTestItemCallNavType() {
        super(true);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        Parcelable parcelable;
        Checks.checkNotNullParameter(bundle, "bundle");
        Checks.checkNotNullParameter(key, "key");
        Logger logger = LoggerHolder.instance;
        bundle.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        // API 33 and later read through Api33Impl; earlier releases call Bundle.getParcelable
        // directly.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) Api33Impl.getParcelable(bundle, key);
        } else {
            Parcelable stored = bundle.getParcelable(key);
            // A stored Parcelable of any other type becomes null, so a missing or mismatched key
            // yields null rather than a cast failure.
            if (!(stored instanceof CustomTestItem.CustomTestItemCall)) {
                stored = null;
            }
            parcelable = (CustomTestItem.CustomTestItemCall) stored;
        }
        return (CustomTestItem.CustomTestItemCall) parcelable;
    }

    @Override
    public final Object parseValue(String value) {
        Checks.checkNotNullParameter(value, "value");
        Logger logger = LoggerHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        Json json = CellJson.json;
        json.getClass();
        // A malformed or mismatched JSON string makes decodeFromString throw a
        // SerializationException instead of returning null.
        return (CustomTestItem.CustomTestItemCall) json.decodeFromString(CustomTestItem.CustomTestItemCall.Companion.serializer(), value);
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        // The cast accepts null, and putParcelable then stores a null entry under the key.
        CustomTestItem.CustomTestItemCall value = (CustomTestItem.CustomTestItemCall) obj;
        Checks.checkNotNullParameter(key, "key");
        Logger logger = LoggerHolder.instance;
        Objects.toString(value);
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        bundle.putParcelable(key, value);
    }
}
