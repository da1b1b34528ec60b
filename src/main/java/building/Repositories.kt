package building

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The buildings under test. */
interface BuildingRepository {
    suspend fun saveBuilding(building: Building)
    fun building(uid: String): Flow<Building?>
}

/** The points recorded on the floors. */
interface FloorPointRepository {
    fun getPoints(floorId: Long): Flow<List<RecordedPoint>>
    suspend fun savePoints(points: List<RecordedPoint>)
}

/** Buildings kept in memory for as long as the process runs. */
class InMemoryBuildingRepository : BuildingRepository {
    private val buildings = MutableStateFlow<Map<String, Building>>(emptyMap())
    override suspend fun saveBuilding(building: Building) {
        buildings.value = buildings.value + (building.uid to building)
    }
    override fun building(uid: String): Flow<Building?> = buildings.map { it[uid] }
}

/** Floor points kept in memory for as long as the process runs, in the order they were saved. */
class InMemoryFloorPointRepository : FloorPointRepository {
    private val points = MutableStateFlow<List<RecordedPoint>>(emptyList())
    override fun getPoints(floorId: Long): Flow<List<RecordedPoint>> =
        points.map { all -> all.filter { it.floorId == floorId } }
    override suspend fun savePoints(points: List<RecordedPoint>) {
        val keys = points.map { it.floorId to it.pointUid }.toSet()
        this.points.value = this.points.value.filter { (it.floorId to it.pointUid) !in keys } + points
    }
}
