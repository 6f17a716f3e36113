/*
 * Converts BiometricsEnabledData to and from an encoded structure of two required elements: email
 * at index 0 and flowType at index 1. The static block builds the shared INSTANCE and the
 * descriptor that every method passes to the encoder or decoder. Decoding reads elements by index
 * until the end marker and records which ones arrived. Encoding hands the field writes to
 * BiometricsEnabledData itself.
 */
package app.auth.biometrics;

import kotlinx.serialization.UnknownFieldException;

import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData;
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsFlowType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;

public final class BiometricsEnabledDataSerializer implements GeneratedSerializer {
    public static final BiometricsEnabledDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BiometricsEnabledDataSerializer biometricsEnabledDataSerializer = new BiometricsEnabledDataSerializer();
        INSTANCE = biometricsEnabledDataSerializer;
        // The descriptor is created with room for 2 elements, and both are added with false, so
        // neither is optional; the order of the addElement calls fixes their indexes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData", biometricsEnabledDataSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("flowType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array matches the element index: a plain string serializer for email,
        // and slot 1 of BiometricsEnabledData's own table for flowType, the same entry deserialize
        // uses.
        return new KSerializer[]{StringSerializer.INSTANCE, BiometricsEnabledData.$childSerializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BiometricsEnabledData.$childSerializers;
        beginStructure.decodeSequentially();
        // Bit mask of elements seen: bit 1 for email, bit 2 for flowType. Reading both gives 3 and
        // reading only email gives 1; the mask goes to the BiometricsEnabledData constructor
        // together with the values.
        int i = 0;
        boolean reading = true;
        BiometricsFlowType flowType = null;
        String email = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure index; any index other than -1, 0 or 1 raises
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                email = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The flowType read so far is passed as the previous value, and the result is cast
                // to BiometricsFlowType.
                flowType = (BiometricsFlowType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], flowType);
                i |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new BiometricsEnabledData(i, email, flowType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BiometricsEnabledData biometricsEnabledData = (BiometricsEnabledData) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(biometricsEnabledData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        BiometricsEnabledData.write$Self$app_productionRelease(biometricsEnabledData, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.INSTANCE;
    }
}
