/*
 * Converts CountryDto to and from a four-element structure with camelCase keys. The descriptor
 * fixes the element order as countryCode, dialCode, currencyCode, isDefault. That is also the bit
 * order of the seen mask and the constructor's parameter order. Decoding branches on each index
 * through nested ifs, sets one bit per element and leaves the completeness check to the CountryDto
 * constructor. Encoding writes all four elements, nulls included. AppInitializationDataDto's list
 * serializer delegates each list entry here.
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
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class CountryDtoSerializer implements GeneratedSerializer {
   public static final CountryDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CountryDtoSerializer serializer = new CountryDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.CountryDto", serializer, 4);
      serialDescriptor.addElement("countryCode", false);
      serialDescriptor.addElement("dialCode", false);
      serialDescriptor.addElement("currencyCode", false);
      // All four are required keys, so an entry without isDefault fails even though its value may
      // be null.
      serialDescriptor.addElement("isDefault", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each entry goes through AppContextProvider.nullable, in element order: three strings, then
      // the Boolean.
      return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      input.decodeSequentially();
      String countryCode = null;
      String dialCode = null;
      String currencyCode = null;
      Boolean isDefault = null;
      // one bit per decoded element
      int seen = 0;
      boolean decoding = true;

      while(decoding) {
         int index = input.decodeElementIndex(desc);
         // The nested checks test 0, 1, 2 and 3 in turn. Anything else that is not -1 throws
         // UnknownFieldException.
         if(index != -1) {
            StringSerializer stringSerializer;
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // Decoded as a nullable Boolean, so an explicit null is kept as null and
                     // still sets bit 3, value 8.
                     isDefault = (Boolean)input.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isDefault);
                     seen |= 8;
                  } else {
                     stringSerializer = StringSerializer.INSTANCE;
                     currencyCode = (String)input.decodeNullableSerializableElement(desc, 2, stringSerializer, currencyCode);
                     seen |= 4;
                  }
               } else {
                  stringSerializer = StringSerializer.INSTANCE;
                  dialCode = (String)input.decodeNullableSerializableElement(desc, 1, stringSerializer, dialCode);
                  seen |= 2;
               }
            } else {
               stringSerializer = StringSerializer.INSTANCE;
               countryCode = (String)input.decodeNullableSerializableElement(desc, 0, stringSerializer, countryCode);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.endStructure(desc);
      // A repeated key is decoded again with the earlier value as its previous value, and its bit
      // is just set again.
      return new CountryDto(seen, countryCode, dialCode, currencyCode, isDefault);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CountryDto country = (CountryDto)value;
      AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
      AbstractUntypedDecoder.checkParameterNotNull(country, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(desc, 0, stringSerializer, country.countryCode);
      output.encodeNullableSerializableElement(desc, 1, stringSerializer, country.dialCode);
      output.encodeNullableSerializableElement(desc, 2, stringSerializer, country.currencyCode);
      output.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, country.isDefault);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
