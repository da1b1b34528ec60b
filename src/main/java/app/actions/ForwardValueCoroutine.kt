package app.actions

import input.InputScope

// Hands the input scope on to the owner
suspend fun forwardValue(
    owner: CollectFlow,
    value: InputScope,
) {
    // Suspends until the owner's forward call returns. Nothing else happens here.
    owner.forward(value)
}
