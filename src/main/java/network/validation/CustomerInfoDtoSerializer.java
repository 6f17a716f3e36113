/*
 * Converts CustomerInfoDto to and from the kotlinx.serialization structure format, using a static
 * descriptor of seven string elements indexed 0 to 6 in field order. Deserialization reads
 * elements in whatever order the decoder reports them, sets one bit per index seen, and passes the
 * mask to the DTO constructor, which rejects incomplete input. Serialization hands all seven
 * elements to the encoder in index order, nulls included.
 */
package network.validation;

import nu.AppContextProvider;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class CustomerInfoDtoSerializer implements GeneratedSerializer {
    public static final CustomerInfoDtoSerializer INSTANCE = new CustomerInfoDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes each element's index, and the switch in deserialize
        // and the indices in serialize must match it. Passing false marks every element as
        // required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.validation.CustomerInfoDto", INSTANCE, 7);
        desc.addElement("name", false);
        desc.addElement("address", false);
        desc.addElement("provider", false);
        desc.addElement("reference", false);
        desc.addElement("nickName", false);
        desc.addElement("userName", false);
        desc.addElement("country", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i pairs with descriptor element i, and each element is a string that may be
        // null.
        KSerializer[] serializers = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = AppContextProvider.nullable(stringSerializer);
        serializers[1] = AppContextProvider.nullable(stringSerializer);
        serializers[2] = AppContextProvider.nullable(stringSerializer);
        serializers[3] = AppContextProvider.nullable(stringSerializer);
        serializers[4] = AppContextProvider.nullable(stringSerializer);
        serializers[5] = AppContextProvider.nullable(stringSerializer);
        serializers[6] = AppContextProvider.nullable(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result is not used, so elements are always read through the index loop below, which
        // handles any field order.
        composite.decodeSequentially();
        int bitMask0 = 0;
        String name = null;
        String address = null;
        String provider = null;
        String reference = null;
        String nickName = null;
        String userName = null;
        String country = null;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The previous value is passed back in case the element repeats. The bit 1 <<
                    // index records that the field was present even when the decoded value is
                    // null.
                    name = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    bitMask0 |= 1;
                    continue;
                case 1:
                    address = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, address);
                    bitMask0 |= 2;
                    continue;
                case 2:
                    provider = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, provider);
                    bitMask0 |= 4;
                    continue;
                case 3:
                    reference = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, reference);
                    bitMask0 |= 8;
                    continue;
                case 4:
                    nickName = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, nickName);
                    bitMask0 |= 0x10;
                    continue;
                case 5:
                    userName = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, userName);
                    bitMask0 |= 0x20;
                    continue;
                case 6:
                    country = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, country);
                    bitMask0 |= 0x40;
                    continue;
                default:
                    // An index outside 0 to 6 maps to no field, so decoding fails instead of
                    // dropping data.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the DTO is built, so a missing-field exception from the
        // constructor comes after the decoder has consumed this object.
        composite.endStructure(desc);
        // Example: input with every field except country yields mask 0x3f, and the constructor
        // throws a missing-field exception.
        return new CustomerInfoDto(bitMask0, name, address, provider, reference, nickName, userName, country);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CustomerInfoDto dto = (CustomerInfoDto) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null values are passed on instead of skipped, so each of the seven elements is offered
        // to the encoder.
        composite.encodeNullableSerializableElement(desc, 0, stringSerializer, dto.name);
        composite.encodeNullableSerializableElement(desc, 1, stringSerializer, dto.address);
        composite.encodeNullableSerializableElement(desc, 2, stringSerializer, dto.provider);
        composite.encodeNullableSerializableElement(desc, 3, stringSerializer, dto.reference);
        composite.encodeNullableSerializableElement(desc, 4, stringSerializer, dto.nickName);
        composite.encodeNullableSerializableElement(desc, 5, stringSerializer, dto.userName);
        composite.encodeNullableSerializableElement(desc, 6, stringSerializer, dto.country);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so this returns an empty array.
        return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
    }
}
