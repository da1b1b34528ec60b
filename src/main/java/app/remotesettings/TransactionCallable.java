/*
 * Runs one of the DAO's shared delete statements inside a database transaction, picked by type: 0
 * deleteTeamInfo, 1 deleteTeamConfigurations, 2 deleteTeamTestScripts, and any other value
 * deleteInnerSettings. call always passes through to runTransaction. Every branch follows the same
 * steps: acquire the statement, begin, execute, mark success, then end the transaction and release
 * the statement.
 */
package app.remotesettings;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    public final int type;
    /**
     * Provides both the database and the four shared delete statements.
     */
    public final SettingsDaoImpl dao;

    public TransactionCallable(final SettingsDaoImpl dao, final int type) {
        this.type = type;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            default: {
                return this.runTransaction();
            }
            case 2: {
                return this.runTransaction();
            }
            case 1: {
                return this.runTransaction();
            }
            case 0: {
                return this.runTransaction();
            }
        }
    }

    /**
     * Returns Unit.INSTANCE, so the row count that executeUpdateDelete reports is not passed back
     * to callers.
     */
    public final Unit runTransaction() {
        switch (this.type) {
            default: {
                final SharedSQLiteStatement deleteInnerSettings = this.dao.deleteInnerSettings;
                // Acquired before the transaction begins; the finally below gives it back to the
                // SharedSQLiteStatement after the transaction ends.
                final SupportSQLiteStatement acquire = deleteInnerSettings.acquire();
                final RoomDatabase database = this.dao.database;
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Marking success is what lets endTransaction commit; if executeUpdateDelete
                    // throws, this line is skipped and endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    // The transaction ends before the statement is released, and both steps run
                    // whether or not the delete succeeded.
                    database.endTransaction();
                    deleteInnerSettings.release(acquire);
                }
            }
            case 2: {
                final SharedSQLiteStatement deleteTeamTestScripts = this.dao.deleteTeamTestScripts;
                final SupportSQLiteStatement acquire2 = deleteTeamTestScripts.acquire();
                final RoomDatabase database2 = this.dao.database;
                database2.beginTransaction();
                try {
                    // Same steps as the default branch, on the team test scripts statement.
                    acquire2.executeUpdateDelete();
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database2.endTransaction();
                    deleteTeamTestScripts.release(acquire2);
                }
            }
            case 1: {
                final SharedSQLiteStatement deleteTeamConfigs = this.dao.deleteTeamConfigurations;
                final SupportSQLiteStatement acquire3 = deleteTeamConfigs.acquire();
                final RoomDatabase database3 = this.dao.database;
                database3.beginTransaction();
                try {
                    // Same steps as the default branch, on the team configurations statement.
                    acquire3.executeUpdateDelete();
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database3.endTransaction();
                    deleteTeamConfigs.release(acquire3);
                }
            }
            case 0: {
                final SharedSQLiteStatement deleteTeamInfo = this.dao.deleteTeamInfo;
                final SupportSQLiteStatement acquire4 = deleteTeamInfo.acquire();
                final RoomDatabase database4 = this.dao.database;
                database4.beginTransaction();
                try {
                    // Same steps as the default branch, on the team info statement.
                    acquire4.executeUpdateDelete();
                    database4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database4.endTransaction();
                    deleteTeamInfo.release(acquire4);
                }
            }
        }
    }
}
