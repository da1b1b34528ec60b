/*
 * Runs one parameterised update inside a database transaction and returns Unit. The update runs
 * against either a SessionDao or a ConnectivityInfo, chosen by kind. call simply delegates to
 * write, which holds all the logic.
 */
package app.session;

import java.util.concurrent.Callable;

import app.floor.ConnectivityInfo;
import kotlin.Unit;
import persistence.Database;
import sqlite.Statement;

public final class SessionWriteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long startTime;
    public final long endTime;

    /**
     * owner must be a SessionDao when kind is 0 and a ConnectivityInfo otherwise, or the cast in
     * write throws ClassCastException.
     */
    public SessionWriteTask(Object owner, long startTime, long endTime, int i) {
        this.kind = i;
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final Unit write() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Statement acquire = ((SessionDao) owner).updateQuery.acquire();
                    // With SessionDao's update statement, startTime becomes the new end_time and
                    // endTime picks the rows. For example, startTime 2000 and endTime 1000 turn
                    // end_time 1000 into 2000.
                    acquire.bindLong(startTime, 1);
                    acquire.bindLong(endTime, 2);
                    Database database = ((SessionDao) owner).database;
                    database.beginTransaction();
                    try {
                        // If the update throws, setTransactionSuccessful is skipped, and
                        // endTransaction ends the transaction without marking it successful.
                        acquire.executeUpdateDelete();
                        ((SessionDao) owner).database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        // The statement goes back to its shared holder after the transaction ends,
                        // on both success and failure.
                        database.endTransaction();
                        ((SessionDao) owner).updateQuery.release(acquire);
                    }
                }
            default:
                {
                    Statement acquire = ((ConnectivityInfo) owner).updateQuery.acquire();
                    acquire.bindLong(startTime, 1);
                    acquire.bindLong(endTime, 2);
                    Database database = ((ConnectivityInfo) owner).database;
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        ((ConnectivityInfo) owner).database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                        ((ConnectivityInfo) owner).updateQuery.release(acquire);
                    }
                }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    write();
                    return unit;
                }
            default:
                {
                    write();
                    return unit;
                }
        }
    }
}
