package floor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import r4.d0_2;

/**
 * One of the DAOs SurveyorDatabase_Impl builds on first use and keeps as a singleton: the DAO of the `floor`
 * table. It holds the database its queries and statements run on, and the dispatcher its callers write floors on.
 */
public final class TeamDao {
    public final d0_2 database;
    public final CoroutineDispatcher dispatcher;

    public TeamDao(d0_2 database) {
        this.database = database;
        this.dispatcher = Dispatchers.getIO();
    }
}
