/*
 * Room data-access object for floor points. It keeps the database, an insertion adapter and one
 * FloorPointDeleteQuery. fillPoints loads collection_table rows into a caller-supplied map from
 * point uid to CollectionEntry, changing that map in place: keys name the uids to look up, and
 * values are replaced by matching rows. FloorPointRepository builds its floor_point queries
 * against this DAO's database field.
 */
package app.floor;

import android.database.Cursor;

import app.core2.EntityUpdateAdapter;
import app.core2.InsertionAdapter;
import app.measurement.CollectionEntry;
import speedtest.ui2.r_2;
import androidx.collection.ArrayMap;
import java.util.Set;
import java.util.Iterator;
import androidx.room.RoomDatabase;
import r4.RoomSQLiteQuery;
import si.f_2;

public final class FloorPointDao {
   public final RoomDatabase database;
   public final InsertionAdapter insertAdapter;
   public final FloorPointDeleteQuery deleteAdapter;


   public FloorPointDao(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new InsertionAdapter(this, database, 16);
      new EntityUpdateAdapter(this, database, 2);
      new FloorPointDeleteQuery(database, 0);
      this.deleteAdapter = new FloorPointDeleteQuery(database, 1);
      new FloorPointDeleteQuery(database, 2);
   }
   /**
    * An empty key set returns at once without touching the database. More than 999 keys are split
    * into batches; otherwise a single IN query is issued.
    */
   public final void fillPoints(ArrayMap map) {
      Set keys = map.keySet();
      if(keys.isEmpty()) {
         return;
      } else if(map.size() > 999) {
         // Large key sets are fetched in batches of 999 keys.
         ArrayMap tmp = new ArrayMap(999);
         int total = map.size();
         int processed = 0;
         int size = 0;
         // With 2500 keys, the batches hold 999, 999 and 502 keys; the last partial batch is
         // flushed once size reaches total with processed > 0. Each batch's keys start with null
         // values and putAll copies them back, so a key with no matching row ends up mapped to
         // null.
         while(true) {
            if(size >= total) {
               if((processed > 0)) {
                  this.fillPoints(tmp);
                  map.putAll((java.util.Map) tmp);
                  break;
               }
               break;
            }
            String str = (String)map.keyAt(size);
            tmp.put(str, null);
            size = (size + 1);
            processed = (processed + 1);
            if(processed == 999) {
               this.fillPoints(tmp);
               map.putAll((java.util.Map) tmp);
               tmp = new ArrayMap(999);
               processed = 0;
            }
         }
         return;
      } else {
         // Columns are read by position below (0 timestamp through 5 data). This column order must
         // stay in step with the getLong, getInt and getString calls.
         StringBuilder stringbuilder = new StringBuilder("SELECT `timestamp`,`point_uid`,`is_sent`,`type`,`tenancy_id`,`data` FROM `collection_table` WHERE `point_uid` IN (");
         int parameterSize = keys.size();
         int x = 0;
         // One ? per key, separated by commas: 3 keys give IN (?,?,?).
         while(x < parameterSize) {
            stringbuilder.append("?");
            if(x < parameterSize - 1) {
               stringbuilder.append(",");
            }
            x = (x + 1);
         }
         stringbuilder.append(")");
         RoomSQLiteQuery statement = RoomSQLiteQuery.o(parameterSize + 0, stringbuilder.toString());
         // Bind indices start at 1, and keys are bound in key-set iteration order. A null key
         // binds SQL NULL, which IN never matches.
         int index = 1;
         Iterator iterator = keys.iterator();
         while(iterator.hasNext()) {
            String item = (String)iterator.next();
            if(item == null) {
               statement.bindNull(index);
            } else {
               statement.bindString(index, item);
            }
            index = (index + 1);
         }
         Cursor cursor = f_2.d0(this.database, statement, false);
         try {
            // If the cursor has no point_uid column, the method returns with the map unchanged;
            // the finally block still closes the cursor.
            int point_uid_idx = r_2.n0(cursor, "point_uid");
            if((point_uid_idx == -1)) {
               return;
            }

            while(cursor.moveToNext()) {
               if(!cursor.isNull(point_uid_idx)) {
                  String point_uid = cursor.getString(point_uid_idx);
                  // Rows whose uid is not a key are ignored. When several rows share a uid, the
                  // last one read replaces the earlier ones.
                  if(map.containsKey(point_uid)) {
                     long timestamp = cursor.getLong(0);
                     String uid = cursor.isNull(1) ? null : cursor.getString(1);
                     // is_sent is stored as an integer, and any non-zero value reads as true.
                     boolean isSent = cursor.getInt(2) != 0;
                     String type = cursor.isNull(3) ? null : cursor.getString(3);
                     int tenantId = cursor.getInt(4);
                     String data = (cursor.isNull(5) ? null : cursor.getString(5));
                     map.put(point_uid, new CollectionEntry(timestamp, uid, isSent, type, tenantId, data));
                  }
               }
            }


         } finally {
            cursor.close();
         }
      }
   }



}
