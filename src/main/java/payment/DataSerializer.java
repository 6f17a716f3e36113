/*
 * Encodes and decodes Data as a two-element structure, with groups at index 0 and channels at
 * index 1, using the list serializers held in Data.serializers. Decoding reads element indices
 * until the decoder reports the end and records each field in a bit mask. It then passes that mask
 * to the Data constructor, which checks that both fields were seen. The static block creates the
 * singleton before the descriptor because the descriptor is given that instance.
 */
package payment;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DataSerializer implements GeneratedSerializer {
   public static final DataSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = Data.serializers;
      // Copies both entries into a fresh array, with the groups serializer first and the channels
      // serializer second.
      return new KSerializer[]{serializers[0], serializers[1]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      tp.d_2.s0(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = DataSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      KSerializer[] childSerializers = Data.serializers;
      List groups = null;
      composite.decodeSequentially();
      List channels = null;
      boolean reading = true;

      int index;
      int seenMask;
      // The variable index doubles as the next mask: each branch stores the updated mask in it,
      // and the loop update copies it into seenMask, including after the continue for channels.
      // Reading groups, then channels, then -1 gives masks 1, then 3, then 3 on exit.
      for(seenMask = 0; reading; seenMask = index) {
         index = composite.decodeElementIndex(descriptor);
         int updatedMask;
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or the end marker -1 is rejected rather than
                  // skipped.
                  throw new UnknownFieldException(index);
               }

               channels = (List)composite.decodeSerializableElement(descriptor, 1, childSerializers[1], channels);
               updatedMask = 2 | seenMask;
               index = updatedMask;
               continue;
            }

            groups = (List)composite.decodeSerializableElement(descriptor, 0, childSerializers[0], groups);
            updatedMask = seenMask | 1;
         } else {
            updatedMask = seenMask;
            reading = false;
         }

         index = updatedMask;
      }

      // endStructure closes what beginStructure opened and must run after the loop, before the
      // object is built.
      composite.endStructure(descriptor);
      // A field that was never seen stays null here; the constructor's mask check is what rejects
      // that case.
      return new Data(seenMask, groups, channels);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      tp.d_2.s0(encoder, "encoder");
      tp.d_2.s0(value, "value");
      PluginGeneratedSerialDescriptor descriptor = DataSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      KSerializer[] childSerializers = Data.serializers;
      // Writes follow the descriptor indices, groups before channels.
      composite.encodeSerializableElement(descriptor, 0, childSerializers[0], ((Data)value).groups);
      composite.encodeSerializableElement(descriptor, 1, childSerializers[1], ((Data)value).channels);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Data has no type parameters, so no serializers are supplied for them.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      DataSerializer instance = new DataSerializer();
      INSTANCE = instance;
      // The descriptor declares two elements; the addElement calls below fix their names and
      // indices in call order, and false marks each one as required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.Data", instance, 2);
      serialDescriptor.addElement("groups", false);
      serialDescriptor.addElement("channels", false);
      descriptor = serialDescriptor;
   }
}
