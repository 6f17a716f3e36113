/*
 * Converts InitializeMultiInputPaymentRequestBodyDto to and from any kotlinx.serialization format
 * through one shared serializer instance. A static block builds a 36-element descriptor whose
 * element order fixes the index used by childSerializers, deserialize and serialize, so all three
 * must stay aligned with it. deserialize reads elements by index in whatever order the decoder
 * yields them and keeps the latest value for each. It records which indices arrived in two int
 * bitmasks and hands both masks plus all 36 values to the DTO constructor. serialize writes the 36
 * fields back in index order, and the companion in the sibling file returns INSTANCE.
 */
package payment;

import kotlinx.serialization.UnknownFieldException;
import db.BigDecimalSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Implements GeneratedSerializer, which adds childSerializers and typeParametersSerializers to the
 * usual serialize, deserialize and getDescriptor; the only state is the two static fields.
 */
public final class InitializeMultiInputPaymentRequestBodyDtoSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; the companion's serializer() returns it.
    */
   public static final InitializeMultiInputPaymentRequestBodyDtoSerializer INSTANCE;
   /**
    * Describes the 36 elements in index order; deserialize and serialize both address elements by
    * their position here.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The instance is created and stored first because the descriptor constructor below takes it
      // as its generated-serializer argument.
      InitializeMultiInputPaymentRequestBodyDtoSerializer serializer = new InitializeMultiInputPaymentRequestBodyDtoSerializer();
      INSTANCE = serializer;
      // The final argument, 36, is the element count and has to match the number of addElement
      // calls below; the string is the serial name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.InitializeMultiInputPaymentRequestBodyDto", (GeneratedSerializer)serializer, 36);
      // Every element is added with isOptional false, so none is marked optional; the call order
      // assigns the indices 0 to 35, e.g. channelId is 0, amount is 12 and paymentOption is 35.
      serialDescriptor.addElement("channelId", false);
      serialDescriptor.addElement("countryCode", false);
      serialDescriptor.addElement("currencyCode", false);
      serialDescriptor.addElement("clientId", false);
      serialDescriptor.addElement("firstName", false);
      serialDescriptor.addElement("lastName", false);
      serialDescriptor.addElement("email", false);
      serialDescriptor.addElement("phone", false);
      serialDescriptor.addElement("platform", false);
      serialDescriptor.addElement("productBundleId", false);
      serialDescriptor.addElement("recipientIdentifier", false);
      serialDescriptor.addElement("quantity", false);
      serialDescriptor.addElement("amount", false);
      serialDescriptor.addElement("cardNumber", false);
      serialDescriptor.addElement("expiryDate", false);
      serialDescriptor.addElement("expiryMonth", false);
      serialDescriptor.addElement("expiryYear", false);
      serialDescriptor.addElement("cvv", false);
      serialDescriptor.addElement("recipientExtraInfo", false);
      serialDescriptor.addElement("tokenNumber", false);
      serialDescriptor.addElement("promoCode", false);
      serialDescriptor.addElement("accessToken", false);
      serialDescriptor.addElement("attemptReference", false);
      serialDescriptor.addElement("cleverTapTrackingId", false);
      serialDescriptor.addElement("singularAifa", false);
      serialDescriptor.addElement("singularAsid", false);
      serialDescriptor.addElement("gaSessionId", false);
      serialDescriptor.addElement("saveCustomerPaymentCredential", false);
      serialDescriptor.addElement("customerPaymentCredentialToken", false);
      serialDescriptor.addElement("paymentEmail", false);
      serialDescriptor.addElement("paymentPhone", false);
      serialDescriptor.addElement("defaultPaymentCredential", false);
      serialDescriptor.addElement("payWithDiscountPoints", false);
      serialDescriptor.addElement("idNumber", false);
      serialDescriptor.addElement("accountNumber", false);
      serialDescriptor.addElement("paymentOption", false);
      descriptor = serialDescriptor;
   }

   /**
    * Returns one serializer per element in descriptor index order, so slot i must handle the same
    * type that deserialize reads at index i.
    */
   public final KSerializer[] childSerializers() {
      // Slot 18 (recipientExtraInfo) reuses the serializer the DTO keeps at position 18 of its own
      // array, the same one deserialize and serialize use.
      KSerializer[] dtoSerializers = InitializeMultiInputPaymentRequestBodyDto.serializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // Only indices 1, 2 and 8 (countryCode, currencyCode, platform) take the bare string
      // serializer, and only 27, 31 and 32 take the bare boolean serializer; every other slot
      // wraps its serializer with nu.f0_2.U, matching the indices that deserialize reads with
      // decodeNullableSerializableElement.
      return new KSerializer[]{
         nu.f0_2.U(stringSerializer), stringSerializer, stringSerializer, nu.f0_2.U(stringSerializer),
         nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer),
         stringSerializer, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(intSerializer),
         nu.f0_2.U(BigDecimalSerializer.INSTANCE), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer),
         nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(dtoSerializers[18]), nu.f0_2.U(stringSerializer),
         nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer),
         nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), booleanSerializer,
         nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), booleanSerializer,
         booleanSerializer, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(PaymentOptionDtoSerializer.INSTANCE)
      };
   }

   /**
    * Reads one DTO: opens the structure with the shared descriptor, loops on element indices until
    * the decoder signals the end, stores each value in a local, then closes the structure and
    * constructs the DTO.
    */
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // All element reads below go through this composite decoder, which is closed with
      // endStructure and the same descriptor once the loop ends.
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      KSerializer[] dtoSerializers = InitializeMultiInputPaymentRequestBodyDto.serializers;
      input.decodeSequentially();
      BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
      // Locals start as null, or false for the three booleans; an element the input never supplies
      // keeps that default, and its bit stays clear in the masks below.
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
      Integer quantity = null;
      BigDecimal amount = null;
      String cardNumber = null;
      String expiryDate = null;
      String expiryMonth = null;
      String expiryYear = null;
      String cvv = null;
      Map recipientExtraInfo = null;
      String tokenNumber = null;
      String promoCode = null;
      String accessToken = null;
      String attemptReference = null;
      String cleverTapTrackingId = null;
      String singularAifa = null;
      String singularAsid = null;
      String gaSessionId = null;
      boolean saveCustomerPaymentCredential = false;
      String customerPaymentCredentialToken = null;
      String paymentEmail = null;
      String paymentPhone = null;
      boolean defaultPaymentCredential = false;
      boolean payWithDiscountPoints = false;
      String idNumber = null;
      String accountNumber = null;
      PaymentOptionDto paymentOption = null;
      // Presence masks: reading index i below 32 sets bit i of seen0, and indices 32 to 35 set
      // bits 0 to 3 of seen1. For example amount at index 12 sets 1 << 12 = 4096 in seen0, and
      // idNumber at 33 sets 1 << 1 = 2 in seen1.
      int seen0 = 0;
      int seen1 = 0;
      boolean reading = true;

      while(reading) {
         // Yields the next element index in input order, which need not be ascending, or -1 when
         // no elements remain.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 is the end marker; it stops the loop without touching any field.
         case -1:
            reading = false;
            break;
         case 0:
            // The current local is passed as the previous value and the result replaces it, so if
            // an index appears twice the later value is kept; ORing the same bit again leaves the
            // mask unchanged.
            channelId = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, channelId);
            seen0 |= 1;
            break;
         case 1:
            // countryCode, currencyCode and platform are read as plain strings, not through the
            // nullable call the neighbouring elements use.
            countryCode = input.decodeStringElement(serialDescriptor, 1);
            seen0 |= 2;
            break;
         case 2:
            currencyCode = input.decodeStringElement(serialDescriptor, 2);
            seen0 |= 4;
            break;
         case 3:
            clientId = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, clientId);
            seen0 |= 8;
            break;
         case 4:
            firstName = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firstName);
            seen0 |= 16;
            break;
         case 5:
            lastName = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastName);
            seen0 |= 32;
            break;
         case 6:
            email = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, email);
            seen0 |= 64;
            break;
         case 7:
            phone = (String)input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, phone);
            seen0 |= 128;
            break;
         case 8:
            platform = input.decodeStringElement(serialDescriptor, 8);
            seen0 |= 256;
            break;
         case 9:
            productBundleId = (String)input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, productBundleId);
            seen0 |= 512;
            break;
         case 10:
            recipientIdentifier = (String)input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, recipientIdentifier);
            seen0 |= 1024;
            break;
         case 11:
            // quantity is held as a boxed Integer so it can stay null when absent or decoded as
            // null.
            quantity = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, quantity);
            seen0 |= 2048;
            break;
         case 12:
            // amount goes through the BigDecimalSerializer captured above, so the value stays a
            // BigDecimal.
            amount = (BigDecimal)input.decodeNullableSerializableElement(serialDescriptor, 12, bigDecimalSerializer, amount);
            seen0 |= 4096;
            break;
         case 13:
            cardNumber = (String)input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, cardNumber);
            seen0 |= 8192;
            break;
         case 14:
            expiryDate = (String)input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, expiryDate);
            seen0 |= 16384;
            break;
         case 15:
            expiryMonth = (String)input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, expiryMonth);
            seen0 |= 32768;
            break;
         case 16:
            expiryYear = (String)input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, expiryYear);
            seen0 |= 65536;
            break;
         case 17:
            cvv = (String)input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, cvv);
            seen0 |= 131072;
            break;
         case 18:
            // recipientExtraInfo uses slot 18 of the DTO's serializer array and the result is cast
            // to Map, so that slot has to produce a Map.
            recipientExtraInfo = (Map)input.decodeNullableSerializableElement(serialDescriptor, 18, dtoSerializers[18], recipientExtraInfo);
            seen0 |= 262144;
            break;
         case 19:
            tokenNumber = (String)input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, tokenNumber);
            seen0 |= 524288;
            break;
         case 20:
            promoCode = (String)input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, promoCode);
            seen0 |= 1048576;
            break;
         case 21:
            accessToken = (String)input.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, accessToken);
            seen0 |= 2097152;
            break;
         case 22:
            attemptReference = (String)input.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, attemptReference);
            seen0 |= 4194304;
            break;
         case 23:
            cleverTapTrackingId = (String)input.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, cleverTapTrackingId);
            seen0 |= 8388608;
            break;
         case 24:
            singularAifa = (String)input.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, singularAifa);
            seen0 |= 16777216;
            break;
         case 25:
            singularAsid = (String)input.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, singularAsid);
            seen0 |= 33554432;
            break;
         case 26:
            gaSessionId = (String)input.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, gaSessionId);
            seen0 |= 67108864;
            break;
         case 27:
            // The three boolean elements (27, 31, 32) are read as primitives and fall back to
            // false when absent.
            saveCustomerPaymentCredential = input.decodeBooleanElement(serialDescriptor, 27);
            seen0 |= 134217728;
            break;
         case 28:
            customerPaymentCredentialToken = (String)input.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, customerPaymentCredentialToken);
            seen0 |= 268435456;
            break;
         case 29:
            paymentEmail = (String)input.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, paymentEmail);
            seen0 |= 536870912;
            break;
         case 30:
            paymentPhone = (String)input.decodeNullableSerializableElement(serialDescriptor, 30, StringSerializer.INSTANCE, paymentPhone);
            seen0 |= 1073741824;
            break;
         case 31:
            defaultPaymentCredential = input.decodeBooleanElement(serialDescriptor, 31);
            // Index 31 uses the sign bit: Integer.MIN_VALUE equals 1 << 31, which fills the last
            // of the 32 bits of seen0.
            seen0 |= Integer.MIN_VALUE;
            break;
         case 32:
            payWithDiscountPoints = input.decodeBooleanElement(serialDescriptor, 32);
            // Indices past 31 no longer fit in seen0, so payWithDiscountPoints starts the second
            // mask at bit 0.
            seen1 |= 1;
            break;
         case 33:
            idNumber = (String)input.decodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, idNumber);
            seen1 |= 2;
            break;
         case 34:
            accountNumber = (String)input.decodeNullableSerializableElement(serialDescriptor, 34, StringSerializer.INSTANCE, accountNumber);
            seen1 |= 4;
            break;
         case 35:
            // paymentOption is decoded by PaymentOptionDtoSerializer, the same serializer
            // childSerializers lists for slot 35.
            paymentOption = (PaymentOptionDto)input.decodeNullableSerializableElement(serialDescriptor, 35, PaymentOptionDtoSerializer.INSTANCE, paymentOption);
            seen1 |= 8;
            break;
         default:
            // Any index other than -1 and 0 to 35 is an element this descriptor does not define,
            // and decoding stops with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // Reached only after the -1 marker; an exception thrown inside the loop skips it.
      input.endStructure(serialDescriptor);
      // Both masks go first, then the 36 values in descriptor index order; reordering the
      // arguments would put values into the wrong fields.
      return new InitializeMultiInputPaymentRequestBodyDto(seen0, seen1, channelId, countryCode, currencyCode, clientId, firstName, lastName, email, phone, platform, productBundleId, recipientIdentifier, quantity, amount, cardNumber, expiryDate, expiryMonth, expiryYear, cvv, recipientExtraInfo, tokenNumber, promoCode, accessToken, attemptReference, cleverTapTrackingId, singularAifa, singularAsid, gaSessionId, saveCustomerPaymentCredential, customerPaymentCredentialToken, paymentEmail, paymentPhone, defaultPaymentCredential, payWithDiscountPoints, idNumber, accountNumber, paymentOption);
   }

   /**
    * Returns the same static descriptor used for reading and writing.
    */
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Calls the encoder once for each element 0 to 35 in index order, with no check of which fields
    * were set, leaving how a null is written to encodeNullableSerializableElement and the format.
    */
   public void serialize(Encoder encoder, Object value) {
      // value is cast before the null checks; a null passes the cast and is then rejected by
      // checkNotNullParameter.
      InitializeMultiInputPaymentRequestBodyDto dto = (InitializeMultiInputPaymentRequestBodyDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      InitializeMultiInputPaymentRequestBodyDtoCompanion companion = InitializeMultiInputPaymentRequestBodyDto.Companion;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, dto.channelId);
      // Indices 1, 2 and 8 are written with encodeStringElement, mirroring the plain string reads
      // in deserialize.
      output.encodeStringElement(serialDescriptor, 1, dto.countryCode);
      output.encodeStringElement(serialDescriptor, 2, dto.currencyCode);
      output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, dto.clientId);
      output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, dto.firstName);
      output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, dto.lastName);
      output.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, dto.email);
      output.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, dto.phone);
      output.encodeStringElement(serialDescriptor, 8, dto.platform);
      output.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, dto.productBundleId);
      output.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, dto.recipientIdentifier);
      output.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, dto.quantity);
      output.encodeNullableSerializableElement(serialDescriptor, 12, BigDecimalSerializer.INSTANCE, dto.amount);
      output.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, dto.cardNumber);
      output.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, dto.expiryDate);
      output.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, dto.expiryMonth);
      output.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, dto.expiryYear);
      output.encodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, dto.cvv);
      // Slot 18 uses the DTO's own serializer entry, the same one deserialize uses, so both
      // directions agree on the map format.
      output.encodeNullableSerializableElement(serialDescriptor, 18, InitializeMultiInputPaymentRequestBodyDto.serializers[18], dto.recipientExtraInfo);
      output.encodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, dto.tokenNumber);
      output.encodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, dto.promoCode);
      output.encodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, dto.accessToken);
      output.encodeNullableSerializableElement(serialDescriptor, 22, stringSerializer, dto.attemptReference);
      output.encodeNullableSerializableElement(serialDescriptor, 23, stringSerializer, dto.cleverTapTrackingId);
      output.encodeNullableSerializableElement(serialDescriptor, 24, stringSerializer, dto.singularAifa);
      output.encodeNullableSerializableElement(serialDescriptor, 25, stringSerializer, dto.singularAsid);
      output.encodeNullableSerializableElement(serialDescriptor, 26, stringSerializer, dto.gaSessionId);
      // Booleans 27, 31 and 32 are written as primitives, matching the decodeBooleanElement reads.
      output.encodeBooleanElement(serialDescriptor, 27, dto.saveCustomerPaymentCredential);
      output.encodeNullableSerializableElement(serialDescriptor, 28, stringSerializer, dto.customerPaymentCredentialToken);
      output.encodeNullableSerializableElement(serialDescriptor, 29, stringSerializer, dto.paymentEmail);
      output.encodeNullableSerializableElement(serialDescriptor, 30, stringSerializer, dto.paymentPhone);
      output.encodeBooleanElement(serialDescriptor, 31, dto.defaultPaymentCredential);
      output.encodeBooleanElement(serialDescriptor, 32, dto.payWithDiscountPoints);
      output.encodeNullableSerializableElement(serialDescriptor, 33, stringSerializer, dto.idNumber);
      output.encodeNullableSerializableElement(serialDescriptor, 34, stringSerializer, dto.accountNumber);
      output.encodeNullableSerializableElement(serialDescriptor, 35, PaymentOptionDtoSerializer.INSTANCE, dto.paymentOption);
      // Closes the structure opened above with the same descriptor.
      output.endStructure(serialDescriptor);
   }

   /**
    * No type-parameter serializers are supplied; the library's shared empty array is returned.
    */
   public KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
