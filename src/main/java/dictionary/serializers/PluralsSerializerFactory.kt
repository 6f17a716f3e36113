/*
 * Builds the serializer for the Dictionary.Plurals object, which writes it with no fields and
 * reads back that same instance. The file-level suppression gives access to the library's internal
 * ObjectSerializer, and instance is a shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dictionary.serializers

import com.algolia.search.model.dictionary.Dictionary
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class PluralsSerializerFactory : () -> KSerializer<Dictionary.Plurals> {
    companion object {
        val instance: PluralsSerializerFactory = PluralsSerializerFactory()
    }

    override fun invoke(): KSerializer<Dictionary.Plurals> =
        ObjectSerializer(
            serialName = "com.algolia.search.model.dictionary.Dictionary.Plurals",
            objectInstance = Dictionary.Plurals,
            classAnnotations = emptyArray(),
        )
}
