// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under a minified name; j = create.
package w4;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class d_2 {
    public final SupportSQLiteOpenHelper.Factory factory;

    public d_2(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    public e_2 j(c_2 configuration) {
        return new e_2(factory.create(configuration.configuration));
    }
}
