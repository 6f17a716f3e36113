/*
 * kotlinx.serialization serializer for ResetPasswordRequestBodyDto. It describes the DTO as two
 * required string elements, password at index 0 and hash at index 1, under a fixed serial name.
 * serialize writes both elements in index order. deserialize reads elements by index until the
 * decoder reports the end, records each one in a bit mask and leaves the DTO constructor to reject
 * a mask missing either field. The single INSTANCE and the descriptor are created together in the
 * static initializer, and every method reads that descriptor.
 */
package app.network.auth;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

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

public final class ResetPasswordRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final ResetPasswordRequestBodyDtoSerializer INSTANCE;
    /**
     * The indices used by serialize and deserialize are the element positions in this descriptor,
     * in the order they are added below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ResetPasswordRequestBodyDtoSerializer resetPasswordRequestBodyDtoSerializer = new ResetPasswordRequestBodyDtoSerializer();
        INSTANCE = resetPasswordRequestBodyDtoSerializer;
        // The serial name is set explicitly here and does not follow this class's package. The 2
        // is the element count.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.network.model.auth.ResetPasswordRequestBodyDto", resetPasswordRequestBodyDtoSerializer,
                2);
        // Passing false marks each element as not optional, so both must be present.
        pluginDescriptor.addElement("password", false);
        pluginDescriptor.addElement("hash", false);
        descriptor = pluginDescriptor;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements are plain strings, so one StringSerializer serves both slots.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        String password = null;
        String hash = null;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ResetPasswordRequestBodyDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        int flag = 1;
        int seenFlags = 0;

        // The loop runs until decodeElementIndex returns -1. For example, input with hash then
        // password yields 1, then 0, then -1, and seenFlags goes 2, then 3, so the constructor
        // accepts it. If password is absent, seenFlags stays 2 and the constructor throws. If a
        // key repeats, the later value overwrites the earlier one and its bit is already set.
        while (flag != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    hash = input.decodeStringElement(descriptor, 1);
                    seenFlags |= 2;
                } else {
                    password = input.decodeStringElement(descriptor, 0);
                    seenFlags |= 1;
                }
            } else {
                flag = 0;
            }
        }

        // The structure is closed only after the loop has seen the end marker, and before the DTO
        // is built.
        input.endStructure(descriptor);
        return new ResetPasswordRequestBodyDto(seenFlags, password, hash);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ResetPasswordRequestBodyDto dto = (ResetPasswordRequestBodyDto) value;

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dto, "value");

        PluginGeneratedSerialDescriptor descriptor = ResetPasswordRequestBodyDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // password is written before hash, matching the descriptor indices 0 and 1.
        output.encodeStringElement(descriptor, 0, dto.password);
        output.encodeStringElement(descriptor, 1, dto.hash);
        output.endStructure(descriptor);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        // Shared empty serializer array
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
