// Stands for a minified holder of static helpers: the survey DAO's list type converter (I: a JSON array of
// strings to a list, as converters.TenancyRepositoryApi.parseList), Bundle.getParcelable (y) and NavDestination.hierarchy (y).
package p8;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDestination;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List<String> I(String text) {
        if (text == null) {
            return null;
        }
        return kotlinx.serialization.json.Json.Default.decodeFromString(
                kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), text);
    }

    @SuppressWarnings("deprecation")
    public static Parcelable y(Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }

    public static kotlin.sequences.Sequence<NavDestination> y(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }
}
