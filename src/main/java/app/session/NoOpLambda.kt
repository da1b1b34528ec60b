/*
 * A shared two-argument callback that ignores its session and boolean and returns Unit.
 */
package app.session

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(2), Function2<SessionTimeRange, Boolean, Unit> {
    override fun invoke(session: SessionTimeRange, open: Boolean) = Unit
}
