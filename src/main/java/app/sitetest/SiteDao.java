/*
 * Reads and writes rows of survey_site_table through the survey database. Both readers follow the
 * same steps: acquire a statement, make sure the database is open, query, map rows to SiteDetails
 * by column name, then close the cursor and release the statement in a finally block. Nullable
 * columns become null fields, integer flags become Booleans by testing for non-zero, and the cells
 * text goes through CellParser. Inserting is a suspend call that runs inside a database
 * transaction.
 */
package app.sitetest;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import parsing.CellParser;
import app.dranero.Flows;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import sql.DbHandle;
import sql.SqlStatement;
import survey.db.SiteDetails;
import survey.SurveyDatabase;
import crashreport.tasks.TaskCallable;
import db.IoUtils;

public final class SiteDao implements SiteCellMarker {

    /**
     * Every method goes through this database's db handle; none keeps its own connection.
     */
    public final SurveyDatabase database;

    public SiteDao(SurveyDatabase database) {
        this.database = database;
    }

    /**
     * Returns every row whose is_finished column is 0, in the order the cursor yields them, or an
     * empty list when none match. Under SQL comparison rules a row with a NULL is_finished does
     * not equal 0, so it is left out.
     */
    public ArrayList getUnfinishedSites() {
        SurveyDatabase database = this.database;
        database.getClass();
        // The first argument equals the number of ? placeholders in the SQL text: 0 here, and 1 in
        // getSiteById, which binds one value.
        SqlStatement statement = SqlStatement.acquire(0, "SELECT * FROM survey_site_table WHERE is_finished = 0");
        DbHandle dbHandle = database.db;
        // ensureOpen is called before query so the cursor is never requested from a closed handle.
        dbHandle.ensureOpen();
        Cursor cursor = IoUtils.query(dbHandle, statement, false);
        try {
            // Indices are looked up by name, not by position, so the mapping holds whatever column
            // order SELECT * returns.
            int idColumn = ResultKt.getColumnIndexOrThrow(cursor, "id");
            int siteIdColumn = ResultKt.getColumnIndexOrThrow(cursor, "site_id");
            int isSiteAddedColumn = ResultKt.getColumnIndexOrThrow(cursor, "is_site_added");
            int nameColumn = ResultKt.getColumnIndexOrThrow(cursor, "name");
            int typeColumn = ResultKt.getColumnIndexOrThrow(cursor, "type");
            int addressColumn = ResultKt.getColumnIndexOrThrow(cursor, "address");
            int latitudeColumn = ResultKt.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeColumn = ResultKt.getColumnIndexOrThrow(cursor, "longitude");
            int cellsColumn = ResultKt.getColumnIndexOrThrow(cursor, "cells");
            int feedbackCategoryColumn = ResultKt.getColumnIndexOrThrow(cursor, "feedback_category");
            int commentsColumn = ResultKt.getColumnIndexOrThrow(cursor, "comments");
            int isFinishedColumn = ResultKt.getColumnIndexOrThrow(cursor, "is_finished");
            int startTimeColumn = ResultKt.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeColumn = ResultKt.getColumnIndexOrThrow(cursor, "end_time");
            int durationColumn = ResultKt.getColumnIndexOrThrow(cursor, "duration");
            // The list is sized to the cursor's row count up front, so adding rows does not grow
            // it again.
            ArrayList sites = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(idColumn);
                String siteId = cursor.isNull(siteIdColumn) ? null : cursor.getString(siteIdColumn);
                // is_site_added is first read as a nullable Integer so that a NULL stays null.
                // Otherwise any non-zero value maps to true: a stored 2 gives true and a stored 0
                // gives false. is_finished follows the same rule inline.
                Integer siteAddedFlag = cursor.isNull(isSiteAddedColumn) ? null : Integer.valueOf(cursor.getInt(isSiteAddedColumn));
                // Arguments must stay in the SiteDetails constructor's order. A NULL cells value
                // is passed to CellParser.parseCells as null rather than as an empty string.
                sites.add(new SiteDetails(rowId, siteId, siteAddedFlag == null ? null : Boolean.valueOf(siteAddedFlag.intValue() != 0), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn), cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn), cursor.isNull(latitudeColumn) ? null : Double.valueOf(cursor.getDouble(latitudeColumn)), cursor.isNull(longitudeColumn) ? null : Double.valueOf(cursor.getDouble(longitudeColumn)), CellParser.parseCells(cursor.isNull(cellsColumn) ? null : cursor.getString(cellsColumn)), cursor.isNull(feedbackCategoryColumn) ? null : cursor.getString(feedbackCategoryColumn), cursor.isNull(commentsColumn) ? null : cursor.getString(commentsColumn), cursor.isNull(isFinishedColumn) ? null : Boolean.valueOf(cursor.getInt(isFinishedColumn) != 0), cursor.isNull(startTimeColumn) ? null : Long.valueOf(cursor.getLong(startTimeColumn)), cursor.isNull(endTimeColumn) ? null : Long.valueOf(cursor.getLong(endTimeColumn)), cursor.isNull(durationColumn) ? null : Long.valueOf(cursor.getLong(durationColumn))));
            }
            return sites;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the row with the given id, or null when no row matches. It shares its column mapping
     * with getUnfinishedSites, so a column change must be made in both.
     */
    public SiteDetails getSiteById(long id) {
        SiteDetails siteDetails;
        SurveyDatabase database = this.database;
        database.getClass();
        SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM survey_site_table WHERE id = ?");
        // Binds the id to the query's single placeholder before the handle is opened and the query
        // runs.
        statement.bindLong(id, 1);
        DbHandle dbHandle = database.db;
        dbHandle.ensureOpen();
        Cursor cursor = IoUtils.query(dbHandle, statement, false);
        try {
            int idColumn = ResultKt.getColumnIndexOrThrow(cursor, "id");
            int siteIdColumn = ResultKt.getColumnIndexOrThrow(cursor, "site_id");
            int isSiteAddedColumn = ResultKt.getColumnIndexOrThrow(cursor, "is_site_added");
            int nameColumn = ResultKt.getColumnIndexOrThrow(cursor, "name");
            int typeColumn = ResultKt.getColumnIndexOrThrow(cursor, "type");
            int addressColumn = ResultKt.getColumnIndexOrThrow(cursor, "address");
            int latitudeColumn = ResultKt.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeColumn = ResultKt.getColumnIndexOrThrow(cursor, "longitude");
            int cellsColumn = ResultKt.getColumnIndexOrThrow(cursor, "cells");
            int feedbackCategoryColumn = ResultKt.getColumnIndexOrThrow(cursor, "feedback_category");
            int commentsColumn = ResultKt.getColumnIndexOrThrow(cursor, "comments");
            int isFinishedColumn = ResultKt.getColumnIndexOrThrow(cursor, "is_finished");
            int startTimeColumn = ResultKt.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeColumn = ResultKt.getColumnIndexOrThrow(cursor, "end_time");
            int durationColumn = ResultKt.getColumnIndexOrThrow(cursor, "duration");
            // Only the first row is read. If several rows matched, the rest would be ignored.
            if (cursor.moveToFirst()) {
                long rowId = cursor.getLong(idColumn);
                String siteId = cursor.isNull(siteIdColumn) ? null : cursor.getString(siteIdColumn);
                Integer siteAddedFlag = cursor.isNull(isSiteAddedColumn) ? null : Integer.valueOf(cursor.getInt(isSiteAddedColumn));
                siteDetails = new SiteDetails(rowId, siteId, siteAddedFlag == null ? null : Boolean.valueOf(siteAddedFlag.intValue() != 0), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn), cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn), cursor.isNull(latitudeColumn) ? null : Double.valueOf(cursor.getDouble(latitudeColumn)), cursor.isNull(longitudeColumn) ? null : Double.valueOf(cursor.getDouble(longitudeColumn)), CellParser.parseCells(cursor.isNull(cellsColumn) ? null : cursor.getString(cellsColumn)), cursor.isNull(feedbackCategoryColumn) ? null : cursor.getString(feedbackCategoryColumn), cursor.isNull(commentsColumn) ? null : cursor.getString(commentsColumn), cursor.isNull(isFinishedColumn) ? null : Boolean.valueOf(cursor.getInt(isFinishedColumn) != 0), cursor.isNull(startTimeColumn) ? null : Long.valueOf(cursor.getLong(startTimeColumn)), cursor.isNull(endTimeColumn) ? null : Long.valueOf(cursor.getLong(endTimeColumn)), cursor.isNull(durationColumn) ? null : Long.valueOf(cursor.getLong(durationColumn)));
            } else {
                siteDetails = null;
            }
            return siteDetails;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Hands the site to a TaskCallable that Flows.transaction runs with the caller's continuation,
     * so the insert happens inside a transaction.
     */
    public Object insertSite(SiteDetails siteDetails, Continuation continuation) {
        SurveyDatabase database = this.database;
        database.getClass();
        Object transaction = Flows.transaction(database.db, new TaskCallable(database, 25, siteDetails), continuation);
        // If the transaction suspended, the suspension marker is passed back to the caller.
        // Otherwise the transaction's own result is dropped and Unit is returned.
        return transaction == CoroutineSingletons.COROUTINE_SUSPENDED ? transaction : Unit.INSTANCE;
    }

}
