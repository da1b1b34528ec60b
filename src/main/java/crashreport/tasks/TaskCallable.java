/*
 * Runs one of many small jobs chosen by the integer kind passed at construction, with target as
 * the object acted on and arg as its input, so one class can serve as a Callable or Runnable body
 * across unrelated stores. call() is the single entry point: it handles a few kinds itself and
 * hands the rest to dispatchRun, runCrashTask, queryRows or runInTransaction, each of which
 * switches on kind again. Most kinds either read Room cursor rows into model objects or do one
 * write inside a database transaction; kinds 3 and 5 start crash-report work and return a Task.
 * The kind must match the runtime types of target and arg, or a ClassCastException is thrown.
 */
package crashreport.tasks;

import android.database.Cursor;
import android.util.Log;

import app.compose.util.CrashController;
import app.compose.util.CrashFileFilter;
import app.compose.util.CrashReportCore;
import app.compose.util.DataCollectionHelper;
import app.coverage.CoverageEntry;
import app.coverage.DataStores;
import app.floor.CellRecord;
import app.floor.FloorPointDao;
import app.floor.FloorModel;
import floor.TeamDao;
import app.measurement.CollectionDao;
import app.measurement.CollectionEntry;
import app.remotesettings.InnerSettingModel;
import app.remotesettings.SettingsDaoImpl;
import app.remotesettings.TeamConfigurationModel;
import app.remotesettings.TeamInfoModel;
import app.remotesettings.TeamTestScriptModel;
import app.session.SessionDao;
import app.session.SessionTimeRange;
import app.sites.SiteDao;
import app.sites.SiteEntry;
import app.support.SupportQueryModel;
import app.support.SupportQueryStore;
import app.tenancy.DatabaseTenancy;
import app.tenancy.TenancyRepository;
import app.testscript.TestScriptDaos;
import app.testscript.TestScriptModel;
import app.survey.SurveyDao;
import continuation.ContinuationHandler;
import converters.StringListConverter;
import kotlin.Unit;
import crashfiles.FileStore;
import crashfiles.FileStoreHolder;
import androidx.room.RoomSQLiteQuery;
import settings.AppSettings;
import speedtest.ui2.CursorHelpers;
import storage.IoUtils;
import survey.db.SiteDetails;
import survey.db.SurveyDbStore;
import taskutil.TaskUtils;
import tasks.ResultSource;
import tasks.Task;
import timesync.TimeSyncDao;
import timesync.TimeSyncEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Callable whose work is selected by {@code kind}; {@code target} and {@code arg} are interpreted per kind.
 */
public final class TaskCallable implements Callable {
    /**
     * Selects the job; the same value is tested again in each helper, so a kind routed to a helper
     * must also be handled there, otherwise that helper's default branch runs.
     */
    public final int kind;
    /**
     * The object the job works on, such as a DAO, a store or a controller; it is cast to the type
     * that the kind expects.
     */
    public final Object target;
    /**
     * The job's input, such as a Runnable, a prepared query, a row to insert or a list of rows,
     * also cast by kind.
     */
    public final Object arg;

    /**
     * Stores the three values unchanged and does no checking, so a kind that does not match the
     * types only fails later, when the job runs.
     */
    public TaskCallable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Used for kinds 2 and 4 from call(); it has no result, so call() returns null for both.
     */
    public final void dispatchRun() {
        switch (kind) {
            // Kind 2 just runs the Runnable held in arg on the calling thread.
            case 2 -> ((Runnable) arg).run();
            // Every other kind, in practice 4, passes the String in arg as an event to the
            // CrashController in target.
            default -> CrashController.handleEvent((CrashController) target, (String) arg);
        }
    }

