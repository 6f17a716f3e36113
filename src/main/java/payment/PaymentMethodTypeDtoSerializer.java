/*
 * Encodes and decodes PaymentMethodTypeDto as four elements in fixed order: a long id, two
 * booleans and a string code. Decoding reads element indices until the decoder signals the end,
 * stores each value with its own typed call and ORs one bit per field into a mask. The constructor
 * then rejects any result that is missing a field. Encoding writes the four elements with the
 * matching typed calls in index order, and the static block builds the singleton before the
 * descriptor that refers to it.
 */
package payment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentMethodTypeDtoSerializer implements GeneratedSerializer {
   public static final PaymentMethodTypeDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order here must match the element indices: long, boolean, boolean, string.
      return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = PaymentMethodTypeDtoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      // Primitives start at 0 and false, so a field absent from the input shows up only through
      // its clear mask bit, never through the value itself.
      long id = 0L;
      Object code = null;
      boolean canSaveCredentials = false;
      boolean canEditCredential = false;
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         // Fields may arrive in any order; the nested checks pick the typed decode call for each
         // index.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Indices beyond 3 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                     }

                     code = composite.decodeStringElement(descriptor, 3);
                     // index is reused as the updated mask and copied into seenMask below; reading
                     // all four fields in any order ends at 1 | 2 | 4 | 8 = 15.
                     index = 8 | seenMask;
                  } else {
                     canEditCredential = composite.decodeBooleanElement(descriptor, 2);
                     index = 4 | seenMask;
                  }
               } else {
                  canSaveCredentials = composite.decodeBooleanElement(descriptor, 1);
                  index = 2 | seenMask;
               }
            } else {
               id = composite.decodeLongElement(descriptor, 0);
               index = seenMask | 1;
            }

            seenMask = index;
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // code is cast from its Object holder, which is still null if the field never arrived.
      return new PaymentMethodTypeDto(seenMask, id, canSaveCredentials, canEditCredential, (String)code);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(value, "value");
      PluginGeneratedSerialDescriptor descriptor = PaymentMethodTypeDtoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeLongElement(descriptor, 0, ((PaymentMethodTypeDto)value).id);
      composite.encodeBooleanElement(descriptor, 1, ((PaymentMethodTypeDto)value).canSaveCredentials);
      composite.encodeBooleanElement(descriptor, 2, ((PaymentMethodTypeDto)value).canEditCredential);
      composite.encodeStringElement(descriptor, 3, ((PaymentMethodTypeDto)value).code);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      PaymentMethodTypeDtoSerializer instance = new PaymentMethodTypeDtoSerializer();
      INSTANCE = instance;
      // Four elements are declared; the addElement calls below give their names and indices in
      // call order, and all are required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.PaymentMethodTypeDto", instance, 4);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("canSaveCredentials", false);
      serialDescriptor.addElement("canEditCredential", false);
      serialDescriptor.addElement("code", false);
      descriptor = serialDescriptor;
   }
}
