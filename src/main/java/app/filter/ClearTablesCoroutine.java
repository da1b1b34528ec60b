/*
 * Empties two stores in a fixed order. First it runs the collection DAO's clear-all statement,
 * then the session DAO's delete statement, each inside its own transaction on that DAO's database.
 * The view model passed in supplies both repositories, which are cast to their concrete types to
 * reach the DAOs. The body has no suspension point, so invokeSuspend finishes in one call and
 * returns Unit.
 */
package app.filter;

import app.database.Database;
import app.measurement.CollectionDao;
import app.measurement.CollectionRepository;
import app.session.SessionDao;
import app.session.SessionRepository;
import app.sqlite.Statement;
import app.statements.SharedStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearTablesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The view model's settingsRepository must hold a CollectionRepository and its tokenRepository
     * a SessionRepository, otherwise the casts in invokeSuspend throw.
     */
    public final DebugSettingsViewModel repository;

    public ClearTablesCoroutine(DebugSettingsViewModel debugSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = debugSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance holding the same view model; the scope argument is not
        // kept.
        return new ClearTablesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs its body straight through, then returns Unit. Dropping
        // invokeSuspend's own result is harmless because the body never suspends.
        ClearTablesCoroutine clearTablesCoroutine = (ClearTablesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearTablesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any table is touched.
        ResultKt.throwOnFailure(obj);
        DebugSettingsViewModel debugSettingsViewModel = this.repository;
        CollectionDao collectionDao = ((CollectionRepository) debugSettingsViewModel.settingsRepository).collectionDao;
        Database collectionDatabase = collectionDao.database;
        // The thread check runs before the statement is acquired, so a call on the main thread
        // takes nothing from the shared statement.
        collectionDatabase.assertNotMainThread();
        SharedStatement clearAllQuery = collectionDao.clearAllQuery;
        Statement clearAllStatement = clearAllQuery.acquire();
        collectionDatabase.beginTransaction();
        try {
            clearAllStatement.executeUpdateDelete();
            collectionDatabase.setTransactionSuccessful();
        } finally {
            collectionDatabase.endTransaction();
            clearAllQuery.release(clearAllStatement);
        }
        // The session table is cleared only after the collection step has returned normally; an
        // exception there skips this second step.
        SessionDao sessionDao = ((SessionRepository) debugSettingsViewModel.tokenRepository).dao;
        Database sessionDatabase = sessionDao.database;
        sessionDatabase.assertNotMainThread();
        SharedStatement deleteQuery = sessionDao.deleteQuery;
        Statement deleteStatement = deleteQuery.acquire();
        sessionDatabase.beginTransaction();
        try {
            deleteStatement.executeUpdateDelete();
            sessionDatabase.setTransactionSuccessful();
        } finally {
            sessionDatabase.endTransaction();
            deleteQuery.release(deleteStatement);
        }
        return Unit.INSTANCE;
    }
}
