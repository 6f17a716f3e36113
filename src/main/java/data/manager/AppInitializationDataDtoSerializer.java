/*
 * Converts AppInitializationDataDto to and from kotlinx.serialization's structured encoders and
 * decoders. The static block creates the singleton and a descriptor whose twelve element names and
 * positions define the keys, the indices used in deserialize and serialize, and the bit each
 * element sets in the seen mask. Decoding collects elements into locals in whatever order the
 * format presents them, then hands the locals and mask to the DTO constructor, which enforces that
 * all twelve were present. Encoding writes every element in index order, nulls included.
 */
package data.manager;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class AppInitializationDataDtoSerializer implements GeneratedSerializer {
   public static final AppInitializationDataDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AppInitializationDataDtoSerializer serializer = new AppInitializationDataDtoSerializer();
      INSTANCE = serializer;
      // The element count, 12, must match the addElement calls below and the twelve-bit mask 4095
      // in the DTO constructor.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.AppInitializationDataDto", serializer, 12);
      // Every element is added with isOptional false, so none may be left out of the input. The
      // order of these calls fixes indices 0 to 11.
      serialDescriptor.addElement("ip_pro_api_key", false);
      serialDescriptor.addElement("authorization_header", false);
      serialDescriptor.addElement("singular_key", false);
      serialDescriptor.addElement("singular_secret", false);
      serialDescriptor.addElement("selvodor_merchant_number", false);
      serialDescriptor.addElement("algolia_app_id", false);
      serialDescriptor.addElement("algolia_app_key", false);
      serialDescriptor.addElement("freshchat_app_key", false);
      serialDescriptor.addElement("freshchat_app_id", false);
      serialDescriptor.addElement("freshchat_domain", false);
      serialDescriptor.addElement("shop_countries", false);
      serialDescriptor.addElement("api_hash_salt", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = AppInitializationDataDto.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(serializers[10]), AppContextProvider.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Slot 10 is the list serializer for shop_countries. The other slots are null and are not
      // read here.
      KSerializer[] serializers = AppInitializationDataDto.childSerializers;
      input.decodeSequentially();
      String ipProApiKey = null;
      String authorizationHeader = null;
      String singularKey = null;
      String singularSecret = null;
      String selvodorMerchantNumber = null;
      String algoliaAppId = null;
      String algoliaAppKey = null;
      String freshchatAppKey = null;
      String freshchatAppId = null;
      String freshchatDomain = null;
      List shopCountries = null;
      String apiHashSalt = null;
      // one bit per decoded element
      int seen = 0;

      boolean decoding = true;
      while(decoding) {
         // The current local is passed as the previous value. A key repeated in the input is
         // decoded again with the earlier value available, and its bit is simply set again.
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            ipProApiKey = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ipProApiKey);
            // Bit i is set for element i even when the decoded value is null.
            seen |= 1;
            break;
         case 1:
            authorizationHeader = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, authorizationHeader);
            seen |= 2;
            break;
         case 2:
            singularKey = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, singularKey);
            seen |= 4;
            break;
         case 3:
            singularSecret = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, singularSecret);
            seen |= 8;
            break;
         case 4:
            selvodorMerchantNumber = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, selvodorMerchantNumber);
            seen |= 16;
            break;
         case 5:
            algoliaAppId = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, algoliaAppId);
            seen |= 32;
            break;
         case 6:
            algoliaAppKey = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, algoliaAppKey);
            seen |= 64;
            break;
         case 7:
            freshchatAppKey = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, freshchatAppKey);
            seen |= 128;
            break;
         case 8:
            freshchatAppId = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, freshchatAppId);
            seen |= 256;
            break;
         case 9:
            freshchatDomain = (String)input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, freshchatDomain);
            seen |= 512;
            break;
         case 10:
            // Uses the list serializer from childSerializers instead of StringSerializer. The
            // CountryDto entries inside are decoded by CountryDtoSerializer.
            shopCountries = (List)input.decodeNullableSerializableElement(desc, 10, serializers[10], shopCountries);
            seen |= 1024;
            break;
         case 11:
            apiHashSalt = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, apiHashSalt);
            seen |= 2048;
            break;
         default:
            // Any index other than -1 to 11 is rejected rather than ignored.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // seen goes unchanged to the constructor, which fails unless all bits of 4095 are present.
      return new AppInitializationDataDto(seen, ipProApiKey, authorizationHeader, singularKey, singularSecret, selvodorMerchantNumber, algoliaAppId, algoliaAppKey, freshchatAppKey, freshchatAppId, freshchatDomain, shopCountries, apiHashSalt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AppInitializationDataDto dto = (AppInitializationDataDto)value;
      AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
      AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      AppInitializationDataDtoCompanion companion = AppInitializationDataDto.Companion;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(desc, 0, stringSerializer, dto.ipProApiKey);
      output.encodeNullableSerializableElement(desc, 1, stringSerializer, dto.authorizationHeader);
      output.encodeNullableSerializableElement(desc, 2, stringSerializer, dto.singularKey);
      output.encodeNullableSerializableElement(desc, 3, stringSerializer, dto.singularSecret);
      output.encodeNullableSerializableElement(desc, 4, stringSerializer, dto.selvodorMerchantNumber);
      output.encodeNullableSerializableElement(desc, 5, stringSerializer, dto.algoliaAppId);
      output.encodeNullableSerializableElement(desc, 6, stringSerializer, dto.algoliaAppKey);
      output.encodeNullableSerializableElement(desc, 7, stringSerializer, dto.freshchatAppKey);
      output.encodeNullableSerializableElement(desc, 8, stringSerializer, dto.freshchatAppId);
      output.encodeNullableSerializableElement(desc, 9, stringSerializer, dto.freshchatDomain);
      KSerializer[] serializers = AppInitializationDataDto.childSerializers;
      // Reads the same childSerializers[10] as deserialize, so both directions use one list
      // serializer.
      output.encodeNullableSerializableElement(desc, 10, serializers[10], dto.shopCountries);
      output.encodeNullableSerializableElement(desc, 11, stringSerializer, dto.apiHashSalt);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
