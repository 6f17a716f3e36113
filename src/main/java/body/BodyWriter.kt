/*
 * Encodes an outgoing body into content ready to send. A PaymentStateHolder format produces text
 * with a charset-adjusted content type, and a BinaryFormat produces raw bytes. sendWithRetry first
 * resolves a serializer from the declared type info, and if that step or encoding throws
 * SerializationException, it resolves one from the body value and tries once more.
 * toOutgoingContent reads the serializer already stored in the BodyRequest, so that field must be
 * set before it is called.
 */
package body

import binary.BinaryCodec
import charsets.CharsetNames
import com.bumptech.glide.d_2
import kotlinx.serialization.BinaryFormat
import formats.MessageBase
import formats.PaymentStateHolder
import formats.SerializationException
import json.JsonCodec
import kotlinx.serialization.KSerializer
import outgoing.ByteArrayContent
import outgoing.OutgoingContent
import outgoing.TextContent

@Suppress("UNCHECKED_CAST")
public class BodyWriter(reader: BodyReader, format: JsonCodec) {
    public val reader: BodyReader

    public val format: MessageBase

    init {
        this.reader = reader
        this.format = format
    }

    /**
     * Only the first attempt is guarded, so a SerializationException from the fallback attempt
     * reaches the caller.
     */
    public suspend fun sendWithRetry(parameters: BodyRequest): OutgoingContent {
        val content = try {
            // This assignment mutates the caller's BodyRequest, which afterwards holds the
            // serializer that produced the content.
            parameters.serializer = d_2.f3(parameters.typeInfo, format.serializersModule)
            toOutgoingContent(parameters)
        } catch (cause: SerializationException) {
            null
        }
        if (content != null) {
            return content
        }
        // Fall back to a serializer guessed from the body value itself
        parameters.serializer = d_2.p2(parameters.body, format.serializersModule)
        return toOutgoingContent(parameters)
    }

    public fun toOutgoingContent(params: BodyRequest): OutgoingContent {
        if (params !is BodyRequest) {
            throw IllegalStateException(
                "parameters type is " + params::class.simpleName + ", but expected " + BodyRequest::class.simpleName
            )
        }
        val serializer = params.serializer as KSerializer<Any?>
        // Uses the format carried by the request, not this writer's own format field.
        val format = params.format
        var contentType = params.contentType
        val body = params.body
        val outgoingContent: OutgoingContent
        if (format is PaymentStateHolder) {
            val content = (format as JsonCodec).encodeToString(serializer, body)
            val requestCharset = params.charset
            // application/json keeps its content type, everything else gets the charset
            if (contentType.type.lowercase() == "application") {
                if (contentType.subtype.lowercase() != "json") {
                    contentType = contentType.withCharset(CharsetNames.name(requestCharset))
                }
            } else {
                contentType = contentType.withCharset(CharsetNames.name(requestCharset))
            }
            outgoingContent = TextContent(content, contentType)
        } else {
            if (format !is BinaryFormat) {
                throw IllegalStateException(("Unsupported format " + format).toString())
            }

            // The binary path leaves the content type unchanged.
            val bytes = (format as BinaryCodec).encodeToByteArray(serializer, body)
            outgoingContent = ByteArrayContent(bytes, contentType)
        }

        return outgoingContent
    }

}
