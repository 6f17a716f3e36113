/*
 * kotlinx.serialization serializer for EnableBiometricLoginData, which describes it as a structure
 * with one required string element named email. A single serializer instance and its descriptor
 * are built once in the static initializer. deserialize reads elements by index until the decoder
 * reports the end. serialize opens the structure, hands field writing to the data class's own
 * write$Self method, and then closes the structure.
 */
package auth.biometric;

import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class EnableBiometricLoginDataSerializer implements GeneratedSerializer {
    public static final EnableBiometricLoginDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer is passed into its own descriptor, so this instance must exist before the
        // descriptor is built.
        EnableBiometricLoginDataSerializer serializer = new EnableBiometricLoginDataSerializer();
        INSTANCE = serializer;
        // The descriptor is named after the data class's fully qualified name and declares exactly
        // one element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData", serializer, 1);
        // false marks email as not optional, so input must contain it.
        serialDescriptor.addElement("email", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        // The order of child serializers matches the element indices: index 0 is email, read and
        // written as a String.
        serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = EnableBiometricLoginDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result of decodeSequentially is ignored, so the indexed loop below runs even for
        // decoders that support sequential decoding.
        compositeDecoder.decodeSequentially();
        int reading = 1;
        String email = null;
        int seenFields = 0;
        while (reading != 0) {
            // -1 ends the loop. 0 is the only known index, and any other value aborts with
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                email = compositeDecoder.decodeStringElement(descriptor, 0);
                // Bit 0 of seenFields records that email was read. If email never appears, the
                // mask stays 0 and email stays null when both are handed to the data class.
                seenFields |= 1;
            } else {
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new EnableBiometricLoginData(seenFields, email, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EnableBiometricLoginData data = (EnableBiometricLoginData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor descriptor = EnableBiometricLoginDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The data class writes its own fields using the same descriptor, so element indices agree
        // with deserialize.
        EnableBiometricLoginData.write$Self$app_productionRelease(data, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this returns the shared empty serializer array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
