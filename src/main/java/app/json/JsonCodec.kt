package app.json

import kotlinx.serialization.json.Json

/** The app's kotlinx-serialization Json instance, resolved from Koin. */
typealias JsonCodec = Json

/** Decodes [string] with the serializer of [T]. */
inline fun <reified T> Json.decode(string: String): T = decodeFromString(string)
