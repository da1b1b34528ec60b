/*
 * Runs one survey write inside a database transaction and returns Unit. Mode 0 inserts the entity
 * through the DAO's insert adapter, and any other mode updates it through the update adapter. call
 * only forwards to execute.
 */
package app.survey;

import java.util.concurrent.Callable;

import kotlin.Unit;

import room.Database;

public final class SurveyWriteTask implements Callable {
    public final int mode;
    public final SurveyDao dao;
    /**
     * The row to write; for an update it is matched by its surveyUid.
     */
    public final SurveyCollection entity;

    public SurveyWriteTask(final SurveyDao dao, final SurveyCollection entity, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    public final Unit execute() {
        final Unit unit0 = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                SurveyCollection surveyCollection0 = this.entity;
                SurveyDao dao0 = this.dao;
                Database database0 = dao0.database;
                // The transaction opens before the write. If the insert throws,
                // setTransactionSuccessful is skipped before endTransaction runs in finally, so
                // the transaction is never marked successful.
                database0.beginTransaction();
                try {
                    dao0.insertAdapter.insert(surveyCollection0);
                    database0.setTransactionSuccessful();
                    // endTransaction in finally still runs before this value reaches the caller.
                    return unit0;
                }
                finally {
                    database0.endTransaction();
                }
            }
            default: {
                SurveyCollection surveyCollection1 = this.entity;
                SurveyDao dao1 = this.dao;
                Database database1 = dao1.database;
                database1.beginTransaction();
                try {
                    // updateAdapter was built with mode 1, so its statement is the UPDATE keyed on
                    // the entity's surveyUid.
                    dao1.updateAdapter.handle(surveyCollection1);
                    database1.setTransactionSuccessful();
                    return unit0;
                }
                finally {
                    database1.endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches call execute, which does its own switch on mode.
        switch (this.mode) {
            case 0: {
                return this.execute();
            }
            default: {
                return this.execute();
            }
        }
    }
}
