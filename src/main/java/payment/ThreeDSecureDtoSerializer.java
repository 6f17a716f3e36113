/*
 * Converts a ThreeDSecureDto to and from a structure of four required string elements, acsUrl,
 * redirectUrl, transactionId and paReq, at indices 0 to 3. The static block creates the single
 * INSTANCE and the descriptor that deserialize and serialize both use. The element order there
 * must match the index checks in deserialize and the write order in serialize. Decoding records
 * which elements it read in a bitmask, which goes with the values to the ThreeDSecureDto
 * constructor.
 */
package payment;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThreeDSecureDtoSerializer implements GeneratedSerializer {
   public static final ThreeDSecureDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ThreeDSecureDtoSerializer serializer = new ThreeDSecureDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.ThreeDSecureDto", serializer, 4);
      serialDescriptor.addElement("acsUrl", false);
      serialDescriptor.addElement("redirectUrl", false);
      serialDescriptor.addElement("transactionId", false);
      serialDescriptor.addElement("paReq", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // All four entries are the plain StringSerializer with no nullable wrapper, matching the
      // non-optional elements in the descriptor.
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = stringSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = ThreeDSecureDtoSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      compositeDecoder.decodeSequentially();
      String acsUrl = null;
      String redirectUrl = null;
      String transactionId = null;
      String paReq = null;
      boolean decoding = true;
      // Bit i is set when index i is read: all four elements give 1|2|4|8 = 15, and input without
      // paReq gives 7.
      int seen = 0;

      while(decoding) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         // -1 means the decoder has no more elements; the nested checks route indices 0 to 3 to
         // their fields and throw UnknownFieldException for any other index.
         if (index == -1) {
            decoding = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     throw new UnknownFieldException(index);
                  }

                  paReq = compositeDecoder.decodeStringElement(descriptor, 3);
                  seen |= 8;
               } else {
                  transactionId = compositeDecoder.decodeStringElement(descriptor, 2);
                  seen |= 4;
               }
            } else {
               redirectUrl = compositeDecoder.decodeStringElement(descriptor, 1);
               seen |= 2;
            }
         } else {
            acsUrl = compositeDecoder.decodeStringElement(descriptor, 0);
            seen |= 1;
         }
      }

      // The structure is closed before the result is built; a string whose element never arrived
      // is passed to the constructor as null, with its bit clear in seen.
      compositeDecoder.endStructure(descriptor);
      return new ThreeDSecureDto(seen, acsUrl, redirectUrl, transactionId, paReq);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ThreeDSecureDto dto = (ThreeDSecureDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor descriptor = ThreeDSecureDtoSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Written in descriptor order 0 to 3 through encodeStringElement with no null handling,
      // matching the plain serializers from childSerializers.
      compositeEncoder.encodeStringElement(descriptor, 0, dto.acsUrl);
      compositeEncoder.encodeStringElement(descriptor, 1, dto.redirectUrl);
      compositeEncoder.encodeStringElement(descriptor, 2, dto.transactionId);
      compositeEncoder.encodeStringElement(descriptor, 3, dto.paReq);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
