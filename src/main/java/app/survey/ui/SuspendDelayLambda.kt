/*
 * Forwards slot and the negated delay to the repository's moveToSlot extension, suspending while
 * it runs.
 */
package app.survey.ui

import data.CellSiteRepository
import data.moveToSlot

suspend fun runSuspendDelay(controller: CellSiteRepository, slot: Int, delay: Int) {
    controller.moveToSlot(slot, -delay)
}
