/*
 * Runs one survey query on the database and maps its rows to SurveyCollection objects. The mode
 * decides how many rows come back and who releases the query. call returns the full list from
 * queryList for every mode except 2, which returns only the first row or null. Modes 0, 1, 3 and
 * the default release the query as soon as queryList has read it, while modes 2 and 4 leave that
 * to finalize. Every path closes its cursor in a finally block.
 */
package app.survey;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import converters.TenancyRepositoryApi;

import db.IoUtils;

import room.Database;
import room.Query;

import speedtest.ui2.ResultKt;

public final class SurveyQueryTask implements Callable {
    public final int mode;
    public final SurveyDao dao;
    /**
     * Owned by this task. queryList releases it in every mode except 4, and finalize releases it
     * in modes 2 and 4. Mode 2 in call reads without queryList, so its only release is in
     * finalize.
     */
    public final Query query;

    /**
     * Only stores its arguments; no database work happens until call.
     */
    public SurveyQueryTask(final SurveyDao dao, final Query query, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Builds the list for every mode. The branches map rows identically and differ only in whether
     * the query is released afterwards.
     */
    public final ArrayList queryList() {
        final int mode = this.mode;
        Query query;
        SurveyDao dao;
        Database database;
        switch (mode) {
            case 0: {
                dao = this.dao;
                database = dao.database;
                query = this.query;
                Cursor cursor0 = IoUtils.query(database, query, false);
                ArrayList arrayList0;
                try {
                    // Column positions are looked up by name once, before the loop, so rows map
                    // correctly whatever order the query selects the columns in.
                    final int columnIndexOrThrow = ResultKt.getColumnIndexOrThrow(cursor0, "survey_uid");
                    final int columnIndexOrThrow2 = ResultKt.getColumnIndexOrThrow(cursor0, "start_timestamp");
                    final int columnIndexOrThrow3 = ResultKt.getColumnIndexOrThrow(cursor0, "building_uid");
                    final int columnIndexOrThrow4 = ResultKt.getColumnIndexOrThrow(cursor0, "is_sent");
                    final int columnIndexOrThrow5 = ResultKt.getColumnIndexOrThrow(cursor0, "type");
                    final int columnIndexOrThrow6 = ResultKt.getColumnIndexOrThrow(cursor0, "tenancy_id");
                    final int columnIndexOrThrow7 = ResultKt.getColumnIndexOrThrow(cursor0, "data");
                    final int columnIndexOrThrow8 = ResultKt.getColumnIndexOrThrow(cursor0, "images_to_send");
                    // Sized to the row count up front. With 3 matching rows the list starts at
                    // capacity 3 and ends with 3 entries, and an empty result gives an empty list
                    // rather than null.
                    arrayList0 = new ArrayList(cursor0.getCount());
                    // Each moveToNext advances one row until it returns false, so entries are
                    // added in cursor order.
                    while (cursor0.moveToNext()) {
                        // Nullable text columns are checked with isNull first, so an SQL NULL
                        // becomes a null field rather than depending on what getString returns for
                        // NULL.
                        String string0 = cursor0.isNull(columnIndexOrThrow) ? null : cursor0.getString(columnIndexOrThrow);
                        // start_timestamp and tenancy_id are read without a null check.
                        long v = cursor0.getLong(columnIndexOrThrow2);
                        String string1 = cursor0.isNull(columnIndexOrThrow3) ? null : cursor0.getString(columnIndexOrThrow3);
                        boolean z = false;
                        // Any nonzero is_sent counts as true: 1 or 2 gives true, 0 gives false.
                        if (cursor0.getInt(columnIndexOrThrow4) != 0) {
                            z = true;
                        }
                        String string2 = cursor0.isNull(columnIndexOrThrow5) ? null : cursor0.getString(columnIndexOrThrow5);
                        int v1 = cursor0.getInt(columnIndexOrThrow6);
                        String string3 = cursor0.isNull(columnIndexOrThrow7) ? null : cursor0.getString(columnIndexOrThrow7);
                        String string4 = cursor0.isNull(columnIndexOrThrow8) ? null : cursor0.getString(columnIndexOrThrow8);
                        dao.converter.getClass();
                        // The stored images_to_send text goes to parseList, the column
                        // SurveyEntityAdapter fills with JSON or NULL.
                        arrayList0.add(new SurveyCollection(string0, v, string1, z, string2, v1, string3, TenancyRepositoryApi.parseList(string4)));
                    }
                }
                finally {
                    // Closing in finally frees the cursor even when a column lookup or row read
                    // throws.
                    cursor0.close();
                    // The query is released after this single run, even if reading threw.
                    query.release();
                }
                return arrayList0;
            }
            // Mode 1 maps rows and releases the query exactly as mode 0 does.
            case 1: {
                dao = this.dao;
                database = dao.database;
                query = this.query;
                Cursor cursor1 = IoUtils.query(database, query, false);
                ArrayList arrayList1;
                try {
                    final int columnIndexOrThrow9 = ResultKt.getColumnIndexOrThrow(cursor1, "survey_uid");
                    final int columnIndexOrThrow10 = ResultKt.getColumnIndexOrThrow(cursor1, "start_timestamp");
                    final int columnIndexOrThrow11 = ResultKt.getColumnIndexOrThrow(cursor1, "building_uid");
                    final int columnIndexOrThrow12 = ResultKt.getColumnIndexOrThrow(cursor1, "is_sent");
                    final int columnIndexOrThrow13 = ResultKt.getColumnIndexOrThrow(cursor1, "type");
                    final int columnIndexOrThrow14 = ResultKt.getColumnIndexOrThrow(cursor1, "tenancy_id");
                    final int columnIndexOrThrow15 = ResultKt.getColumnIndexOrThrow(cursor1, "data");
                    final int columnIndexOrThrow16 = ResultKt.getColumnIndexOrThrow(cursor1, "images_to_send");
                    arrayList1 = new ArrayList(cursor1.getCount());
                    while (cursor1.moveToNext()) {
                        String string5 = cursor1.isNull(columnIndexOrThrow9) ? null : cursor1.getString(columnIndexOrThrow9);
                        long v2 = cursor1.getLong(columnIndexOrThrow10);
                        String string6 = cursor1.isNull(columnIndexOrThrow11) ? null : cursor1.getString(columnIndexOrThrow11);
                        boolean z1 = false;
                        if (cursor1.getInt(columnIndexOrThrow12) != 0) {
                            z1 = true;
                        }
                        String string7 = cursor1.isNull(columnIndexOrThrow13) ? null : cursor1.getString(columnIndexOrThrow13);
                        int v3 = cursor1.getInt(columnIndexOrThrow14);
                        String string8 = cursor1.isNull(columnIndexOrThrow15) ? null : cursor1.getString(columnIndexOrThrow15);
                        String string9 = cursor1.isNull(columnIndexOrThrow16) ? null : cursor1.getString(columnIndexOrThrow16);
                        dao.converter.getClass();
                        arrayList1.add(new SurveyCollection(string5, v2, string6, z1, string7, v3, string8, TenancyRepositoryApi.parseList(string9)));
                    }
                }
                finally {
                    cursor1.close();
                    query.release();
                }
                return arrayList1;
            }
            // Mode 3 likewise matches mode 0, including the release.
            case 3: {
                dao = this.dao;
                database = dao.database;
                query = this.query;
                Cursor cursor2 = IoUtils.query(database, query, false);
                ArrayList arrayList2;
                try {
                    final int columnIndexOrThrow17 = ResultKt.getColumnIndexOrThrow(cursor2, "survey_uid");
                    final int columnIndexOrThrow18 = ResultKt.getColumnIndexOrThrow(cursor2, "start_timestamp");
                    final int columnIndexOrThrow19 = ResultKt.getColumnIndexOrThrow(cursor2, "building_uid");
                    final int columnIndexOrThrow20 = ResultKt.getColumnIndexOrThrow(cursor2, "is_sent");
                    final int columnIndexOrThrow21 = ResultKt.getColumnIndexOrThrow(cursor2, "type");
                    final int columnIndexOrThrow22 = ResultKt.getColumnIndexOrThrow(cursor2, "tenancy_id");
                    final int columnIndexOrThrow23 = ResultKt.getColumnIndexOrThrow(cursor2, "data");
                    final int columnIndexOrThrow24 = ResultKt.getColumnIndexOrThrow(cursor2, "images_to_send");
                    arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string10 = cursor2.isNull(columnIndexOrThrow17) ? null : cursor2.getString(columnIndexOrThrow17);
                        long v4 = cursor2.getLong(columnIndexOrThrow18);
                        String string11 = cursor2.isNull(columnIndexOrThrow19) ? null : cursor2.getString(columnIndexOrThrow19);
                        boolean z2 = false;
                        if (cursor2.getInt(columnIndexOrThrow20) != 0) {
                            z2 = true;
                        }
                        String string12 = cursor2.isNull(columnIndexOrThrow21) ? null : cursor2.getString(columnIndexOrThrow21);
                        int v5 = cursor2.getInt(columnIndexOrThrow22);
                        String string13 = cursor2.isNull(columnIndexOrThrow23) ? null : cursor2.getString(columnIndexOrThrow23);
                        String string14 = cursor2.isNull(columnIndexOrThrow24) ? null : cursor2.getString(columnIndexOrThrow24);
                        dao.converter.getClass();
                        arrayList2.add(new SurveyCollection(string10, v4, string11, z2, string12, v5, string13, TenancyRepositoryApi.parseList(string14)));
                    }
                }
                finally {
                    cursor2.close();
                    query.release();
                }
                return arrayList2;
            }
            // Mode 4 reads rows the same way but does not release the query here; finalize does.
            case 4: {
                dao = this.dao;
                database = dao.database;
                query = this.query;
                Cursor cursor3 = IoUtils.query(database, query, false);
                ArrayList arrayList3;
                try {
                    final int columnIndexOrThrow25 = ResultKt.getColumnIndexOrThrow(cursor3, "survey_uid");
                    final int columnIndexOrThrow26 = ResultKt.getColumnIndexOrThrow(cursor3, "start_timestamp");
                    final int columnIndexOrThrow27 = ResultKt.getColumnIndexOrThrow(cursor3, "building_uid");
                    final int columnIndexOrThrow28 = ResultKt.getColumnIndexOrThrow(cursor3, "is_sent");
                    final int columnIndexOrThrow29 = ResultKt.getColumnIndexOrThrow(cursor3, "type");
                    final int columnIndexOrThrow30 = ResultKt.getColumnIndexOrThrow(cursor3, "tenancy_id");
                    final int columnIndexOrThrow31 = ResultKt.getColumnIndexOrThrow(cursor3, "data");
                    final int columnIndexOrThrow32 = ResultKt.getColumnIndexOrThrow(cursor3, "images_to_send");
                    arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String string15 = cursor3.isNull(columnIndexOrThrow25) ? null : cursor3.getString(columnIndexOrThrow25);
                        long v6 = cursor3.getLong(columnIndexOrThrow26);
                        String string16 = cursor3.isNull(columnIndexOrThrow27) ? null : cursor3.getString(columnIndexOrThrow27);
                        boolean z3 = false;
                        if (cursor3.getInt(columnIndexOrThrow28) != 0) {
                            z3 = true;
                        }
                        String string17 = cursor3.isNull(columnIndexOrThrow29) ? null : cursor3.getString(columnIndexOrThrow29);
                        int v7 = cursor3.getInt(columnIndexOrThrow30);
                        String string18 = cursor3.isNull(columnIndexOrThrow31) ? null : cursor3.getString(columnIndexOrThrow31);
                        String string19 = cursor3.isNull(columnIndexOrThrow32) ? null : cursor3.getString(columnIndexOrThrow32);
                        dao.converter.getClass();
                        arrayList3.add(new SurveyCollection(string15, v6, string16, z3, string17, v7, string18, TenancyRepositoryApi.parseList(string19)));
                    }
                }
                finally {
                    // Only the cursor is closed, so the query outlives this call.
                    cursor3.close();
                }
                return arrayList3;
            }
            // Reached by any other mode, including 2 when queryList is called directly; it
            // releases the query like mode 0.
            default: {
                dao = this.dao;
                database = dao.database;
                query = this.query;
                Cursor cursor4 = IoUtils.query(database, query, false);
                ArrayList arrayList4;
                try {
                    final int columnIndexOrThrow33 = ResultKt.getColumnIndexOrThrow(cursor4, "survey_uid");
                    final int columnIndexOrThrow34 = ResultKt.getColumnIndexOrThrow(cursor4, "start_timestamp");
                    final int columnIndexOrThrow35 = ResultKt.getColumnIndexOrThrow(cursor4, "building_uid");
                    final int columnIndexOrThrow36 = ResultKt.getColumnIndexOrThrow(cursor4, "is_sent");
                    final int columnIndexOrThrow37 = ResultKt.getColumnIndexOrThrow(cursor4, "type");
                    final int columnIndexOrThrow38 = ResultKt.getColumnIndexOrThrow(cursor4, "tenancy_id");
                    final int columnIndexOrThrow39 = ResultKt.getColumnIndexOrThrow(cursor4, "data");
                    final int columnIndexOrThrow40 = ResultKt.getColumnIndexOrThrow(cursor4, "images_to_send");
                    arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        String string20 = cursor4.isNull(columnIndexOrThrow33) ? null : cursor4.getString(columnIndexOrThrow33);
                        long v8 = cursor4.getLong(columnIndexOrThrow34);
                        String string21 = cursor4.isNull(columnIndexOrThrow35) ? null : cursor4.getString(columnIndexOrThrow35);
                        boolean z4 = false;
                        if (cursor4.getInt(columnIndexOrThrow36) != 0) {
                            z4 = true;
                        }
                        String string22 = cursor4.isNull(columnIndexOrThrow37) ? null : cursor4.getString(columnIndexOrThrow37);
                        int v9 = cursor4.getInt(columnIndexOrThrow38);
                        String string23 = cursor4.isNull(columnIndexOrThrow39) ? null : cursor4.getString(columnIndexOrThrow39);
                        String string24 = cursor4.isNull(columnIndexOrThrow40) ? null : cursor4.getString(columnIndexOrThrow40);
                        dao.converter.getClass();
                        arrayList4.add(new SurveyCollection(string20, v8, string21, z4, string22, v9, string23, TenancyRepositoryApi.parseList(string24)));
                    }
                }
                finally {
                    cursor4.close();
                    query.release();
                }
                return arrayList4;
            }
        }
    }

    @Override
    public final Object call() {
        // Every mode except 2 returns the list built by queryList.
        switch (this.mode) {
            case 0: {
                return this.queryList();
            }
            case 1: {
                return this.queryList();
            }
            // Mode 2 reads at most one row. For example, two matching rows yield only the first as
            // an object, and zero rows yield null.
            case 2: {
                final SurveyDao dao0 = this.dao;
                final Database database0 = dao0.database;
                final Query query0 = this.query;
                final Cursor cursor0 = IoUtils.query(database0, query0, false);
                Object object0 = null;
                try {
                    final int columnIndexOrThrow0 = ResultKt.getColumnIndexOrThrow(cursor0, "survey_uid");
                    final int columnIndexOrThrow1 = ResultKt.getColumnIndexOrThrow(cursor0, "start_timestamp");
                    final int columnIndexOrThrow2 = ResultKt.getColumnIndexOrThrow(cursor0, "building_uid");
                    final int columnIndexOrThrow3 = ResultKt.getColumnIndexOrThrow(cursor0, "is_sent");
                    final int columnIndexOrThrow4 = ResultKt.getColumnIndexOrThrow(cursor0, "type");
                    final int columnIndexOrThrow5 = ResultKt.getColumnIndexOrThrow(cursor0, "tenancy_id");
                    final int columnIndexOrThrow6 = ResultKt.getColumnIndexOrThrow(cursor0, "data");
                    final int columnIndexOrThrow7 = ResultKt.getColumnIndexOrThrow(cursor0, "images_to_send");
                    // moveToFirst is false for an empty result, so object0 stays null and null is
                    // returned.
                    if (cursor0.moveToFirst()) {
                        String string0 = cursor0.isNull(columnIndexOrThrow0) ? null : cursor0.getString(columnIndexOrThrow0);
                        long v = cursor0.getLong(columnIndexOrThrow1);
                        String string1 = cursor0.isNull(columnIndexOrThrow2) ? null : cursor0.getString(columnIndexOrThrow2);
                        // Uses the same rule as the list path: any nonzero is_sent is true.
                        boolean z1 = cursor0.getInt(columnIndexOrThrow3) != 0;
                        String string2 = cursor0.isNull(columnIndexOrThrow4) ? null : cursor0.getString(columnIndexOrThrow4);
                        int v1 = cursor0.getInt(columnIndexOrThrow5);
                        String string3 = cursor0.isNull(columnIndexOrThrow6) ? null : cursor0.getString(columnIndexOrThrow6);
                        String string4 = null;
                        // Gives images_to_send the same null handling as the other text columns,
                        // written as an if.
                        if (!cursor0.isNull(columnIndexOrThrow7)) {
                            string4 = cursor0.getString(columnIndexOrThrow7);
                        }
                        dao0.converter.getClass();
                        object0 = new SurveyCollection(string0, v, string1, z1, string2, v1, string3, TenancyRepositoryApi.parseList(string4));
                    }
                }
                finally {
                    // No query release here; for mode 2 that happens only in finalize.
                    cursor0.close();
                }
                return object0;
            }
            case 3: {
                return this.queryList();
            }
            case 4: {
                return this.queryList();
            }
            default: {
                return this.queryList();
            }
        }
    }

    // Modes 2 and 4 release the query only when this task is collected.
    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 2: {
                this.query.release();
                return;
            }
            case 4: {
                this.query.release();
                return;
            }
            default: {
                // Other modes release the query in queryList, so nothing is released here.
                super.finalize();
            }
        }
    }
}
