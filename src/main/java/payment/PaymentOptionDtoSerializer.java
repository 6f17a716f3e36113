/*
 * Encodes and decodes PaymentOptionDto as four elements: a long id followed by the strings name,
 * code and status. Decoding loops over element indices until the end marker, reads each field with
 * a typed call and sets its bit in a mask. It then passes the mask and the values to the
 * mask-checking constructor. Encoding writes the four fields in index order, and the static block
 * creates the singleton first because the descriptor is built with it.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentOptionDtoSerializer implements GeneratedSerializer {
   public static final PaymentOptionDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One string serializer instance fills all three string slots, at indices 1 to 3.
      return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = PaymentOptionDtoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      // The mask starts empty and gains bit 1 for id, 2 for name, 4 for code and 8 for status.
      int seenMask = 0;
      // The string holders stay null for any field that never arrives; the constructor's mask
      // check rejects that case.
      Object name = null;
      Object code = null;
      Object status = null;
      long id = 0L;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Only indices 0 to 3 and the end marker -1 are accepted.
                        throw new UnknownFieldException(index);
                     }

                     status = composite.decodeStringElement(descriptor, 3);
                     // Reading status, then id, then name, then code gives masks 8, 9, 11 and 15,
                     // the full mask the constructor requires.
                     index = 8 | seenMask;
                     seenMask = index;
                  } else {
                     code = composite.decodeStringElement(descriptor, 2);
                     index = 4 | seenMask;
                     seenMask = index;
                  }
               } else {
                  name = composite.decodeStringElement(descriptor, 1);
                  index = 2 | seenMask;
                  seenMask = index;
               }
            } else {
               id = composite.decodeLongElement(descriptor, 0);
               index = seenMask | 1;
               seenMask = index;
            }
         } else {
            reading = false;
         }
      }

      // endStructure closes the structure before the value is built, so it runs even when fields
      // were missing, and the constructor fails afterwards.
      composite.endStructure(descriptor);
      return new PaymentOptionDto(seenMask, id, (String)name, (String)code, (String)status);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(value, "value");
      PluginGeneratedSerialDescriptor descriptor = PaymentOptionDtoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writes follow the descriptor order, so the indices match what deserialize expects.
      composite.encodeLongElement(descriptor, 0, ((PaymentOptionDto)value).id);
      composite.encodeStringElement(descriptor, 1, ((PaymentOptionDto)value).name);
      composite.encodeStringElement(descriptor, 2, ((PaymentOptionDto)value).code);
      composite.encodeStringElement(descriptor, 3, ((PaymentOptionDto)value).status);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      PaymentOptionDtoSerializer instance = new PaymentOptionDtoSerializer();
      INSTANCE = instance;
      // Four elements are declared; the addElement calls below fix their names and indices in call
      // order, and each one is required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.PaymentOptionDto", instance, 4);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("status", false);
      descriptor = serialDescriptor;
   }
}
