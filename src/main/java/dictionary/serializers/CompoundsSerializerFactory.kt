/*
 * Builds the serializer for the Dictionary.Compounds object, which writes it with no fields and
 * reads back that same instance. The file-level suppression gives access to the library's internal
 * ObjectSerializer, and instance is a shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dictionary.serializers

import com.algolia.search.model.dictionary.Dictionary
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class CompoundsSerializerFactory : () -> KSerializer<Dictionary.Compounds> {
    companion object {
        val instance: CompoundsSerializerFactory = CompoundsSerializerFactory()
    }

    override fun invoke(): KSerializer<Dictionary.Compounds> =
        ObjectSerializer(
            serialName = "com.algolia.search.model.dictionary.Dictionary.Compounds",
            objectInstance = Dictionary.Compounds,
            classAnnotations = emptyArray(),
        )
}
