/*
 * Encodes and decodes GetPaymentMethodsResponseDto as a one-element structure whose only field,
 * data, is handled by DataSerializer. Decoding reads element indices until the end marker and sets
 * bit 0 of a mask when data arrives. It then hands the mask and the value to the constructor,
 * which checks that bit. The singleton is created before the descriptor, which takes it as an
 * argument.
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

public final class GetPaymentMethodsResponseDtoSerializer implements GeneratedSerializer {
   public static final GetPaymentMethodsResponseDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The single child serializer is DataSerializer's instance, matching element index 0.
      return new KSerializer[]{DataSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = GetPaymentMethodsResponseDtoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      // data stays null if the field never appears; the constructor then fails because bit 0 is
      // unset.
      Object data = null;
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         // -1 is the decoder's end-of-structure marker and ends the loop.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Index 0 is the only element in this structure, so any other index is an error.
               throw new UnknownFieldException(index);
            }

            data = composite.decodeSerializableElement(descriptor, 0, DataSerializer.INSTANCE, data);
            // Setting the bit again for a repeated data field leaves the mask at 1.
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      // Closes the structure opened by beginStructure before the value is built.
      composite.endStructure(descriptor);
      return new GetPaymentMethodsResponseDto(seenMask, (Data)data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(value, "value");
      PluginGeneratedSerialDescriptor descriptor = GetPaymentMethodsResponseDtoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, DataSerializer.INSTANCE, ((GetPaymentMethodsResponseDto)value).data);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      GetPaymentMethodsResponseDtoSerializer instance = new GetPaymentMethodsResponseDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.GetPaymentMethodsResponseDto", instance, 1);
      // Registers data as element 0 and marks it required, since the optional flag is false.
      serialDescriptor.addElement("data", false);
      descriptor = serialDescriptor;
   }
}
