/*
 * Converts between encoded data and UpdateCustomerCredentialBodyDto: three strings, a boolean, and
 * a nested UpdatePaymentCredentialDto. The static block fixes the element order in a descriptor of
 * five required elements. deserialize, serialize and childSerializers all use that order, by index
 * 0 to 4. The nested credential is read and written through UpdatePaymentCredentialDtoSerializer;
 * the other elements use the primitive element calls of the encoder and decoder. deserialize
 * collects a bit mask of the elements it saw, which the body's constructor then checks.
 */
package app.network.dto;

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

public final class UpdateCustomerCredentialBodyDtoSerializer implements GeneratedSerializer {
    public static final UpdateCustomerCredentialBodyDtoSerializer INSTANCE = new UpdateCustomerCredentialBodyDtoSerializer();
    /**
     * Set once in the static block, after INSTANCE exists.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public UpdateCustomerCredentialBodyDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index order: three strings, then the boolean flag, then the nested credential
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, UpdatePaymentCredentialDtoSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoderx = decoder.beginStructure(desc);
        // the result is not used; elements are always read by index below
        decoderx.decodeSequentially();
        String countryCode = null;
        String paymentChannelId = null;
        String paymentMethodTypeId = null;
        UpdatePaymentCredentialDto paymentCredential = null;
        // Bits 1, 2, 4, 8 and 16 follow indexes 0 to 4. A complete input leaves seen at 31, which
        // is what the constructor demands.
        int seen = 0;
        // false and null are placeholders until an element is read. No placeholder can survive
        // into a built object, because a missing element's bit fails the constructor's check and
        // it throws.
        boolean defaultPaymentCredential = false;
        boolean decoding = true;
        while (decoding) {
            int index = decoderx.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    countryCode = decoderx.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    paymentChannelId = decoderx.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    paymentMethodTypeId = decoderx.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    defaultPaymentCredential = decoderx.decodeBooleanElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The value decoded so far (null on the first occurrence) is passed as the
                    // previous value. If the element repeats, the assignment keeps the latest
                    // result.
                    paymentCredential = (UpdatePaymentCredentialDto) decoderx.decodeSerializableElement(desc, 4, UpdatePaymentCredentialDtoSerializer.INSTANCE, paymentCredential);
                    seen |= 16;
                    break;
                default:
                    // Indexes above 4 are not in the descriptor, so decoding stops with an error.
                    throw new UnknownFieldException(index);
            }
        }
        decoderx.endStructure(desc);
        // The constructor throws unless seen has all five bits set.
        return new UpdateCustomerCredentialBodyDto(seen, countryCode, paymentChannelId, paymentMethodTypeId,
                defaultPaymentCredential, paymentCredential);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder encoderx = encoder.beginStructure(desc);
        UpdateCustomerCredentialBodyDto value = (UpdateCustomerCredentialBodyDto)obj;
        encoderx.encodeStringElement(desc, 0, value.countryCode);
        encoderx.encodeStringElement(desc, 1, value.paymentChannelId);
        encoderx.encodeStringElement(desc, 2, value.paymentMethodTypeId);
        encoderx.encodeBooleanElement(desc, 3, value.defaultPaymentCredential);
        // The credential goes through its own serializer rather than a primitive element call.
        encoderx.encodeSerializableElement(desc, 4, UpdatePaymentCredentialDtoSerializer.INSTANCE, value.paymentCredential);
        encoderx.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        final GeneratedSerializer serializerObj = INSTANCE;
        // The element count 5 matches the five addElement calls. Inserting or reordering one would
        // shift the indexes that deserialize and serialize use.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.UpdateCustomerCredentialBodyDto", serializerObj, 5);
        desc.addElement("countryCode", false);
        desc.addElement("paymentChannelId", false);
        desc.addElement("paymentMethodTypeId", false);
        desc.addElement("defaultPaymentCredential", false);
        desc.addElement("paymentCredential", false);
        descriptor = desc;
    }
}
