/*
 * Encodes and decodes GetTransactionStatusResponseDto as a two-element structure: a string message
 * at index 0 and a detailedMessage string at index 1 that may be null. Decoding loops over element
 * indices until the end marker. It records message as bit 0 and detailedMessage as bit 1 of a
 * mask, then passes the mask and both values to the constructor. Encoding writes the two fields in
 * index order.
 */
package payment;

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

public final class GetTransactionStatusResponseDtoSerializer implements GeneratedSerializer {
   public static final GetTransactionStatusResponseDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Slot 0 is the plain string serializer for message; slot 1, for detailedMessage, is built
      // from it by nu.f0_2.U.
      KSerializer[] serializers = new KSerializer[]{stringSerializer, nu.f0_2.U(stringSerializer)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = GetTransactionStatusResponseDtoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      Object message = null;
      // Both values start as null, so a field absent from the input reaches the constructor as
      // null with its mask bit clear.
      Object detailedMessage = null;
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // detailedMessage is read through the nullable path, so an explicit null in the
               // input is accepted and still sets bit 1.
               detailedMessage = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, detailedMessage);
               // index is reused to hold the new mask; reading message and then detailedMessage
               // gives masks 1 and then 3.
               index = 2 | seenMask;
               seenMask = index;
            } else {
               // message is read as a plain string element, without the nullable path used for
               // index 1.
               message = composite.decodeStringElement(descriptor, 0);
               index = 1 | seenMask;
               seenMask = index;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new GetTransactionStatusResponseDto(seenMask, (String)message, (String)detailedMessage);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(value, "value");
      PluginGeneratedSerialDescriptor descriptor = GetTransactionStatusResponseDtoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, ((GetTransactionStatusResponseDto)value).message);
      // detailedMessage is written through the nullable path, so a null value is encoded rather
      // than rejected.
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ((GetTransactionStatusResponseDto)value).detailedMessage);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      GetTransactionStatusResponseDtoSerializer instance = new GetTransactionStatusResponseDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.GetTransactionStatusResponseDto", instance, 2);
      serialDescriptor.addElement("message", false);
      // Both elements are registered as required, so input without detailedMessage leaves its bit
      // clear rather than being filled with a default.
      serialDescriptor.addElement("detailedMessage", false);
      descriptor = serialDescriptor;
   }
}
