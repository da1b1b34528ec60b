package ui

/** A content state with a place in its flow: a higher order is further forward; none counts as 0. */
interface IndexedContentState {
    val order: Long?
}
