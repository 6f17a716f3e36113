/*
 * Converts BenefitsDataDto to and from kotlinx.serialization formats. It has three elements: a
 * primitive boolean enabled, a heading map and a benefits list. deserialize loops over the
 * decoder's element indices, stores each value in a local and ORs a presence bit into i. It then
 * passes i together with the values to the BenefitsDataDto constructor. serialize writes the three
 * elements in index order.
 */
package data.manager;

import java.util.List;
import java.util.Map;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BenefitsDataDtoSerializer implements GeneratedSerializer {
    public static final BenefitsDataDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BenefitsDataDtoSerializer benefitsDataDtoSerializer = new BenefitsDataDtoSerializer();
        INSTANCE = benefitsDataDtoSerializer;
        // The element count is 3, and element indices follow the order of the addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.BenefitsDataDto", benefitsDataDtoSerializer, 3);
        // Each element is added with isOptional false, so it counts as required in the input.
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("heading", false);
        pluginGeneratedSerialDescriptor.addElement("benefits", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = BenefitsDataDto.$childSerializers;
        // Element 0 uses the plain BooleanSerializer with no nullable wrapper, so enabled cannot
        // be null. Elements 1 and 2 take entries 1 and 2 of BenefitsDataDto.$childSerializers,
        // each passed through AppContextProvider.nullable. Entry 0 of that array is never read.
        return new KSerializer[]{BooleanSerializer.INSTANCE, AppContextProvider.nullable(serializers[1]), AppContextProvider.nullable(serializers[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BenefitsDataDto.$childSerializers;
        // The index loop below runs regardless, handling elements in the order the decoder reports
        // them.
        compositeDecoder.decodeSequentially();
        int i = 0;
        List<BenefitDataDto> benefits = null;
        boolean reading = true;
        // enabled starts false. That value is only a placeholder unless index 0 is decoded, and
        // the mask passed to the constructor records whether it was.
        boolean enabled = false;
        Map<String, String> heading = null;
        while (reading) {
            // The loop ends at index -1. The input may give the three elements in any order.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enabled = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                // Bits 1, 2 and 4 record enabled, heading and benefits. Input holding only enabled
                // and benefits gives i = 5.
                i |= 1;
            } else if (index == 1) {
                heading = (Map) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], heading);
                i |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 is an element this descriptor does not define.
                    throw new UnknownFieldException(index);
                }
                // The decoded value is cast to List without a type check. Its element type is
                // fixed by the serializer at index 2.
                benefits = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], benefits);
                i |= 4;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Hands the presence mask i to the constructor together with the values, in element index
        // order.
        return new BenefitsDataDto(i, enabled, heading, benefits);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BenefitsDataDto benefitsDataDto = (BenefitsDataDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(benefitsDataDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The boolean is written directly as a primitive, since it can never be null.
        compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, benefitsDataDto.enabled);
        KSerializer[] serializers = BenefitsDataDto.$childSerializers;
        // Heading and benefits are written even when null, using the $childSerializers entries at
        // their own indices.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], benefitsDataDto.heading);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], benefitsDataDto.benefits);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BenefitsDataDto has no type parameters, so this returns the shared EMPTY array.
        return EmptyTypeParametersSerializers.EMPTY;
    }
}
