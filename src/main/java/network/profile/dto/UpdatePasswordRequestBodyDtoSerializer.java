/*
 * Converts UpdatePasswordRequestBodyDto to and from its serialized form. The descriptor declares
 * one required string element named password at index 0. deserialize reads elements until the
 * decoder reports -1, then builds the DTO with a seen-mask. serialize writes the password at that
 * same index.
 */
package network.profile.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UpdatePasswordRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final UpdatePasswordRequestBodyDtoSerializer INSTANCE = new UpdatePasswordRequestBodyDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when handed to the
        // descriptor. The serial name given here is what formats see, not this class's package.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.profile.UpdatePasswordRequestBodyDto", INSTANCE, 1);
        // false marks the element as required, which matches the DTO constructor's check on bit 0.
        desc.addElement("password", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        // The result of decodeSequentially is ignored, so decoding always goes through the index
        // loop below.
        c.decodeSequentially();
        boolean always = true;
        int i = 0;
        String password = null;
        while (always) {
            int index = c.decodeElementIndex(desc);
            // An index of -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                always = false;
            } else if (index != 0) {
                // The descriptor has a single element, so any index other than 0 is rejected.
                throw new UnknownFieldException(index);
            } else {
                password = c.decodeStringElement(desc, 0);
                // A mask of 1 tells the DTO constructor that the password was present. Input
                // without it leaves the mask at 0, and that constructor then fails.
                i = 1;
            }
        }
        c.endStructure(desc);
        return new UpdatePasswordRequestBodyDto(i, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdatePasswordRequestBodyDto updatePasswordRequestBodyDto = (UpdatePasswordRequestBodyDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(updatePasswordRequestBodyDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        // Only one element exists, so the password is written at index 0 between the begin and end
        // calls.
        c.encodeStringElement(desc, 0, updatePasswordRequestBodyDto.password);
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
