/*
 * Converts BenefitDataDto to and from any kotlinx.serialization format. A static descriptor names
 * the three elements. deserialize walks the element indices the decoder reports, stores each value
 * in a local and ORs a presence bit into a mask that the BenefitDataDto constructor checks.
 * serialize writes the three maps in index order, nulls included. Both directions take the map
 * serializers from BenefitDataDto.childSerializers by position, so that array, the descriptor and
 * the constructor's parameter order must stay aligned.
 */
package data.manager;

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
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BenefitDataDtoSerializer implements GeneratedSerializer {
    public static final BenefitDataDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BenefitDataDtoSerializer benefitDataDtoSerializer = new BenefitDataDtoSerializer();
        INSTANCE = benefitDataDtoSerializer;
        // The element count is 3. The element indices used below follow the order of the
        // addElement calls that come next.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.BenefitDataDto", benefitDataDtoSerializer, 3);
        // The false argument marks the element as not optional, so leaving it out of the input
        // ends in the missing-field error instead of a default.
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("heading", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = BenefitDataDto.childSerializers;
        // Returns the three map serializers in element order 0 to 2, each passed through
        // AppContextProvider.nullable.
        return new KSerializer[]{AppContextProvider.nullable(serializers[0]), AppContextProvider.nullable(serializers[1]), AppContextProvider.nullable(serializers[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BenefitDataDto.childSerializers;
        // Decoding then runs the index loop below whatever decodeSequentially reports, so elements
        // are handled in whatever order the decoder yields them.
        compositeDecoder.decodeSequentially();
        Map<String, String> heading = null;
        boolean reading = true;
        int i = 0;
        Map<String, String> imageUrl = null;
        Map<String, String> description = null;
        while (reading) {
            // Returns the next element's index in input order, or -1 once the structure has no
            // more elements. Elements may therefore arrive in any order.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous local is passed in as the prior value. If a key repeats, the
                // decoder decides how the second read treats the first.
                imageUrl = (Map) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], imageUrl);
                // Bits 1, 2 and 4 mark imageUrl, heading and description. Input with only imageUrl
                // and heading ends with i = 3, which the constructor rejects because 3 & 7 is not
                // 7.
                i |= 1;
            } else if (index == 1) {
                heading = (Map) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], heading);
                i |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 names an element that this descriptor does not
                    // define.
                    throw new UnknownFieldException(index);
                }
                description = (Map) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], description);
                i |= 4;
            }
        }
        // The structure is closed before the object is built. The constructor then throws if any
        // of the three bits is still clear.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new BenefitDataDto(i, imageUrl, heading, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BenefitDataDto benefitDataDto = (BenefitDataDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(benefitDataDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BenefitDataDto.childSerializers;
        // Writes all three fields in index order 0, 1, 2, nulls included, matching the descriptor.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], benefitDataDto.imageUrl);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], benefitDataDto.heading);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], benefitDataDto.description);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BenefitDataDto has no type parameters, so this returns the shared EMPTY array.
        return EmptyTypeParametersSerializers.EMPTY;
    }
}
