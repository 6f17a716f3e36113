/*
 * Builds a polymorphic serializer for the sealed Dictionary type, covering its three object cases:
 * Plurals, Stopwords and Compounds. The file-level suppression and the opt-in give access to
 * internal serialization APIs. instance is one shared factory, and each invoke builds a fresh
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dictionary.serializers

import com.algolia.search.model.dictionary.Dictionary
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
class DictionarySerializerFactory : () -> KSerializer<Dictionary> {
    companion object {
        val instance: DictionarySerializerFactory = DictionarySerializerFactory()
    }

    override fun invoke(): KSerializer<Dictionary> =
        SealedClassSerializer(
            serialName = "com.algolia.search.model.dictionary.Dictionary",
            baseClass = Dictionary::class,
            subclasses = arrayOf(
                Dictionary.Plurals::class,
                Dictionary.Stopwords::class,
                Dictionary.Compounds::class,
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer(
                    serialName = "com.algolia.search.model.dictionary.Dictionary.Plurals",
                    objectInstance = Dictionary.Plurals,
                    classAnnotations = emptyArray(),
                ),
                ObjectSerializer(
                    serialName = "com.algolia.search.model.dictionary.Dictionary.Stopwords",
                    objectInstance = Dictionary.Stopwords,
                    classAnnotations = emptyArray(),
                ),
                ObjectSerializer(
                    serialName = "com.algolia.search.model.dictionary.Dictionary.Compounds",
                    objectInstance = Dictionary.Compounds,
                    classAnnotations = emptyArray(),
                ),
            ),
            classAnnotations = emptyArray(),
        )
}
