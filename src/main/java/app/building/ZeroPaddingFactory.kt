/*
 * Each call builds a new f1_2 from four zero floats, and INSTANCE shares one factory.
 */
package app.building

import app.ui2.f1_2

class ZeroPaddingFactory : Function0<f1_2> {

    override fun invoke(): f1_2 = f1_2(
        0f,
        0f,
        0f,
        0f
    )

    companion object {
        val INSTANCE = ZeroPaddingFactory()
    }
}
