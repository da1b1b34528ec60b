package fg

/** The persona screen's view model under its minified name: the persona repository. */
typealias a_2 = persona.PersonaRepository
