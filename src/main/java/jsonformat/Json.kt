package jsonformat

import kotlinx.serialization.json.Json

/**
 * The JSON format the custom test items are written in: keys it doesn't know are skipped when an
 * item is read back.
 */
val json: Json = Json {
    ignoreUnknownKeys = true
}
