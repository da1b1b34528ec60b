package app.building

import app.floor.FloorModel

class ResultListMapper(private val provider: BuildingViewModel) : suspend (List<FloorModel>?) -> Any? {

    // Gathers the points of every floor into a single list.
    override suspend fun invoke(p1: List<FloorModel>?): Any? {
        // A null list stays null instead of becoming an empty list.
        val points = p1?.flatMap { floor ->
            com.bumptech.glide.c_2.f1(provider.floorPointRepo.floorPoints(floor)) as List<Any?>
        }
        return com.bumptech.glide.c_2.h1(points)
    }
}
