package app.floor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The building test's floors, the rows of the `floor` table, as the building screens' view models hold them;
 * CellDataStoreImpl reads and writes them.
 */
public interface CellDataStore {
    /** Writes the floor, replacing the row with the same start time (a suspend function). */
    Object save(FloorModel floor, Continuation<? super Unit> continuation);
}
