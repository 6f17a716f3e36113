package app.context

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Decodes the Firebase database's JSON nodes (keys the app does not know are skipped). */
object AppContextProvider {
    private val json = Json { ignoreUnknownKeys = true }

    fun <T> deserialize(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)
}
