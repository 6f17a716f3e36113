/*
 * Reads and writes ProductBundleIdentifierDto as a structure of two elements: an identifier string
 * at index 0 and a Type at index 1, as fixed by the static descriptor. deserialize asks the
 * decoder for element indices until it signals the end, keeps a bit mask of the fields it has read
 * and passes values plus mask to the dto constructor. serialize opens the structure, lets the dto
 * write its own fields, then closes it.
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

public final class ProductBundleIdentifierDtoSerializer implements GeneratedSerializer {
    /**
     * One shared instance, also handed to the descriptor built in the static block.
     */
    public static final ProductBundleIdentifierDtoSerializer INSTANCE = new ProductBundleIdentifierDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = ProductBundleIdentifierDto.$childSerializers;
        // Index 0 uses the built-in string serializer; index 1 takes the Type serializer the dto
        // declares, keeping both directions consistent.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ProductBundleIdentifierDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = ProductBundleIdentifierDto.$childSerializers;
        // Its result is ignored; the index loop works whether or not the decoder delivers fields
        // in sequence.
        input.decodeSequentially();
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String identifier = null;
        ProductBundleIdentifierDto.Type type = null;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // A returned -1 means no more elements and ends the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // Passing the current type as the old value means a duplicate element replaces
                    // the earlier one.
                    type = (ProductBundleIdentifierDto.Type)input.decodeSerializableElement(descriptor, 1, serializers[1], type);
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
        // Worked masks: only identifier read gives 1, only type gives 2, both give 3; unread
        // fields are left null.
        return new ProductBundleIdentifierDto(seen, identifier, type, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductBundleIdentifierDto dto = (ProductBundleIdentifierDto)value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor descriptor = ProductBundleIdentifierDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The dto's own write method emits the fields against the same descriptor.
        ProductBundleIdentifierDto.write$Self$app_productionRelease(dto, output, descriptor);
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
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.common.model.ProductBundleIdentifierDto", INSTANCE, 2);
        // Both elements are added as required, since the second argument false means not optional.
        desc.addElement("identifier", false);
        desc.addElement("type", false);
        descriptor = desc;
    }
}
