/*
 * Reads and writes ProductIdentifierDto as a structure of two elements, the identifier string at
 * index 0 and the Type at index 1, matching the static descriptor. deserialize loops over the
 * element indices the decoder returns, sets one mask bit per field read and passes values and mask
 * to the dto constructor. serialize wraps the dto's own field writer in beginStructure and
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

public final class ProductIdentifierDtoSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, which is also the serializer the static block passes to the descriptor.
     */
    public static final ProductIdentifierDtoSerializer INSTANCE = new ProductIdentifierDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = ProductIdentifierDto.$childSerializers;
        // Element 0 is a string; element 1 borrows the Type serializer that the dto declares.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ProductIdentifierDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = ProductIdentifierDto.$childSerializers;
        // The result is discarded; the loop below copes with fields arriving in any order.
        input.decodeSequentially();
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String identifier = null;
        ProductIdentifierDto.Type type = null;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the structure and the loop; only indices 0 and 1 are known, anything else
            // throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // The earlier type is passed as the old value, so a second type element
                    // overwrites the first.
                    type = (ProductIdentifierDto.Type)input.decodeSerializableElement(descriptor, 1, serializers[1], type);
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
        // Example masks: identifier alone gives 1, type alone gives 2, both give 3; a field not
        // read stays null.
        return new ProductIdentifierDto(seen, identifier, type, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductIdentifierDto dto = (ProductIdentifierDto)value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor descriptor = ProductIdentifierDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ProductIdentifierDto.write$Self$app_productionRelease(dto, output, descriptor);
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
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.common.model.ProductIdentifierDto", INSTANCE, 2);
        // false here means the element is required, not optional.
        desc.addElement("identifier", false);
        desc.addElement("type", false);
        descriptor = desc;
    }
}
