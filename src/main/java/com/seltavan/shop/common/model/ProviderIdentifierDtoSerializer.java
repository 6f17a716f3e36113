/*
 * Reads and writes ProviderIdentifierDto as two elements, identifier string at index 0 and Type at
 * index 1, following the static descriptor. deserialize pulls indices from the decoder until it
 * signals the end, keeps a bit mask of the fields it saw and builds the dto from the values and
 * the mask. serialize brackets the dto's own field writer with beginStructure and endStructure.
 */
package com.seltavan.shop.common.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import tp.AbstractUntypedDecoder;

public final class ProviderIdentifierDtoSerializer implements GeneratedSerializer {
    /**
     * Sole instance, also given to the descriptor constructed in the static block.
     */
    public static final ProviderIdentifierDtoSerializer INSTANCE = new ProviderIdentifierDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = ProviderIdentifierDto.$childSerializers;
        // Index 0 is the built-in string serializer; index 1 is the Type serializer the dto
        // declares, so both directions use the same encoding.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ProviderIdentifierDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = ProviderIdentifierDto.$childSerializers;
        // The result is unused; the loop that follows reads fields in whatever order they come.
        input.decodeSequentially();
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String identifier = null;
        ProviderIdentifierDto.Type type = null;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // A -1 index means the structure is finished; an index other than 0 or 1 throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // The current type is passed as the previous value, so a repeated element
                    // replaces it.
                    type = (ProviderIdentifierDto.Type)input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                    seen |= 2;
                } else {
                    identifier = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        // Mask examples: 1 when only identifier was read, 2 when only type was read, 3 for both;
        // unread fields stay null.
        return new ProviderIdentifierDto(seen, identifier, type, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProviderIdentifierDto dto = (ProviderIdentifierDto)value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor descriptor = ProviderIdentifierDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ProviderIdentifierDto.write$Self$app_productionRelease(dto, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.common.model.ProviderIdentifierDto", INSTANCE, 2);
        // The false argument declares each element required rather than optional.
        desc.addElement("identifier", false);
        desc.addElement("type", false);
        descriptor = desc;
    }
}
