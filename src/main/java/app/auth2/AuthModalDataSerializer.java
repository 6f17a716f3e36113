/*
 * Reads and writes AuthModalData as a structure of six elements. The static block builds the
 * descriptor in constructor field order and marks the last two elements optional. serialize writes
 * the elements by index and omits optional ones holding their defaults unless the format asks for
 * defaults. deserialize collects elements into locals plus a bit mask (1 << index) that the
 * AuthModalData mask constructor checks. Indices must stay aligned across the descriptor,
 * childSerializers, $childSerializers, both methods and the mask.
 */
package app.auth2;

import com.seltavan.shop.ui.auth.AuthFlowType;
import com.seltavan.shop.ui.auth.CdpDialogType;
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthModalDataSerializer implements GeneratedSerializer {

    public static final AuthModalDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AuthModalDataSerializer obj = new AuthModalDataSerializer();
        instance = obj;
        // The serial name and the element count of 6 define the encoded shape; the names added
        // below must keep this order for indices 0–5.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.auth.AuthModalData", obj, 6);
        pluginGeneratedSerialDescriptor.addElement("authFlowType", false);
        pluginGeneratedSerialDescriptor.addElement("suggestedEmail", false);
        pluginGeneratedSerialDescriptor.addElement("cdpDialogType", false);
        pluginGeneratedSerialDescriptor.addElement("resetPasswordHash", false);
        // true marks the element optional, matching the false and None defaults supplied when it
        // is absent.
        pluginGeneratedSerialDescriptor.addElement("isMultiVerification", true);
        pluginGeneratedSerialDescriptor.addElement("successRedirectionTarget", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AuthModalData.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{serializers[0], nu.f0_2.U(stringSerializer), nu.f0_2.U(serializers[2]), nu.f0_2.U(stringSerializer), BooleanSerializer.INSTANCE, serializers[5]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        KSerializer[] serializers = AuthModalData.$childSerializers;
        // Its result is not used: elements are always read through the index loop, which accepts
        // them in whatever order decodeElementIndex reports.
        compositeDecoder.decodeSequentially();
        boolean isMultiVerification = false;
        boolean reading = true;
        AuthFlowType authFlowType = null;
        String suggestedEmail = null;
        CdpDialogType cdpDialogType = null;
        String resetPasswordHash = null;
        SuccessRedirectionTarget successRedirectionTarget = null;
        // Each element read sets bit 1 << index. A structure holding only the first four elements
        // yields 15, enough for the required check, while one missing resetPasswordHash yields at
        // most 55.
        int seenFields = 0;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(desc);
            switch (elementIndex) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed back in, so a repeated element is decoded with
                    // the earlier one available.
                    authFlowType = (AuthFlowType) compositeDecoder.decodeSerializableElement(desc, 0, serializers[0], authFlowType);
                    seenFields |= 1;
                    break;
                case 1:
                    suggestedEmail = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, suggestedEmail);
                    seenFields |= 2;
                    break;
                case 2:
                    cdpDialogType = (CdpDialogType) compositeDecoder.decodeNullableSerializableElement(desc, 2, serializers[2], cdpDialogType);
                    seenFields |= 4;
                    break;
                case 3:
                    resetPasswordHash = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resetPasswordHash);
                    seenFields |= 8;
                    break;
                case 4:
                    isMultiVerification = compositeDecoder.decodeBooleanElement(desc, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    successRedirectionTarget = (SuccessRedirectionTarget) compositeDecoder.decodeSerializableElement(desc, 5, serializers[5], successRedirectionTarget);
                    seenFields |= 32;
                    break;
                // Any index outside 0–5 aborts decoding.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        // Checking the required fields and defaulting absent optional ones happen in this
        // constructor, not in the loop.
        return new AuthModalData(seenFields, authFlowType, suggestedEmail, cdpDialogType, resetPasswordHash, isMultiVerification, successRedirectionTarget);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthModalData value = (AuthModalData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        KSerializer[] serializers = AuthModalData.$childSerializers;
        compositeEncoder.encodeSerializableElement(desc, 0, serializers[0], value.authFlowType);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(desc, 1, stringSerializer, value.suggestedEmail);
        compositeEncoder.encodeNullableSerializableElement(desc, 2, serializers[2], value.cdpDialogType);
        compositeEncoder.encodeNullableSerializableElement(desc, 3, stringSerializer, value.resetPasswordHash);
        // A false flag is written only when the format asks for defaults; otherwise it is omitted
        // and reads back as false through the mask constructor.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || value.isMultiVerification) {
            compositeEncoder.encodeBooleanElement(desc, 4, value.isMultiVerification);
        }
        // Likewise a None target is skipped unless defaults are requested, so any other target is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || value.successRedirectionTarget != SuccessRedirectionTarget.None) {
            compositeEncoder.encodeSerializableElement(desc, 5, serializers[5], value.successRedirectionTarget);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AuthModalData has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
