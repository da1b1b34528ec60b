package app.survey.ui2

import app.ui2.f1_2

/** Returns zero padding on all four sides. */
object ZeroPaddingValues : () -> Any {
    override operator fun invoke(): Any {
        // The arguments are ordered start, top, end, bottom, all zero here.
        return f1_2(0f, 0f, 0f, 0f)
    }
}
