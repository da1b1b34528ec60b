package entrypoints

/**
 * The entry point that the screens look the activity component up by (EntryPoints.get): the view
 * model factories' entry point, which the activity component implements.
 */
typealias ViewModelFactoryEntryPoint = ni.f_2
