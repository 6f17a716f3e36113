/*
 * Reads and writes CategoryIdentifierDto as a two-element structure, with the identifier string at
 * index 0 and the Type at index 1, as laid out by the static descriptor. deserialize pulls element
 * indices from the decoder, records each field read in a bit mask and hands the values and mask to
 * the dto constructor. serialize lets the dto write its own fields between beginStructure and
 * endStructure.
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

public final class CategoryIdentifierDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which the static block also passes to the descriptor it creates.
     */
    public static final CategoryIdentifierDtoSerializer INSTANCE = new CategoryIdentifierDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = CategoryIdentifierDto.$childSerializers;
        // Element 0 is a plain string; element 1 reuses the dto's own serializer for Type, so
        // reading and writing agree.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CategoryIdentifierDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CategoryIdentifierDto.$childSerializers;
        // The return value is not used: the loop below accepts fields in whatever order the
        // decoder reports them.
        input.decodeSequentially();
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String identifier = null;
        CategoryIdentifierDto.Type type = null;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure and stops the loop; indices 0 and 1 follow the
            // descriptor's element order.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // The current type is passed in as the previous value, so a repeated element
                    // simply overwrites it.
                    type = (CategoryIdentifierDto.Type)input.decodeSerializableElement(descriptor, 1, serializers[1], type);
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
        // seen is 1 if only identifier arrived, 2 if only type, and 3 for both; any field not read
        // stays null.
        return new CategoryIdentifierDto(seen, identifier, type, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CategoryIdentifierDto dto = (CategoryIdentifierDto)value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor descriptor = CategoryIdentifierDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CategoryIdentifierDto.write$Self$app_productionRelease(dto, output, descriptor);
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
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.common.model.CategoryIdentifierDto", INSTANCE, 2);
        // The false flag marks each element as not optional.
        desc.addElement("identifier", false);
        desc.addElement("type", false);
        descriptor = desc;
    }
}
