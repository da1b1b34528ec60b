package entrypoints

/**
 * The entry point that the screens look the activity component up by (EntryPoints.get): Hilt's
 * activity entry point of the default view model factories, which the activity component
 * (app.base.ViewModelComponentImpl, what a Hilt activity's component manager builds) implements.
 */
typealias ViewModelFactoryEntryPoint = ni.a_2
