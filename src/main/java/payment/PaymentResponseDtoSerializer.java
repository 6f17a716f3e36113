/*
 * Maps PaymentResponseDto to and from a structured encoding with an eleven-element descriptor in
 * which every element is marked required. Decoding loops over the element indexes the decoder
 * supplies, stores each value in a local and ORs that element's bit into a mask. It then passes
 * the mask and all values to the constructor, which checks that every element appeared. Encoding
 * writes all eleven elements in index order: status uses a non-nullable string write and the other
 * ten use the nullable path. The descriptor, the singleton and the list serializer in
 * PaymentResponseDto.serializers are shared across calls.
 */
package payment;

import db.BigDecimalSerializer;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentResponseDtoSerializer implements GeneratedSerializer {
    /**
     * Field initializers run before the static block below, so Instance is already set when the
     * descriptor is built with it.
     */
    public static final PaymentResponseDtoSerializer Instance = new PaymentResponseDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.PaymentResponseDto", Instance, 11);
        // The order of these calls defines indexes 0 to 10, which deserialize, serialize and
        // childSerializers all hard-code; a change must be made in all three.
        pluginGeneratedSerialDescriptor.addElement("transactionReference", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("authorizationUrl", false);
        pluginGeneratedSerialDescriptor.addElement("threeDSecure", false);
        pluginGeneratedSerialDescriptor.addElement("threeDSecureV2", false);
        pluginGeneratedSerialDescriptor.addElement("paymentInstructionV2", false);
        pluginGeneratedSerialDescriptor.addElement("expiryTimeStamp", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("currencySymbol", false);
        pluginGeneratedSerialDescriptor.addElement("customerMessage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // serializers[5] is the prebuilt list serializer for paymentInstructionV2.
        KSerializer[] serializers = PaymentResponseDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per index. Index 1 (status) is the bare StringSerializer, and every
        // other slot wraps its serializer with nu.f0_2.U.
        return new KSerializer[]{nu.f0_2.U(stringSerializer), stringSerializer, nu.f0_2.U(stringSerializer), nu.f0_2.U(ThreeDSecureDtoSerializer.INSTANCE), nu.f0_2.U(ThreeDSecureV2DtoSerializer.instance), nu.f0_2.U(serializers[5]), nu.f0_2.U(LongSerializer.INSTANCE), nu.f0_2.U(stringSerializer), nu.f0_2.U(BigDecimalSerializer.INSTANCE), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // All element reads happen between beginStructure here and endStructure below, on the same
        // descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = PaymentResponseDto.serializers;
        // The result is not used; elements are always read by index below.
        compositeDecoder.decodeSequentially();
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        String message = null;
        String customerMessage = null;
        String currencySymbol = null;
        BigDecimal amount = null;
        String transactionReference = null;
        String status = null;
        String authorizationUrl = null;
        ThreeDSecureDto threeDSecure = null;
        ThreeDSecureV2Dto threeDSecureV2 = null;
        List paymentInstructionV2 = null;
        Long expiryTimeStamp = null;
        // Bit i of seen records that index i was decoded, so a full decode ends with seen = 2047.
        int seen = 0;
        boolean decoding = true;
        // The loop reads as many elements as the decoder reports, in any order, until it returns
        // -1.
        while (decoding) {
            int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (elementIndex) {
                // -1 is the decoder's end-of-structure marker.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one. A null from the input still
                    // sets the bit, so an explicit null meets the required check.
                    transactionReference = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, transactionReference);
                    seen |= 1;
                    break;
                case 1:
                    // status uses the non-nullable string read, making it the one element here
                    // that decodes to a non-null String.
                    status = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    authorizationUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, authorizationUrl);
                    seen |= 4;
                    break;
                case 3:
                    // threeDSecure and threeDSecureV2 are separate optional objects, each read
                    // with its own serializer.
                    threeDSecure = (ThreeDSecureDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, ThreeDSecureDtoSerializer.INSTANCE, threeDSecure);
                    seen |= 8;
                    break;
                case 4:
                    threeDSecureV2 = (ThreeDSecureV2Dto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, ThreeDSecureV2DtoSerializer.instance, threeDSecureV2);
                    seen |= 16;
                    break;
                case 5:
                    // Uses the shared list serializer from slot 5 of
                    // PaymentResponseDto.serializers, the same one serialize writes with.
                    paymentInstructionV2 = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], paymentInstructionV2);
                    seen |= 32;
                    break;
                case 6:
                    // expiryTimeStamp is read as a boxed Long so that null is kept; a primitive
                    // read could not hold it.
                    expiryTimeStamp = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, LongSerializer.INSTANCE, expiryTimeStamp);
                    seen |= 64;
                    break;
                case 7:
                    message = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, message);
                    seen |= 128;
                    break;
                case 8:
                    // amount is decoded with the BigDecimalSerializer held in a local before the
                    // loop.
                    amount = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, bigDecimalSerializer, amount);
                    seen |= 256;
                    break;
                case 9:
                    currencySymbol = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, currencySymbol);
                    seen |= 512;
                    break;
                case 10:
                    customerMessage = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, customerMessage);
                    seen |= 1024;
                    break;
                default:
                    // Any index beyond 10 means the input names an element this descriptor does
                    // not declare, and decoding stops with an exception.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // endStructure runs only after the loop ends through -1, because an exception inside the
        // loop skips it.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // A missing element leaves its local null and its bit clear. For example, a payload
        // without amount gives mask 1791 (2047 - 256), which the constructor rejects.
        return new PaymentResponseDto(seen, transactionReference, status, authorizationUrl, threeDSecure, threeDSecureV2, paymentInstructionV2, expiryTimeStamp, message, amount, currencySymbol, customerMessage);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentResponseDto paymentResponseDto = (PaymentResponseDto) o;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        PaymentResponseDtoCompanion companion = PaymentResponseDto.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements are written in index order, and null values go through
        // encodeNullableSerializableElement so the encoder decides how to represent them.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, paymentResponseDto.transactionReference);
        // status is written with encodeStringElement, matching the non-nullable read in
        // deserialize.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, paymentResponseDto.status);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, paymentResponseDto.authorizationUrl);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, ThreeDSecureDtoSerializer.INSTANCE, paymentResponseDto.threeDSecure);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, ThreeDSecureV2DtoSerializer.instance, paymentResponseDto.threeDSecureV2);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, PaymentResponseDto.serializers[5], paymentResponseDto.paymentInstructionV2);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, LongSerializer.INSTANCE, paymentResponseDto.expiryTimeStamp);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, paymentResponseDto.message);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BigDecimalSerializer.INSTANCE, paymentResponseDto.amount);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, paymentResponseDto.currencySymbol);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, paymentResponseDto.customerMessage);
        // Pairs with beginStructure above so the encoder can close the object.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
