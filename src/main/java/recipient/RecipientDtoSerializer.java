package recipient;

import bw.p_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import ew.i1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * This serializes UpdateRecipientDataDto, whatever its name says. Its child serializers come from
 * that class.
 */
public final class RecipientDtoSerializer implements GeneratedSerializer {
   public static final RecipientDtoSerializer INSTANCE = new RecipientDtoSerializer();
   public static final i1_2 descriptor;

   static {
      // Element order fixes the indices 0 to 3 that deserialize and serialize rely on, so
      // reordering breaks both.
      i1_2 pluginDescriptor = new i1_2("com.seltavan.data.network.model.recipient.UpdateRecipientDataDto", INSTANCE, 4);
      pluginDescriptor.b("productId", false);
      pluginDescriptor.b("alias", false);
      pluginDescriptor.b("defaultRecipient", false);
      pluginDescriptor.b("productRecipientData", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] dtoSerializers = UpdateRecipientDataDto.childSerializers;
      // This follows descriptor order. Slot 3 reuses UpdateRecipientDataDto's map serializer so
      // both directions agree on the map's shape.
      return new KSerializer[]{u1_2.a, u1_2.a, g_2.a, dtoSerializers[3]};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return g1_2.b;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      i1_2 desc = RecipientDtoSerializer.descriptor;
      dw.a_2 input = decoder.c(desc);
      KSerializer[] serializers = UpdateRecipientDataDto.childSerializers;
      input.P();
      String productId = null;
      String alias = null;
      Map productRecipientData = null;
      // One bit per element read: productId 1, alias 2, defaultRecipient 4, map 8. A complete
      // object gives 15, which the constructor requires.
      int seen = 0;
      boolean defaultRecipient = false;
      boolean decoding = true;

      while (decoding) {
         // -1 means no elements are left. Any index outside 0 to 3 throws p_2.
         int index = input.O(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new p_2(index);
                     }

                     // The earlier value is passed back in case the map element appears more than
                     // once.
                     productRecipientData = (Map)input.o(desc, 3, serializers[3], productRecipientData);
                     seen |= 8;
                     continue;
                  }

                  defaultRecipient = input.I(desc, 2);
                  seen |= 4;
                  continue;
               }

               alias = input.J(desc, 1);
               seen |= 2;
               continue;
            }

            productId = input.J(desc, 0);
            seen |= 1;
            continue;
         }

         decoding = false;
      }

      input.b(desc);
      return new UpdateRecipientDataDto(seen, productId, alias, productRecipientData, defaultRecipient);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UpdateRecipientDataDto dto = (UpdateRecipientDataDto)value;
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(dto, "value");
      i1_2 desc = RecipientDtoSerializer.descriptor;
      dw.b_2 output = encoder.c(desc);
      output.a0(0, dto.productId, desc);
      output.a0(1, dto.alias, desc);
      output.F(desc, 2, dto.defaultRecipient);
      output.L(desc, 3, UpdateRecipientDataDto.childSerializers[3], dto.productRecipientData);
      output.b(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
