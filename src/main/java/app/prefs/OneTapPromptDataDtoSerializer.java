/*
 * Reads and writes OneTapPromptDataDto as a two-element structure: element 0 is an Int count and
 * element 1 is a Long timestamp. Decoding collects elements in whatever order the decoder reports
 * them and records each one seen in a bit mask that is passed to the DTO constructor. Encoding
 * hands the open structure to the DTO's own write method. The singleton INSTANCE and the static
 * DESCRIPTOR serve both directions.
 */
package app.prefs;

import com.seltavan.data.persistence.cache.OneTapPromptDataDto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OneTapPromptDataDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to the descriptor; Java
     * runs static initializers in textual order.
     */
    public static final OneTapPromptDataDtoSerializer INSTANCE = new OneTapPromptDataDtoSerializer();

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The size 2 must equal the number of addElement calls, the childSerializers length and
        // the switch cases; false marks each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.cache.OneTapPromptDataDto", INSTANCE, 2);
        serialDescriptor.addElement("promptsShownCount", false);
        serialDescriptor.addElement("lastShownTimestamp", false);
        DESCRIPTOR = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Its result is not consulted; elements are always read through the index loop below.
        compositeDecoder.decodeSequentially();

        // Presence bits: with both elements read, the mask is 0b11 (3); with only the timestamp,
        // it is 0b10 (2). A repeated element overwrites the value and leaves its bit set.
        int bitMask = 0;
        int promptsShownCount = 0;
        long lastShownTimestamp = 0L;
        // Despite its name, this flag is true while decoding continues and turns false at
        // DECODE_DONE.
        boolean decodingFinished = true;

        while (decodingFinished) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case CompositeDecoder.DECODE_DONE:
                    decodingFinished = false;
                    break;
                case 0:
                    promptsShownCount = compositeDecoder.decodeIntElement(descriptor, 0);
                    bitMask |= 0b01;
                    break;
                case 1:
                    lastShownTimestamp = compositeDecoder.decodeLongElement(descriptor, 1);
                    bitMask |= 0b10;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // An absent element is passed as its zero default with its mask bit clear.
        return new OneTapPromptDataDto(
                bitMask,
                promptsShownCount,
                lastShownTimestamp,
                null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not the DTO fails this cast; a null value passes the cast and is
        // rejected by the check below.
        OneTapPromptDataDto dto = (OneTapPromptDataDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dto, "value");

        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Field writing is delegated to the DTO's static write method between the begin and end
        // calls.
        OneTapPromptDataDto.write$Self$data_productionRelease(dto, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
