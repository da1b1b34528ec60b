package app.search.ui

/** The persona screen's start effect under its minified name: PersonaLoader copies the stored persona in. */
typealias e_2 = PersonaLoader
