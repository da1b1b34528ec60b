package ui

/**
 * A state that animated content switches between; two states of the same class are steps of one flow,
 * so the content slides between them in the direction of their order.
 */
abstract class ContentState
