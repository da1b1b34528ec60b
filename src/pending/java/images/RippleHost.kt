package images

import app.floors.FloorVectorPainter

/**
 * The floor painter as the content lambda of its vector composition sees it (FloorVectorPainter.renderGroup
 * hands itself over as the lambda's second capture).
 */
typealias RippleHost = FloorVectorPainter

/** The viewport width and height that renderGroup last gave the painter's vector, which its content is drawn in. */
val FloorVectorPainter.config: Pair<Float, Float>
    get() = source2.pxWidth to source2.pxHeight
