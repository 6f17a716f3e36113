package app.context

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/** Merged static helpers (R8): decoding with the app's JSON codec, the network module's Json. */
object AppContextProvider {
    @JvmStatic
    fun <T> deserialize(deserializer: DeserializationStrategy<T>, json: String): T =
        GlobalContext.get().get<Json>().decodeFromString(deserializer, json)
}
