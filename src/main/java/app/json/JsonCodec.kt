package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/** The app's kotlinx-serialization Json instance, resolved from Koin. */
typealias JsonCodec = Json

/**
 * Decodes [string] with the serializer of [T], looked up at run time: the Java DTOs' serializers
 * are on their Companion, which the compiler's lookup does not see.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Json.decode(string: String): T = decodeFromString(serializersModule.serializer(typeOf<T>()) as KSerializer<T>, string)
