package app.serialization

import kotlinx.serialization.json.Json

/**
 * The app's JSON format for data it stored itself (surveys read back before their images are
 * sent): keys it no longer knows are skipped rather than failing the read.
 */
val appJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}
