package app.computed

/** The value that a remembered computation gives; its readers take it as it comes. */
typealias ComputedValue = Any
