/*
 * Serializes a one-element structure whose only element, enabled, is a non-nullable boolean, and
 * rebuilds BannersDataDto from it. Decoding records in bit 0 of a mask whether enabled was seen
 * and passes that mask to the BannersDataDto constructor. Encoding always writes the element.
 * ProviderDataDtoSerializer uses this singleton for its banners element.
 */
package data.manager;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import tp.AbstractUntypedDecoder;

public final class BannersDataDtoSerializer implements GeneratedSerializer {
   public static final BannersDataDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      BannersDataDtoSerializer serializer = new BannersDataDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.BannersDataDto", serializer, 1);
      // Declared with isOptional false, so the input must contain the enabled key.
      serialDescriptor.addElement("enabled", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      input.decodeSequentially();
      // false is only a starting value. Whether enabled was present is carried by seen, not by
      // this value.
      boolean enabled = false;
      // one bit per decoded element
      int seen = 0;

      boolean decoding = true;
      while(decoding) {
         int index = input.decodeElementIndex(desc);
         if(index == -1) {
            decoding = false;
         } else {
            // Index 0 is the only valid element. Any other index except -1 throws
            // UnknownFieldException.
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // Read with decodeBooleanElement, a primitive read, unlike the nullable element reads
            // used for the other DTOs' fields. A repeated enabled key keeps the last value read.
            enabled = input.decodeBooleanElement(desc, 0);
            seen |= 1;
         }
      }

      input.endStructure(desc);
      return new BannersDataDto(seen, enabled);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BannersDataDto banners = (BannersDataDto)value;
      AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
      AbstractUntypedDecoder.checkParameterNotNull(banners, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeBooleanElement(desc, 0, banners.enabled);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
