// Stands for androidx.room.RoomDatabase under a minified name (root of the chain r4.d0_2 -> persistence.Database
// -> room.Database -> db.Database -> app.db.Database -> this), so the one database class is each of these names.
package app.database;

public abstract class Database extends androidx.room.RoomDatabase {
}
