/*
 * Converts InitializePaymentRequestBodyDto to and from a kotlinx.serialization format, using one
 * shared instance and one descriptor of 36 named elements. The element order set up in the static
 * block is the index contract: deserialize switches on the same indices, serialize writes them in
 * that order, and childSerializers lists one serializer per index. Decoding collects each element
 * into a local and records it as a bit in two int masks, which are handed with all the values to
 * the DTO constructor. Encoding writes every element on each call and skips none.
 */
package payment;

import db.BigDecimalSerializer;
import app.network.dto.RecipientExtraInfoDto;
import app.network.dto.RecipientExtraInfoDtoSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Implements GeneratedSerializer so that the plugin descriptor can ask it for childSerializers and
 * typeParametersSerializers.
 */
public final class InitializePaymentRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final InitializePaymentRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created and published before the descriptor is built, because the
        // descriptor constructor takes it as its owning serializer.
        InitializePaymentRequestBodyDtoSerializer obj = new InitializePaymentRequestBodyDtoSerializer();
        INSTANCE = obj;
        // The last argument, 36, must equal the number of addElement calls below. The serial name
        // string is the name that formats see for this type.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.InitializePaymentRequestBodyDto", obj, 36);
        // Each addElement call claims the next index, starting at 0 with channelId. The false flag
        // marks the element as not optional, and that holds for all 36 entries here.
        generatedDescriptor.addElement("channelId", false);
        generatedDescriptor.addElement("countryCode", false);
        generatedDescriptor.addElement("currencyCode", false);
        generatedDescriptor.addElement("clientId", false);
        generatedDescriptor.addElement("firstName", false);
        generatedDescriptor.addElement("lastName", false);
        generatedDescriptor.addElement("email", false);
        generatedDescriptor.addElement("phone", false);
        generatedDescriptor.addElement("platform", false);
        generatedDescriptor.addElement("productBundleId", false);
        generatedDescriptor.addElement("recipientIdentifier", false);
        generatedDescriptor.addElement("quantity", false);
        generatedDescriptor.addElement("amount", false);
        generatedDescriptor.addElement("cardNumber", false);
        generatedDescriptor.addElement("expiryDate", false);
        generatedDescriptor.addElement("expiryMonth", false);
        generatedDescriptor.addElement("expiryYear", false);
        generatedDescriptor.addElement("cvv", false);
        // Index 18 and index 35 are the two elements read and written with DTO serializers of
        // their own, rather than String, Int, BigDecimal or Boolean ones.
        generatedDescriptor.addElement("recipientExtraInfo", false);
        generatedDescriptor.addElement("tokenNumber", false);
        generatedDescriptor.addElement("promoCode", false);
        generatedDescriptor.addElement("accessToken", false);
        generatedDescriptor.addElement("attemptReference", false);
        generatedDescriptor.addElement("cleverTapTrackingId", false);
        generatedDescriptor.addElement("singularAifa", false);
        generatedDescriptor.addElement("singularAsid", false);
        generatedDescriptor.addElement("gaSessionId", false);
        generatedDescriptor.addElement("saveCustomerPaymentCredential", false);
        generatedDescriptor.addElement("customerPaymentCredentialToken", false);
        generatedDescriptor.addElement("paymentEmail", false);
        generatedDescriptor.addElement("paymentPhone", false);
        generatedDescriptor.addElement("defaultPaymentCredential", false);
        // payWithDiscountPoints at index 32 is the first element whose seen bit lives in the
        // second mask, seen1.
        generatedDescriptor.addElement("payWithDiscountPoints", false);
        generatedDescriptor.addElement("idNumber", false);
        generatedDescriptor.addElement("accountNumber", false);
        generatedDescriptor.addElement("paymentOption", false);
        // Reordering, inserting or removing any addElement line shifts every later index, and the
        // change must be matched in deserialize, serialize and childSerializers.
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder fails here, before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = InitializePaymentRequestBodyDtoSerializer.descriptor;
        // This beginStructure call and the endStructure call after the loop must be paired on the
        // same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // bit masks of the fields read so far: seen0 covers indices 0-31, seen1 indices 32-35
        int seen0 = 0;
        // Index i below 32 sets bit 1 << i, so amount at 12 sets 4096. Index i from 32 up sets 1
        // << (i - 32) in seen1, so idNumber at 33 sets 2.
        int seen1 = 0;
        // Cleared only by the -1 index, so the loop reads until the decoder reports the end of the
        // structure or throws.
        boolean reading = true;

        // Every local starts as null or false. An element that never arrives is passed to the
        // constructor with that value and with its mask bit still clear.
        String channelId = null;
        String countryCode = null;
        String currencyCode = null;
        String clientId = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        String phone = null;
        String platform = null;
        String productBundleId = null;
        String recipientIdentifier = null;
        // quantity is a boxed Integer so that an absent or null element stays null rather than
        // becoming 0.
        Integer quantity = null;
        BigDecimal amount = null;
        String cardNumber = null;
        String expiryDate = null;
        String expiryMonth = null;
        String expiryYear = null;
        String cvv = null;
        RecipientExtraInfoDto recipientExtraInfo = null;
        String tokenNumber = null;
        String promoCode = null;
        String accessToken = null;
        String attemptReference = null;
        String cleverTapTrackingId = null;
        String singularAifa = null;
        String singularAsid = null;
        String gaSessionId = null;
        // The three booleans are read with decodeBooleanElement and cannot be null, so false here
        // is both the default and a possible decoded value; only the mask tells the two apart.
        boolean saveCustomerPaymentCredential = false;
        String customerPaymentCredentialToken = null;
        String paymentEmail = null;
        String paymentPhone = null;
        boolean defaultPaymentCredential = false;
        boolean payWithDiscountPoints = false;
        String idNumber = null;
        String accountNumber = null;
        // Held as Object and cast to PaymentOptionDto only when the DTO is built.
        Object paymentOption = null;
        while (reading) {
            // Formats may report indices in any order, which is why each case stands alone and the
            // masks, not the loop position, record what was read.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The nullable path passes the current local as the previous value and stores
                    // whatever the decoder returns. A repeated key therefore overwrites the
                    // earlier read, while the OR leaves the bit unchanged.
                    channelId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, channelId);
                    seen0 |= 1;
                    break;
                case 1:
                    // countryCode here, currencyCode at 2 and platform at 8 are read as non-null
                    // strings through decodeStringElement, unlike every other string element.
                    countryCode = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    currencyCode = compositeDecoder.decodeStringElement(descriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    clientId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, clientId);
                    seen0 |= 8;
                    break;
                case 4:
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, firstName);
                    seen0 |= 16;
                    break;
                case 5:
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lastName);
                    seen0 |= 32;
                    break;
                case 6:
                    email = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, email);
                    seen0 |= 64;
                    break;
                case 7:
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, phone);
                    seen0 |= 128;
                    break;
                case 8:
                    platform = compositeDecoder.decodeStringElement(descriptor, 8);
                    seen0 |= 256;
                    break;
                case 9:
                    productBundleId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, productBundleId);
                    seen0 |= 512;
                    break;
                case 10:
                    recipientIdentifier = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, recipientIdentifier);
                    seen0 |= 1024;
                    break;
                case 11:
                    // IntSerializer decodes the value; with quantity 3 the local becomes Integer 3
                    // and bit 2048, that is 1 << 11, is set.
                    quantity = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, quantity);
                    seen0 |= 2048;
                    break;
                case 12:
                    // Decoded with BigDecimalSerializer; bit 4096 is 1 << 12.
                    amount = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, BigDecimalSerializer.INSTANCE, amount);
                    seen0 |= 4096;
                    break;
                case 13:
                    cardNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, cardNumber);
                    seen0 |= 8192;
                    break;
                case 14:
                    expiryDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, expiryDate);
                    seen0 |= 16384;
                    break;
                case 15:
                    expiryMonth = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, expiryMonth);
                    seen0 |= 32768;
                    break;
                case 16:
                    expiryYear = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, expiryYear);
                    seen0 |= 65536;
                    break;
                case 17:
                    cvv = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, cvv);
                    seen0 |= 131072;
                    break;
                case 18:
                    // RecipientExtraInfoDtoSerializer reads the whole nested extra-info object
                    // before the loop asks for the next index.
                    recipientExtraInfo = (RecipientExtraInfoDto) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, RecipientExtraInfoDtoSerializer.INSTANCE, recipientExtraInfo);
                    seen0 |= 262144;
                    break;
                case 19:
                    tokenNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, tokenNumber);
                    seen0 |= 524288;
                    break;
                case 20:
                    promoCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, promoCode);
                    seen0 |= 1048576;
                    break;
                case 21:
                    accessToken = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, accessToken);
                    seen0 |= 2097152;
                    break;
                case 22:
                    attemptReference = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, attemptReference);
                    seen0 |= 4194304;
                    break;
                case 23:
                    cleverTapTrackingId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, cleverTapTrackingId);
                    seen0 |= 8388608;
                    break;
                case 24:
                    singularAifa = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, singularAifa);
                    seen0 |= 16777216;
                    break;
                case 25:
                    singularAsid = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, singularAsid);
                    seen0 |= 33554432;
                    break;
                case 26:
                    gaSessionId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, gaSessionId);
                    seen0 |= 67108864;
                    break;
                case 27:
                    // Boolean elements take no previous value. Index 27 sets 134217728, that is 1
                    // << 27.
                    saveCustomerPaymentCredential = compositeDecoder.decodeBooleanElement(descriptor, 27);
                    seen0 |= 134217728;
                    break;
                case 28:
                    customerPaymentCredentialToken = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, customerPaymentCredentialToken);
                    seen0 |= 268435456;
                    break;
                case 29:
                    paymentEmail = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, paymentEmail);
                    seen0 |= 536870912;
                    break;
                case 30:
                    paymentPhone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, paymentPhone);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    defaultPaymentCredential = compositeDecoder.decodeBooleanElement(descriptor, 31);
                    // Bit 31 is the sign bit, so seen0 turns negative once
                    // defaultPaymentCredential is read. A mask with all 32 low elements read
                    // equals -1.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    payWithDiscountPoints = compositeDecoder.decodeBooleanElement(descriptor, 32);
                    // From index 32 the bit positions restart at 1 in seen1, so indices 32 to 35
                    // map to 1, 2, 4 and 8, and a full seen1 is 15.
                    seen1 |= 1;
                    break;
                case 33:
                    idNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, idNumber);
                    seen1 |= 2;
                    break;
                case 34:
                    accountNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, accountNumber);
                    seen1 |= 4;
                    break;
                case 35:
                    // No cast is needed here because the local is Object. For a second
                    // paymentOption key, the decoder receives the first value read as its previous
                    // value.
                    paymentOption = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, PaymentOptionDtoSerializer.INSTANCE, paymentOption);
                    seen1 |= 8;
                    break;
                default:
                    // Any index other than -1 and 0 through 35 aborts decoding with an
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened above once the decoder has reported -1.
        compositeDecoder.endStructure(descriptor);
        // The values are passed in index order after the two masks. Java matches arguments by
        // position only, so the order must follow the constructor, and swapping two string
        // arguments would still compile.
        return new InitializePaymentRequestBodyDto(seen0, seen1, channelId, countryCode, currencyCode, clientId, firstName, lastName, email, phone, platform, productBundleId, recipientIdentifier, quantity, amount, cardNumber, expiryDate, expiryMonth, expiryYear, cvv, recipientExtraInfo, tokenNumber, promoCode, accessToken, attemptReference, cleverTapTrackingId, singularAifa, singularAsid, gaSessionId, saveCustomerPaymentCredential, customerPaymentCredentialToken, paymentEmail, paymentPhone, defaultPaymentCredential, payWithDiscountPoints, idNumber, accountNumber, (PaymentOptionDto) paymentOption);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor drives both directions, so a format sees identical element
        // names and indices when reading and writing.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so an object of another type fails with
        // ClassCastException. A null obj passes the cast and is then rejected by the value check.
        InitializePaymentRequestBodyDto value = (InitializePaymentRequestBodyDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = InitializePaymentRequestBodyDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // One StringSerializer reference is reused for all the nullable string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements are written in strict index order from 0 to 35, and every one is written on
        // each call, including nulls through the nullable path.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.channelId);
        // Indices 1, 2 and 8 use encodeStringElement, matching decodeStringElement on the read
        // side.
        compositeEncoder.encodeStringElement(descriptor, 1, value.countryCode);
        compositeEncoder.encodeStringElement(descriptor, 2, value.currencyCode);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.clientId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.firstName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.lastName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.email);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.phone);
        compositeEncoder.encodeStringElement(descriptor, 8, value.platform);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.productBundleId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.recipientIdentifier);
        // quantity and amount use the same IntSerializer and BigDecimalSerializer as deserialize,
        // so a value written here reads back through the matching case.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.quantity);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, BigDecimalSerializer.INSTANCE, value.amount);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 13, stringSerializer, value.cardNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 14, stringSerializer, value.expiryDate);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 15, stringSerializer, value.expiryMonth);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 16, stringSerializer, value.expiryYear);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 17, stringSerializer, value.cvv);
        // RecipientExtraInfoDtoSerializer writes the nested extra info, the same serializer used
        // at index 18 when reading.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 18, RecipientExtraInfoDtoSerializer.INSTANCE, value.recipientExtraInfo);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 19, stringSerializer, value.tokenNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 20, stringSerializer, value.promoCode);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 21, stringSerializer, value.accessToken);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 22, stringSerializer, value.attemptReference);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 23, stringSerializer, value.cleverTapTrackingId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 24, stringSerializer, value.singularAifa);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 25, stringSerializer, value.singularAsid);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 26, stringSerializer, value.gaSessionId);
        // Booleans at 27, 31 and 32 are written with encodeBooleanElement, mirroring
        // decodeBooleanElement on the read side.
        compositeEncoder.encodeBooleanElement(descriptor, 27, value.saveCustomerPaymentCredential);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 28, stringSerializer, value.customerPaymentCredentialToken);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 29, stringSerializer, value.paymentEmail);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 30, stringSerializer, value.paymentPhone);
        compositeEncoder.encodeBooleanElement(descriptor, 31, value.defaultPaymentCredential);
        // Index 32 is written right after 31 even though its read-side bit lives in seen1; the
        // split into two masks exists only on the decode side.
        compositeEncoder.encodeBooleanElement(descriptor, 32, value.payWithDiscountPoints);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 33, stringSerializer, value.idNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 34, stringSerializer, value.accountNumber);
        // paymentOption comes last at 35 and uses PaymentOptionDtoSerializer, as deserialize does.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 35, PaymentOptionDtoSerializer.INSTANCE, value.paymentOption);
        // Closes the structure begun above on the same descriptor after all 36 elements.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Returns 36 entries in index order. The bare StringSerializer at 1, 2 and 8 and the
        // BooleanSerializer at 27, 31 and 32 match the positions read and written as plain strings
        // and booleans. Every other position passes its serializer through nu.f0_2.U.
        return new KSerializer[]{nu.f0_2.U(stringSerializer), stringSerializer, stringSerializer, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), stringSerializer, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(IntSerializer.INSTANCE), nu.f0_2.U(BigDecimalSerializer.INSTANCE), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(RecipientExtraInfoDtoSerializer.INSTANCE), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), BooleanSerializer.INSTANCE, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(PaymentOptionDtoSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty serializer array, so no type-argument serializers are supplied.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
