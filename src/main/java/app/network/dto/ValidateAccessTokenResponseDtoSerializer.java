/*
 * Converts ValidateAccessTokenResponseDto to and from a structure with one required element,
 * userDetails, whose value is a UserDetailsDto handled by UserDetailsDtoSerializer. serialize
 * nests that object at index 0 inside a structure it opens and closes. deserialize loops over
 * element indices until the decoder signals the end, keeps the last UserDetailsDto read, marks it
 * in bit 0 of a mask, and leaves the presence check to the DTO constructor.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ValidateAccessTokenResponseDtoSerializer implements GeneratedSerializer {
    public static final ValidateAccessTokenResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ValidateAccessTokenResponseDtoSerializer validateAccessTokenResponseDtoSerializer = new ValidateAccessTokenResponseDtoSerializer();
        instance = validateAccessTokenResponseDtoSerializer;
        // Created after instance so the descriptor can reference this serializer; one element is
        // declared.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.ValidateAccessTokenResponseDto", validateAccessTokenResponseDtoSerializer, 1);
        // userDetails is the key for index 0, required because the flag is false.
        pluginGeneratedSerialDescriptor.addElement("userDetails", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        ValidateAccessTokenResponseDto validateAccessTokenResponseDto = (ValidateAccessTokenResponseDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(validateAccessTokenResponseDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The nested user details are written by UserDetailsDtoSerializer inside this structure.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, UserDetailsDtoSerializer.INSTANCE, validateAccessTokenResponseDto.userDetails);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        UserDetailsDto userDetailsDto;
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean hasMore = true;
        // Null, with seen at 0, until userDetails is decoded; an input without that key reaches
        // the constructor this way.
        UserDetailsDto userDetailsDto2 = null;
        int seen = 0;
        while (true) {
            if (!hasMore) {
                break;
            }
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop; an index other than 0 throws UnknownFieldException, so unexpected
            // indices are not skipped here.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The previously decoded value is passed as previousValue, null on the first pass;
                // a repeated key replaces it.
                userDetailsDto = (UserDetailsDto) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, UserDetailsDtoSerializer.INSTANCE, userDetailsDto2);
                seen |= 1;
                userDetailsDto2 = userDetailsDto;
            } else {
                hasMore = false;
            }
        }
        // Closes the structure before building the DTO.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ValidateAccessTokenResponseDto(seen, userDetailsDto2);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // The only child serializer, aligned with index 0.
        return new KSerializer[]{UserDetailsDtoSerializer.INSTANCE};
    }
}
