/*
 * Ignores its Shape argument and passes u8.a_2.b1 the enter spec joined through c with scaleEnter
 * at 0.92f, plus the exit spec.
 */
package app.ui.compose

object PreviewParamsBuilder : Function1<Shape, Any> {
    override fun invoke(scope: Shape): Any {
        return u8.a_2.b1(
            TransitionSpecs.enter(pk.z_2.f1(220, 90)).c(
                TransitionSpecs.scaleEnter(pk.z_2.f1(220, 90), 0.92f)
            ),
            TransitionSpecs.exit(pk.z_2.f1(90))
        )
    }
}
