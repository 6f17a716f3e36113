/*
 * Turns a fully buffered body into a value, choosing the decoding path by the runtime kind of the
 * held format. A PaymentStateHolder format decodes text, a BinaryFormat decodes raw bytes, and any
 * other format drains the packet and throws. The BodyWriter created here gets this reader and the
 * same format, so both directions share one format and its serializers module.
 */
package body

import binary.BinaryCodec
import channels.readBytes
import channels.readRemaining
import channels.readText
import chunks.Chunk
import com.bumptech.glide.d_2
import decoding.BinaryDecoder
import kotlinx.serialization.BinaryFormat
import formats.MessageBase
import formats.PaymentStateHolder
import input.ByteArrayInput
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import json.JsonCodec
import kotlinx.serialization.KSerializer
import reading.BinaryReader
import types.TypeInfo

@Suppress("UNCHECKED_CAST")
class BodyReader(format: JsonCodec) {
    /**
     * Typed as MessageBase, so the is-checks in receiveBody decide which concrete codec API is
     * used.
     */
    val format: MessageBase = format

    val writer: BodyWriter = BodyWriter(this, format)

    public suspend fun receiveBody(charset: Charset, type: TypeInfo, bodyChannel: ByteReadChannel): Any? {
        val kSerializer: KSerializer<*> = d_2.f3(type, format.serializersModule)
        // The whole channel is read into one packet before decoding starts, so the full body is
        // held in memory.
        val packet = readRemaining(bodyChannel)
        val currentFormat = format
        if (currentFormat is PaymentStateHolder) {
            // Text path: the packet is decoded with the caller's charset and the resulting string
            // goes to the format.
            val bytesString = readText(packet, charset)
            return (currentFormat as JsonCodec).decodeFromString(kSerializer, bytesString)
        }
        if (currentFormat !is BinaryFormat) {
            // Drain whatever is left of the packet before failing
            var remaining = Long.MAX_VALUE
            while (remaining != 0L) {
                var chunk: Chunk? = packet.headChunk()
                // When fewer than one byte is readable at the head, the packet is asked to prepare
                // the next chunk, and a null result ends the loop.
                if (packet.headLimit - packet.headPosition < 1) {
                    chunk = packet.prepareReadHead(1, chunk)
                }
                if (chunk == null) {
                    break
                }
                // Discards every readable byte of the chunk, capped by remaining; for example,
                // writePosition 100 and readPosition 40 discard 60 and advance headPosition by 60.
                val count = minOf((chunk.writePosition - chunk.readPosition).toLong(), remaining).toInt()
                chunk.discard(count)
                packet.headPosition += count
                if (chunk.writePosition - chunk.readPosition == 0) {
                    packet.releaseChunk(chunk)
                }
                remaining -= count.toLong()
            }
            throw IllegalStateException(("Unsupported format " + format).toString())
        }
        val bytes = readBytes(packet)
        val codec = currentFormat as BinaryCodec
        // Binary path: the decoder is built over all the bytes and the serializer's descriptor,
        // and starts with no previous value.
        val input = ByteArrayInput(bytes, bytes.size)
        return BinaryDecoder(codec, BinaryReader(input), kSerializer.descriptor)
            .decodeSerializableValue(kSerializer, null)
    }
}
