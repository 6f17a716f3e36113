/*
 * Builds the serializer for the Dictionary.Stopwords object, which writes it with no fields and
 * reads back that same instance. The file-level suppression gives access to the library's internal
 * ObjectSerializer, and instance is a shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dictionary.serializers

import com.algolia.search.model.dictionary.Dictionary
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class StopwordsSerializerFactory : () -> KSerializer<Dictionary.Stopwords> {
    companion object {
        val instance: StopwordsSerializerFactory = StopwordsSerializerFactory()
    }

    override fun invoke(): KSerializer<Dictionary.Stopwords> =
        ObjectSerializer(
            serialName = "com.algolia.search.model.dictionary.Dictionary.Stopwords",
            objectInstance = Dictionary.Stopwords,
            classAnnotations = emptyArray(),
        )
}
