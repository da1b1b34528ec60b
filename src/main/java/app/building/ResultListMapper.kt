package app.building

import app.floor.FloorModel

class ResultListMapper(private val provider: BuildingViewModel) : suspend (List<FloorModel>?) -> Any? {

    /** As the building view model builds it, with the continuation slot of its compiled form left empty. */
    constructor(provider: BuildingViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(provider)

    // Gathers the points of every floor into a single list.
    override suspend fun invoke(p1: List<FloorModel>?): Any? {
        // A null list stays null instead of becoming an empty list.
        val points = p1?.flatMap { floor ->
            com.bumptech.glide.c_2.f1(provider.floorPointRepo.floorPoints(floor)) as List<Any?>
        }
        return com.bumptech.glide.c_2.h1(points)
    }
}
