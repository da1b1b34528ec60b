package app.sites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.serializers.DetailedSiteSerializer;

import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The statements that write sites_table: the database and the adapter that stores one site entry's
 * site as a row of the zoom level the site cache reads (z 12), its sites column holding the JSON list
 * that SitesQueryCallable reads back. An entry without a site stores an empty list.
 */
public final class SiteDao {
    /** The zoom level of the rows the site cache reads. */
    public static final double CACHED_ZOOM = 12.0;

    public final RoomDatabase database;
    public final EntityInsertionAdapter<SiteEntry> insertAdapter;

    @SuppressWarnings("unchecked")
    public SiteDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SiteEntry>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `sites_table` (`z`,`sites`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SiteEntry entry) {
                statement.bindDouble(1, CACHED_ZOOM);
                KSerializer serializer = BuiltinSerializersKt.ListSerializer((KSerializer) DetailedSiteSerializer.INSTANCE);
                statement.bindString(2, Json.Default.encodeToString(serializer,
                        entry.site == null ? Collections.emptyList() : Collections.singletonList(entry.site)));
            }
        };
    }
}
