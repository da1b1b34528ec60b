package app.remotesettings;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabaseKt;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the remote settings tables (team_info, team_configuration, team_test_script, inner_settings), with the
 * queries Room generates for it. The reads run through QueryCallable, whose type picks the table and the result:
 * 0 to 3 are the flows (released when the flow's callable is collected), 4 to 6 the one-shot reads.
 */
public interface SettingsDao extends remotesettings.SupportQueryDao {
    @Override
    default Flow getTeamInfoFlow() {
        return flow("SELECT * FROM team_info LIMIT 1", "team_info", 0);
    }

    @Override
    default Flow getTeamConfigsFlow() {
        return flow("SELECT * FROM team_configuration", "team_configuration", 1);
    }

    @Override
    default Flow getTeamTestScriptsFlow() {
        return flow("SELECT * FROM team_test_script", "team_test_script", 2);
    }

    @Override
    default Flow getInnerSettingsFlow() {
        return flow("SELECT * FROM inner_settings", "inner_settings", 3);
    }

    @Override
    default Object getTeamConfigs(Continuation continuation) {
        return read("SELECT * FROM team_configuration", 4, continuation);
    }

    @Override
    default Object getTeamTestScripts(Continuation continuation) {
        return read("SELECT * FROM team_test_script", 5, continuation);
    }

    @Override
    default Object getInnerSettings(Continuation continuation) {
        return read("SELECT * FROM inner_settings", 6, continuation);
    }

    /** Replaces the stored settings with the given ones in one transaction (the body is saveSettings below, through DelegatingFunction 0). */
    @Override
    default Object saveSettings(SettingsModel settings, Continuation continuation) {
        SettingsDaoImpl dao = (SettingsDaoImpl) this;
        return RoomDatabaseKt.withTransaction(dao.database, new DelegatingFunction(dao, 0, settings), continuation);
    }

    /**
     * The transaction's body: empties the four tables, then inserts the team info, configurations, test scripts and
     * inner settings that arrived (a missing part leaves its table empty). Runs on Room's transaction thread.
     */
    static Object saveSettings(SettingsDaoImpl dao, SettingsModel settings, Continuation continuation) {
        for (int type = 0; type < 4; type++) {
            new TransactionCallable(dao, type).runTransaction();
        }
        if (settings.teamInfo != null) {
            dao.teamInfoInsertAdapter.insert(settings.teamInfo);
        }
        insertAll(dao.teamConfigurationInsertAdapter, settings.teamConfigurations);
        insertAll(dao.teamTestScriptInsertAdapter, settings.teamTestScripts);
        insertAll(dao.innerSettingsInsertAdapter, settings.innerSettings);
        return Unit.INSTANCE;
    }

    private static void insertAll(SettingsInsertAdapter adapter, List rows) {
        if (rows != null) {
            adapter.insert((Iterable<?>) rows);
        }
    }

    private Flow flow(String sql, String table, int type) {
        SettingsDaoImpl dao = (SettingsDaoImpl) this;
        QueryCallable callable = new QueryCallable(dao, RoomSQLiteQuery.acquire(sql, 0), type);
        return CoroutinesRoom.createFlow(dao.database, false, new String[] {table}, callable);
    }

    private Object read(String sql, int type, Continuation continuation) {
        SettingsDaoImpl dao = (SettingsDaoImpl) this;
        QueryCallable callable = new QueryCallable(dao, RoomSQLiteQuery.acquire(sql, 0), type);
        return CoroutinesRoom.execute(dao.database, false, new CancellationSignal(), callable, continuation);
    }
}
