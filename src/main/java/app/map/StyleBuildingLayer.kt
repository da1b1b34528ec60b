package app.map

import app.filter.MapStyle

/** The 3D building layer a map style draws, under the name the style-loaded handler uses. */
typealias BuildingLayer = BuildingExtrusionLayer

/**
 * The colour resource of the style's 3D buildings: the style's own secondary colour, which only
 * the dark style sets; null means the style shows no building layer.
 */
val MapStyle.colorResId: Int?
    get() = textColor
