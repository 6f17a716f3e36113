/*
 * Encodes and decodes UpdateRecipientDataDto with kotlinx.serialization as a four-element
 * structure: productId, alias, defaultRecipient and productRecipientData at indexes 0 to 3. The
 * static descriptor fixes those names and that order, and childSerializers supplies one matching
 * serializer per index. deserialize and serialize both work through that descriptor. deserialize
 * records which elements arrived as bits in seen and hands them to the UpdateRecipientDataDto
 * constructor that requires all four.
 */
package recipient;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RecipientDtoSerializer implements GeneratedSerializer {
   /**
    * Static initialisers run in textual order, so INSTANCE already exists when the static block
    * passes it to the descriptor.
    */
   public static final RecipientDtoSerializer INSTANCE = new RecipientDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The descriptor has its own serial name string and exactly four elements, each added with
      // optional set to false.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.recipient.UpdateRecipientDataDto", INSTANCE, 4);
      pluginDescriptor.addElement("productId", false);
      pluginDescriptor.addElement("alias", false);
      pluginDescriptor.addElement("defaultRecipient", false);
      pluginDescriptor.addElement("productRecipientData", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] dtoSerializers = UpdateRecipientDataDto.childSerializers;
      // The order must match the descriptor: two strings, a boolean, then the map serializer taken
      // from index 3 of UpdateRecipientDataDto.childSerializers.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, dtoSerializers[3]};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = RecipientDtoSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = UpdateRecipientDataDto.childSerializers;
      input.decodeSequentially();
      String productId = null;
      String alias = null;
      Map productRecipientData = null;
      // Each decoded element sets one bit in seen: 1 for productId, 2 for alias, 4 for
      // defaultRecipient and 8 for productRecipientData.
      int seen = 0;
      boolean defaultRecipient = false;
      boolean decoding = true;

      while (decoding) {
         // A return of -1 (CompositeDecoder.DECODE_DONE) ends the loop. Any index outside 0 to 3
         // throws UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // The map read so far is passed back as the previous value. A repeated scalar
                     // index simply overwrites the earlier value.
                     productRecipientData = (Map)input.decodeSerializableElement(desc, 3, serializers[3], productRecipientData);
                     seen |= 8;
                     continue;
                  }

                  defaultRecipient = input.decodeBooleanElement(desc, 2);
                  seen |= 4;
                  continue;
               }

               alias = input.decodeStringElement(desc, 1);
               seen |= 2;
               continue;
            }

            productId = input.decodeStringElement(desc, 0);
            seen |= 1;
            continue;
         }

         decoding = false;
      }

      input.endStructure(desc);
      // A missing element leaves its bit clear. For example, no defaultRecipient gives 1 | 2 | 8 =
      // 11, which the constructor rejects because it is not 15.
      return new UpdateRecipientDataDto(seen, productId, alias, productRecipientData, defaultRecipient);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for any value that is not an UpdateRecipientDataDto.
      UpdateRecipientDataDto dto = (UpdateRecipientDataDto)value;
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(dto, "value");
      PluginGeneratedSerialDescriptor desc = RecipientDtoSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      // Elements are written in descriptor order with the fixed indexes 0 to 3 that deserialize
      // expects.
      output.encodeStringElement(desc, 0, dto.productId);
      output.encodeStringElement(desc, 1, dto.alias);
      output.encodeBooleanElement(desc, 2, dto.defaultRecipient);
      output.encodeSerializableElement(desc, 3, UpdateRecipientDataDto.childSerializers[3], dto.productRecipientData);
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
