/*
 * Runs one view model operation, chosen by the action code fixed at construction. Codes 0 and 3
 * hide or show the dialog through dialogVisible, and code 2 calls refresh. Codes 1, 4 and 5, and
 * any other code, hand a task object to fc.b1_2.K.
 */
package app.floorplan

import kotlin.jvm.internal.Lambda

class FloorActionRunner(
    val viewModel: FloorPlanViewModel,
    val action: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.dialogVisible.j(false)
            }
            1 -> {
                // Code 1 hides the dialog first. It then hands off ConfirmedIoWork with pk.t0_2.w
                // and the IO dispatcher, followed by ConfirmedUiWork with the view model's scope.
                viewModel.dialogVisible.j(false)
                fc.b1_2.K(pk.t0_2.w, viewModel.ioDispatcher, 0, ConfirmedIoWork(viewModel, null), 2)
                fc.b1_2.K(si.f_2.L(viewModel), null, 0, ConfirmedUiWork(viewModel, null), 3)
            }
            2 -> {
                viewModel.refresh()
            }
            3 -> {
                viewModel.dialogVisible.j(true)
            }
            4 -> {
                fc.b1_2.K(si.f_2.L(viewModel), null, 0, SecondaryActionTask(viewModel, null), 3)
            }
            5 -> {
                fc.b1_2.K(si.f_2.L(viewModel), null, 0, TertiaryActionTask(viewModel, null), 3)
            }
            else -> {
                // Any code outside 0 to 5 ends up here.
                fc.b1_2.K(si.f_2.L(viewModel), null, 0, DefaultActionTask(viewModel, null), 3)
            }
        }
    }
}
