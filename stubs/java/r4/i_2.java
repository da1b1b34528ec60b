// Stands for androidx.room.DatabaseConfiguration under its minified name: the real configuration Room hands to
// createOpenHelper, with the three members the generated code reads under their minified names
// (a = context, b = name, c = the open-helper factory).
package r4;

import android.content.Context;
import androidx.room.DatabaseConfiguration;

public final class i_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final w4.d_2 c;

    public i_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new w4.d_2(configuration.sqliteOpenHelperFactory);
    }
}
