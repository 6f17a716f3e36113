/*
 * Holds twelve decoded values, eleven strings and one list of countries, and gives them value
 * semantics. AppInitializationDataDtoSerializer builds each instance and passes a bitmask of the
 * elements it decoded. The constructor rejects the instance unless all twelve bits are set. The
 * static childSerializers table is shared with that serializer, which reads slot 10 for the
 * country list when decoding and encoding. equals, hashCode and toString all walk the fields in
 * the same element order the serializer uses.
 */
package data.manager;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import serializers.ArrayListSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class AppInitializationDataDto {
   /**
    * Gives access to the serializer singleton through serializer().
    */
   public static final AppInitializationDataDtoCompanion Companion = new AppInitializationDataDtoCompanion();
   /**
    * Indexed by element position. Only slot 10 is filled, with the list serializer for
    * shop_countries, because the serializer handles the string elements with StringSerializer
    * directly. Both deserialize and serialize read slot 10 from here, so this index must stay
    * aligned with the descriptor order.
    */
   public static final KSerializer[] childSerializers;
   public final String algoliaAppId;
   public final String algoliaAppKey;
   public final String apiHashSalt;
   public final String authorizationHeader;
   public final String freshchatAppId;
   public final String freshchatAppKey;
   public final String freshchatDomain;
   public final String ipProApiKey;
   public final String selvodorMerchantNumber;
   /**
    * Raw List whose elements come from the CountryDtoSerializer-based list serializer in
    * childSerializers[10].
    */
   public final List shopCountries;
   public final String singularKey;
   public final String singularSecret;

   static {
      KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null};
      // ArrayListSerializer wraps the CountryDto serializer so each list element goes through
      // CountryDtoSerializer. Position 10 matches shop_countries in the descriptor.
      serializers[10] = new ArrayListSerializer(AppContextProvider.nullable(CountryDtoSerializer.INSTANCE), 0);
      childSerializers = serializers;
   }

   /**
    * Parameter order follows the descriptor element order, not the field declaration order, and
    * bit i of seen stands for element i. An element that arrived as an explicit null still sets
    * its bit, so a null field means null in the input, not a missing key. Example: input with
    * every key except api_hash_salt gives seen = 2047, and 2047 & 4095 = 2047, which is not 4095,
    * so the missing-field path runs.
    */
   public AppInitializationDataDto(int seen, String ipProApiKey, String authorizationHeader, String singularKey, String singularSecret, String selvodorMerchantNumber, String algoliaAppId, String algoliaAppKey, String freshchatAppKey, String freshchatAppId, String freshchatDomain, List shopCountries, String apiHashSalt) {
      // all twelve elements must have been decoded
      if(4095 != (seen & 4095)) {
         AppContextProvider.throwMissingFieldException(seen, 4095, AppInitializationDataDtoSerializer.descriptor);
         throw null;
      } else {
         this.ipProApiKey = ipProApiKey;
         this.authorizationHeader = authorizationHeader;
         this.singularKey = singularKey;
         this.singularSecret = singularSecret;
         this.selvodorMerchantNumber = selvodorMerchantNumber;
         this.algoliaAppId = algoliaAppId;
         this.algoliaAppKey = algoliaAppKey;
         this.freshchatAppKey = freshchatAppKey;
         this.freshchatAppId = freshchatAppId;
         this.freshchatDomain = freshchatDomain;
         this.shopCountries = shopCountries;
         this.apiHashSalt = apiHashSalt;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AppInitializationDataDto)) {
         return false;
      } else {
         AppInitializationDataDto that = (AppInitializationDataDto)other;
         String mine = this.ipProApiKey;
         String theirs = that.ipProApiKey;
         boolean equal = true;
         if(!AbstractUntypedDecoder.objectsEqual(mine, theirs)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.authorizationHeader, that.authorizationHeader)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.singularKey, that.singularKey)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.singularSecret, that.singularSecret)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.selvodorMerchantNumber, that.selvodorMerchantNumber)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.algoliaAppId, that.algoliaAppId)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.algoliaAppKey, that.algoliaAppKey)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.freshchatAppKey, that.freshchatAppKey)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.freshchatAppId, that.freshchatAppId)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.freshchatDomain, that.freshchatDomain)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.shopCountries, that.shopCountries)) {
            return false;
         } else {
            mine = this.apiHashSalt;
            String theirSalt = that.apiHashSalt;
            if(!AbstractUntypedDecoder.objectsEqual(mine, theirSalt)) {
               return false;
            } else {
               return equal;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      String field = this.ipProApiKey;
      int lastHash = 0;
      int fieldHash;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      int result = fieldHash * 31;
      field = this.authorizationHeader;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.singularKey;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.singularSecret;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.selvodorMerchantNumber;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.algoliaAppId;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.algoliaAppKey;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.freshchatAppKey;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.freshchatAppId;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.freshchatDomain;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      List countries = this.shopCountries;
      if(countries == null) {
         fieldHash = 0;
      } else {
         fieldHash = countries.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.apiHashSalt;
      if(field != null) {
         lastHash = field.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AppInitializationDataDto(ip_pro_api_key=");
      builder.append(this.ipProApiKey);
      builder.append(", authorization_header=");
      builder.append(this.authorizationHeader);
      builder.append(", singular_key=");
      builder.append(this.singularKey);
      builder.append(", singular_secret=");
      builder.append(this.singularSecret);
      builder.append(", selvodor_merchant_number=");
      builder.append(this.selvodorMerchantNumber);
      builder.append(", algolia_app_id=");
      builder.append(this.algoliaAppId);
      builder.append(", algolia_app_key=");
      builder.append(this.algoliaAppKey);
      builder.append(", freshchat_app_key=");
      builder.append(this.freshchatAppKey);
      builder.append(", freshchat_app_id=");
      builder.append(this.freshchatAppId);
      builder.append(", freshchat_domain=");
      builder.append(this.freshchatDomain);
      builder.append(", shop_countries=");
      builder.append(this.shopCountries);
      builder.append(", api_hash_salt=");
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(builder, this.apiHashSalt, ")");
   }
}
