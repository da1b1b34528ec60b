// Stands for androidx.room.CoroutinesRoom.execute under another holder name (see room.DatabaseCoroutines).
package persistence

typealias DatabaseCoroutines = room.DatabaseCoroutines
