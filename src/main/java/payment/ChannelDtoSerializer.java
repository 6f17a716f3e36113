/*
 * Converts a ChannelDto to and from a kotlinx.serialization structure of seven elements: a long
 * id, two plain strings and four nullable strings. The static block creates the shared INSTANCE
 * and the descriptor, and deserialize, serialize and childSerializers all address elements by the
 * same indices 0 to 6. The element order in the descriptor, the index cases in deserialize and the
 * encode order in serialize must therefore change together. Decoding records which elements it
 * read in a bitmask, which goes to the ChannelDto constructor along with the values.
 */
package payment;

import nu.AppContextProvider;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ChannelDtoSerializer implements GeneratedSerializer {
   public static final ChannelDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ChannelDtoSerializer serializer = new ChannelDtoSerializer();
      INSTANCE = serializer;
      // The last argument is the element count, and it must equal the number of addElement calls
      // below, seven here.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.ChannelDto", serializer, 7);
      // The false flag marks each element as not optional.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("currencyCode", false);
      serialDescriptor.addElement("currencySymbol", false);
      serialDescriptor.addElement("paymentMethod", false);
      serialDescriptor.addElement("imageLocation", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow descriptor indices: 0 is the long id, 1 and 2 are plain strings, and 3 to 6
      // wrap the same StringSerializer through AppContextProvider.nullable, matching the nullable
      // element calls that deserialize and serialize use for those indices.
      KSerializer[] serializers = new KSerializer[7];
      serializers[0] = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = AppContextProvider.nullable(stringSerializer);
      serializers[4] = AppContextProvider.nullable(stringSerializer);
      serializers[5] = AppContextProvider.nullable(stringSerializer);
      serializers[6] = AppContextProvider.nullable(stringSerializer);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = ChannelDtoSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      compositeDecoder.decodeSequentially();
      String imageLocation = null;
      // Bit i is set when index i is read: input with only id, name and code ends as 1|2|4 = 7,
      // and input with all seven elements ends as 127.
      int seen = 0;
      String name = null;
      String code = null;
      String currencyCode = null;
      String currencySymbol = null;
      String paymentMethod = null;
      // These start values stay in place for any element the input lacks, and seen tells the
      // ChannelDto constructor which elements were actually read.
      long id = 0L;
      boolean decoding = true;

      while(decoding) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and ends the loop; elements may arrive
            // in any order, and an index above 6 throws UnknownFieldException.
            case -1:
               decoding = false;
               break;
            case 0:
               id = compositeDecoder.decodeLongElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               name = compositeDecoder.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               code = compositeDecoder.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               // The current value is handed back as the previous value for index 3, which only
               // matters if the input repeats that element; an explicit null leaves currencyCode
               // null.
               currencyCode = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, currencyCode);
               seen |= 8;
               break;
            case 4:
               currencySymbol = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, currencySymbol);
               seen |= 16;
               break;
            case 5:
               paymentMethod = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, paymentMethod);
               seen |= 32;
               break;
            case 6:
               imageLocation = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, imageLocation);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      // The structure opened by beginStructure is closed before the result is built.
      compositeDecoder.endStructure(descriptor);
      return new ChannelDto(seen, id, name, code, currencyCode, currencySymbol, paymentMethod, imageLocation);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast runs before the null checks, so a value of another type fails with
      // ClassCastException instead of the null-check message.
      ChannelDto channel = (ChannelDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(channel, "value");
      PluginGeneratedSerialDescriptor descriptor = ChannelDtoSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Elements are written in index order 0 to 6: name and code as plain strings, and indices 3
      // to 6 through the nullable path, mirroring childSerializers.
      compositeEncoder.encodeLongElement(descriptor, 0, channel.id);
      compositeEncoder.encodeStringElement(descriptor, 1, channel.name);
      compositeEncoder.encodeStringElement(descriptor, 2, channel.code);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, channel.currencyCode);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, channel.currencySymbol);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, channel.paymentMethod);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, channel.imageLocation);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so the shared empty array is returned.
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
