package json

import kotlinx.serialization.json.Json

/** The app's one JSON configuration (app.serialization.appJson). */
val appJson: Json get() = app.serialization.appJson
