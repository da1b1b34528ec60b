package floors

/** One floor of a building test, as the floor lists show it (the floor table's row, building.Floor). */
typealias Floor = building.Floor