    /**
     * Runs the prepared query in arg and turns every cursor row into one model object, keeping
     * cursor order; an empty result gives an empty list. Kinds 18 and 20 close the cursor and
     * release the query in finally; the default branch, reached by kind 21, only closes the
     * cursor.
     */
    public final ArrayList queryRows() {
        switch (kind) {
            case 18 -> {
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) arg;
                // Kind 18 reads support queries from the SupportQueryStore database.
                Cursor queryResult = IoUtils.queryCursor(((SupportQueryStore) target).database, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up once by name before the loop, so each row
                    // reads by index and does not depend on the column order in the query.
                    int timestampIndex = CursorHelpers.columnIndex(queryResult, "timestamp");
                    int descriptionIndex = CursorHelpers.columnIndex(queryResult, "description");
                    int frequencyIndex = CursorHelpers.columnIndex(queryResult, "frequency");
                    int attachmentsIndex = CursorHelpers.columnIndex(queryResult, "attachments");
                    // The list is sized to the cursor's row count so that it does not grow while
                    // rows are added.
                    ArrayList list = new ArrayList(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        long timestamp = queryResult.getLong(timestampIndex);
                        // Nullable text columns are checked with isNull first, so a SQL NULL stays
                        // null in the model.
                        String description = queryResult.isNull(descriptionIndex) ? null : queryResult.getString(descriptionIndex);
                        String frequency = queryResult.isNull(frequencyIndex) ? null : queryResult.getString(frequencyIndex);
                        String attachmentsRaw = queryResult.isNull(attachmentsIndex) ? null : queryResult.getString(attachmentsIndex);
                        // The attachments column is stored as one string and turned back into a
                        // list by the converter; a null column value is passed through as null.
                        List<String> attachments = StringListConverter.fromString(attachmentsRaw);
                        // A model needs a non-null attachments list, so a row whose converted
                        // value is null stops the whole read.
                        if (attachments != null) {
                            list.add(new SupportQueryModel(timestamp, description, frequency, attachments));
                        } else {
                            // Thrown while the cursor is open; the finally block still closes the
                            // cursor and releases the query.
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                    }
                    return list;
                } finally {
                    // Closing the cursor first and then releasing the query runs on success and on
                    // failure alike, so neither is left open.
                    queryResult.close();
                    roomSQLiteQuery.release();
                }
            }
            case 20 -> {
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) arg;
                // Kind 20 reads tenancy rows from the TenancyRepository data source.
                Cursor queryResult = IoUtils.queryCursor(((TenancyRepository) target).dataSource, roomSQLiteQuery, false);
                try {
                    int idIndex = CursorHelpers.columnIndex(queryResult, "id");
                    int tenancyIndex = CursorHelpers.columnIndex(queryResult, "tenancy");
                    int nameIndex = CursorHelpers.columnIndex(queryResult, "name");
                    int thumbnailIndex = CursorHelpers.columnIndex(queryResult, "thumbnail");
                    int countryIndex = CursorHelpers.columnIndex(queryResult, "country");
                    ArrayList list = new ArrayList(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        // id is read with getInt and not checked for NULL, so a NULL id becomes
                        // whatever getInt gives for NULL.
                        int id = queryResult.getInt(idIndex);
                        String tenancy = queryResult.isNull(tenancyIndex) ? null : queryResult.getString(tenancyIndex);
                        String name = queryResult.isNull(nameIndex) ? null : queryResult.getString(nameIndex);
                        String thumbnail = queryResult.isNull(thumbnailIndex) ? null : queryResult.getString(thumbnailIndex);
                        String country = queryResult.isNull(countryIndex) ? null : queryResult.getString(countryIndex);
                        // The fields are passed in the order id, tenancy, name, thumbnail,
                        // country, matching the reads above.
                        list.add(new DatabaseTenancy(id, tenancy, name, thumbnail, country));
                    }
                    return list;
                } finally {
                    queryResult.close();
                    roomSQLiteQuery.release();
                }
            }
            default -> {
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) arg;
                // The default branch, reached from call() by kind 21, reads floor rows through the
                // TeamDao database.
                Cursor queryResult = IoUtils.queryCursor(((TeamDao) target).database, roomSQLiteQuery, false);
                try {
                    // Fifteen columns are looked up, and each is read back into the FloorModel
                    // constructor argument of the same position.
                    int startTimeIndex = CursorHelpers.columnIndex(queryResult, "start_time");
                    int endTimeIndex = CursorHelpers.columnIndex(queryResult, "end_time");
                    int nameIndex = CursorHelpers.columnIndex(queryResult, "name");
                    int buildingUidIndex = CursorHelpers.columnIndex(queryResult, "building_uid");
                    int testScriptIdIndex = CursorHelpers.columnIndex(queryResult, "test_script_id");
                    int testScriptNameIndex = CursorHelpers.columnIndex(queryResult, "test_script_name");
                    int testScriptXmlIndex = CursorHelpers.columnIndex(queryResult, "test_script_xml");
                    int floorIndexIndex = CursorHelpers.columnIndex(queryResult, "floor_index");
                    int durationIndex = CursorHelpers.columnIndex(queryResult, "duration");
                    int isFinishedIndex = CursorHelpers.columnIndex(queryResult, "is_finished");
                    int isPausedIndex = CursorHelpers.columnIndex(queryResult, "is_paused");
                    int imagePathIndex = CursorHelpers.columnIndex(queryResult, "image_path");
                    int widthIndex = CursorHelpers.columnIndex(queryResult, "width");
                    int heightIndex = CursorHelpers.columnIndex(queryResult, "height");
                    int imageUidIndex = CursorHelpers.columnIndex(queryResult, "image_uid");
                    ArrayList list = new ArrayList(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        // start_time is the only time read as a primitive; end time, duration,
                        // test script id, floor index and image size keep NULL as null boxed
                        // values.
                        long startTime = queryResult.getLong(startTimeIndex);
                        Long endTime = queryResult.isNull(endTimeIndex) ? null : queryResult.getLong(endTimeIndex);
                        String name = queryResult.isNull(nameIndex) ? null : queryResult.getString(nameIndex);
                        String buildingUid = queryResult.isNull(buildingUidIndex) ? null : queryResult.getString(buildingUidIndex);
                        Long testScriptId = queryResult.isNull(testScriptIdIndex) ? null : queryResult.getLong(testScriptIdIndex);
                        String testScriptName = queryResult.isNull(testScriptNameIndex) ? null : queryResult.getString(testScriptNameIndex);
                        String testScriptXml = queryResult.isNull(testScriptXmlIndex) ? null : queryResult.getString(testScriptXmlIndex);
                        Integer floorIndex = queryResult.isNull(floorIndexIndex) ? null : queryResult.getInt(floorIndexIndex);
                        Long duration = queryResult.isNull(durationIndex) ? null : queryResult.getLong(durationIndex);
                        // Flags are stored as integers: any non-zero value counts as true, so 0
                        // gives false and 1 or 2 give true.
                        boolean isFinished = queryResult.getInt(isFinishedIndex) != 0;
                        boolean isPaused = queryResult.getInt(isPausedIndex) != 0;
                        String imagePath = queryResult.isNull(imagePathIndex) ? null : queryResult.getString(imagePathIndex);
                        Integer width = queryResult.isNull(widthIndex) ? null : queryResult.getInt(widthIndex);
                        Integer height = queryResult.isNull(heightIndex) ? null : queryResult.getInt(heightIndex);
                        String imageUid = queryResult.isNull(imageUidIndex) ? null : queryResult.getString(imageUidIndex);
                        list.add(new FloorModel(startTime, endTime, name, buildingUid, testScriptId, testScriptName, testScriptXml, floorIndex, duration, isFinished, isPaused, imagePath, width, height, imageUid));
                    }
                    // The query is not released here; the comment in finally says the finalize
                    // method releases it for kind 21.
                    return list;
                } finally {
                    // The query itself is released in finalize() for this kind.
                    queryResult.close();
                }
            }
        }
    }

    /**
     * Used by kinds 3 and 5 from call(). Kind 3 uses arg as a boolean: true sends cached crash
     * reports, false deletes them; any other kind starts crash reporting with the settings held in
     * arg.
     */
    public final Task runCrashTask() {
        switch (kind) {
            case 3 -> {
                // Unboxing arg throws if it is null or not a Boolean.
                boolean send = (boolean) arg;
                if (send) {
                    // Log level 3 is Log.DEBUG, so the message is written only when debug logging
                    // is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    com.google.android.gms.internal.measurement.l3_2 controller = (com.google.android.gms.internal.measurement.l3_2) this.target;
                    // The data collection helper and the executor below are both taken from the
                    // CrashController held by the controller object.
                    DataCollectionHelper dataCollection = ((CrashController) controller.y).dataCollection;
                    if (!send) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((ResultSource) dataCollection.dataCollectionResult).complete(null);
                    // Runs the success continuation on the controller's executor and returns the
                    // chained Task, so callers wait on the follow-up work and not only on the send
                    // decision.
                    Executor executor = (Executor) ((CrashController) controller.y).executorHolder.executor;
                    // The continuation gets this callable, the same executor and the kind value
                    // 19.
                    return ((Task) controller.x).onSuccessTask(executor, new ContinuationHandler(this, executor, 19));
                }
                // Level 2 is Log.VERBOSE, so the delete message is logged only at the most
                // detailed level.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                com.google.android.gms.internal.measurement.l3_2 controller = (com.google.android.gms.internal.measurement.l3_2) this.target;
                CrashController crashController = (CrashController) controller.y;
                CrashFileFilter filter = CrashController.CRASH_FILE_FILTER;
                // First deletes the crash files in the controller's root directory that pass the
                // crash file filter; return values of delete are ignored, so a file that cannot be
                // removed does not stop the loop.
                for (File file : (List<File>) FileStore.toList(((File) crashController.filesHolder.rootDir).listFiles(filter))) {
                    file.delete();
                }
                // Then deletes the contents of the reports, priority reports and native reports
                // directories of the file store.
                FileStore fileStore = ((FileStoreHolder) ((CrashController) controller.y).reportingHolder.storeHolder).fileStore;
                // Each listFiles result goes through FileStore.toList before deletion; listFiles
                // returns null when the directory is missing or cannot be read.
                FileStoreHolder.deleteFiles(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
                FileStoreHolder.deleteFiles(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
                FileStoreHolder.deleteFiles(FileStore.toList(((File) fileStore.nativeReportsDir).listFiles()));
                ((CrashController) controller.y).unsentReportsHandled.complete(null);
                // The delete path has no further work, so it returns a Task that already holds a
                // null result, after marking unsent reports as handled.
                return TaskUtils.forResult(null);
            }
            default -> {
                // Kind 5 and any other kind sent here start crash reporting with the AppSettings
                // in arg and return the Task from that call.
                return CrashReportCore.startWithSettings((CrashReportCore) target, (AppSettings) arg);
            }
        }
    }

    /**
     * Writes arg through a DAO or adapter of target inside one transaction and returns Unit. Each
     * branch begins a transaction, writes, marks it successful and always ends it in finally; if
     * the write throws, the success mark is skipped, so ending the transaction commits nothing and
     * the exception reaches the caller.
     */
    public final Unit runInTransaction() {
        // Unit is returned because these jobs have no result value, but a Callable still has to
        // return something.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 6 inserts one collection entry; kind 7 below updates a list of them.
            case 6: {
                CollectionDao collectionDao = (CollectionDao) this.target;
                // The transaction is begun on the object read before the try, and the same
                // reference is used in finally, so begin and end always match.
                collectionDao.database.beginTransaction();
                try {
                    ((CollectionDao) this.target).insertAdapter.insert((CollectionEntry) this.arg);
                    ((CollectionDao) this.target).database.setTransactionSuccessful();
                    // setTransactionSuccessful runs before the return, so the finally block ends a
                    // transaction that commits.
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 7: {
                CollectionDao collectionDao = (CollectionDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((CollectionDao) this.target).updateAdapter.update((List) this.arg);
                    ((CollectionDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 8: {
                TimeSyncDao collectionDao = (TimeSyncDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((TimeSyncDao) this.target).insertAdapter.insert((TimeSyncEntry) this.arg);
                    ((TimeSyncDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            // Kind 9 uses the DataStores context as the database and writes one coverage entry
            // through the coverage store.
            case 9: {
                DataStores collectionDao = (DataStores) this.target;
                collectionDao.context.beginTransaction();
                try {
                    ((DataStores) this.target).coverageStore.insert((CoverageEntry) this.arg);
                    ((DataStores) this.target).context.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.context.endTransaction();
                }
            }
            case 11: {
                SiteDao collectionDao = (SiteDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SiteDao) this.target).insertAdapter.insert((SiteEntry) this.arg);
                    ((SiteDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            // Kinds 12 to 15 all use the SettingsDaoImpl database, each with its own adapter: team
            // test script, team configuration, inner setting and team info.
            case 12: {
                SettingsDaoImpl collectionDao = (SettingsDaoImpl) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SettingsDaoImpl) this.target).teamTestScriptInsertAdapter.insert((TeamTestScriptModel) this.arg);
                    ((SettingsDaoImpl) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 13: {
                SettingsDaoImpl collectionDao = (SettingsDaoImpl) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SettingsDaoImpl) this.target).teamConfigurationInsertAdapter.insert((TeamConfigurationModel) this.arg);
                    ((SettingsDaoImpl) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 14: {
                SettingsDaoImpl collectionDao = (SettingsDaoImpl) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SettingsDaoImpl) this.target).innerSettingsInsertAdapter.insert((InnerSettingModel) this.arg);
                    ((SettingsDaoImpl) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 15: {
                SettingsDaoImpl collectionDao = (SettingsDaoImpl) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SettingsDaoImpl) this.target).teamInfoInsertAdapter.insert((TeamInfoModel) this.arg);
                    ((SettingsDaoImpl) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 16: {
                SessionDao collectionDao = (SessionDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SessionDao) this.target).insertAdapter.insert((SessionTimeRange) this.arg);
                    ((SessionDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 17: {
                SupportQueryStore collectionDao = (SupportQueryStore) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SupportQueryStore) this.target).insertAdapter.insert((SupportQueryModel) this.arg);
                    ((SupportQueryStore) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            // Kind 19 inserts a whole list of tenancies in one transaction, so a failure part way
            // through keeps none of them.
            case 19: {
                TenancyRepository collectionDao = (TenancyRepository) this.target;
                collectionDao.dataSource.beginTransaction();
                try {
                    ((TenancyRepository) this.target).tenancyQueries.insertAll((List) this.arg);
                    ((TenancyRepository) this.target).dataSource.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.dataSource.endTransaction();
                }
            }
            // Kind 22 inserts one cell record and kind 23 a list of them, both through the same
            // FloorPointDao insert adapter.
            case 22: {
                FloorPointDao collectionDao = (FloorPointDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((FloorPointDao) this.target).insertAdapter.insert((CellRecord) this.arg);
                    ((FloorPointDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 23: {
                FloorPointDao collectionDao = (FloorPointDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((FloorPointDao) this.target).insertAdapter.insertAll((List) this.arg);
                    ((FloorPointDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            // Kind 24 updates a list of survey rows; kind 25 inserts one site details row into
            // SurveyDbStore.
            case 24: {
                SurveyDao collectionDao = (SurveyDao) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SurveyDao) this.target).updateAdapter.update((List) this.arg);
                    ((SurveyDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            case 25: {
                SurveyDbStore collectionDao = (SurveyDbStore) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((SurveyDbStore) this.target).insertAdapter.insert((SiteDetails) this.arg);
                    ((SurveyDbStore) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
            // Any kind without its own branch lands here and is treated as inserting one
            // TestScriptModel, so an unknown kind fails with a ClassCastException when target or
            // arg are of other types.
            default: {
                TestScriptDaos collectionDao = (TestScriptDaos) this.target;
                collectionDao.database.beginTransaction();
                try {
                    ((TestScriptDaos) this.target).modelDao.insert((TestScriptModel) this.arg);
                    ((TestScriptDaos) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    collectionDao.database.endTransaction();
                }
            }
        }
    }


    /**
     * Entry point for every kind. Its result depends on the kind: a value looked up, a possibly
     * null id, a Task, Unit, a single entity, a list, or null.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            // Kind 0 waits for the loader core to be ready, checks that its DAO is initialized,
            // and only then looks up the String key in arg.
            case 0 -> {
                ((TenancyLoader) this.target).core.getReady();
                MeasurementDao tenancyDao = ((TenancyLoader) this.target).core.dao;
                MeasurementService.checkInitialized(tenancyDao);
                return tenancyDao.lookup((String) this.arg);
            }
            // Kind 1 returns an app instance id only when analytics storage consent is granted
            // both by the settings stored for the request's app id and by the flags carried in the
            // request.
            case 1 -> {
                MeasurementService appMeasurementDynamiteService = (MeasurementService) this.target;
                InstanceIdRequest request = (InstanceIdRequest) this.arg;
                String appId = request.appId;
                // The app id is checked for emptiness before it is used to load the consent
                // settings.
                CursorHelpers.checkNotEmpty(appId);
                ConsentSettings consentSettingsConfig = appMeasurementDynamiteService.consentSettings(appId);
                if (consentSettingsConfig.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    // The request's own consent flags are checked after the stored settings, so
                    // either one denying consent is enough to give null.
                    if (ConsentSettings.of(100, request.consentFlags).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        return appMeasurementDynamiteService.forRequest(request).getId();
                    }
                }
                // The denied path logs a warning and returns null, not an exception, so callers
                // must accept a null id.
                appMeasurementDynamiteService.getLogger().warnLog.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
            // Kinds 2 and 4 have no result, so null is returned after the work runs.
            case 2, 4 -> {
                this.dispatchRun();
                return null;
            }
            // Kinds 3 and 5 return the Task from runCrashTask without waiting on it.
            case 3, 5 -> {
                return this.runCrashTask();
            }
            // All single-write transaction kinds go to runInTransaction, which chooses the store
            // and adapter by kind again.
            case 6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 19, 22, 23, 24, 25 -> {
                return this.runInTransaction();
            }
            // Kind 9 has its own case but takes the same path as the kinds above.
            case 9 -> {
                return this.runInTransaction();
            }
            // Kind 10 reads at most one coverage row from the DataStores context.
            case 10 -> {
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.arg;
                Cursor queryResult = IoUtils.queryCursor(((DataStores) this.target).context, roomSQLiteQuery, false);
                try {
                    int siteIdIndex = CursorHelpers.columnIndex(queryResult, "site_id");
                    int technologyIndex = CursorHelpers.columnIndex(queryResult, "technology");
                    int refreshedAtIndex = CursorHelpers.columnIndex(queryResult, "refreshed_at");
                    int coverageGeoJsonIndex = CursorHelpers.columnIndex(queryResult, "coverage_geo_json");
                    CoverageEntry entity = null;
                    // Only the first row is used; any other rows are ignored.
                    if (queryResult.moveToFirst()) {
                        String siteId = queryResult.isNull(siteIdIndex) ? null : queryResult.getString(siteIdIndex);
                        int technology = queryResult.getInt(technologyIndex);
                        long refreshedAt = queryResult.getLong(refreshedAtIndex);
                        String coverageGeoJson = queryResult.isNull(coverageGeoJsonIndex) ? null : queryResult.getString(coverageGeoJsonIndex);
                        // The constructor takes technology and refresh time first, then site id
                        // and GeoJSON text, which is not the order the columns are read in.
                        return new CoverageEntry(technology, refreshedAt, siteId, coverageGeoJson);
                    }
                    // Reached only when the cursor has no rows, so an empty result gives null.
                    return entity;
                } finally {
                    // The cursor and the query are both released in finally, on the return from
                    // inside the if as well.
                    queryResult.close();
                    roomSQLiteQuery.release();
                }
            }
            // List queries go to queryRows; kind 21 uses its default branch and leaves the query
            // for finalize to release.
            case 18, 20, 21 -> {
                return this.queryRows();
            }
            // Unknown kinds also go to runInTransaction and end in its default test script insert.
            default -> {
                return this.runInTransaction();
            }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, so when it runs is not fixed.
     */
    @Override
    public final void finalize() throws Throwable {
        // Only kind 21 has its own step here, because its query is not released after reading in
        // queryRows.
        switch (this.kind) {
            // Kind 21 keeps its query open after reading, so it is released here.
            case 21 -> ((RoomSQLiteQuery) this.arg).release();
            // Every other kind calls only the inherited finalize.
            default -> super.finalize();
        }
    }
}
