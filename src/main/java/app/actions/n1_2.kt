package app.actions

/** The merged composable lambdas of this package under their minified name (case 9: a persona card's content). */
typealias n1_2 = __ComposableLambda
