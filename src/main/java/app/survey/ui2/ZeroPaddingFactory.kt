package app.survey.ui2

import app.ui2.f1_2

/** Returns zero padding on all four sides. */
object ZeroPaddingFactory : () -> Any {
    override operator fun invoke(): Any {
        // The arguments are ordered start, top, end, bottom; all four are zero here.
        return f1_2(0f, 0f, 0f, 0f)
    }
}
