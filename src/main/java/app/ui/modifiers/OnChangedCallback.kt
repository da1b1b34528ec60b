package app.ui.modifiers

/** What a selectable row does when it is clicked (ComposedModifier's onClick). */
typealias OnChangedCallback = () -> Unit
