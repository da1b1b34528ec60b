// Stands for androidx.room.RoomDatabase under a minified name; one link of the chain r4.d0_2 -> persistence.Database
// -> room.Database -> db.Database -> app.db.Database -> app.database.Database -> RoomDatabase.
package db;

public abstract class Database extends app.db.Database {
}
