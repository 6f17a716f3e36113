/*
 * Converts ProductDto values to and from kotlinx.serialization's structured form, using a
 * 21-element descriptor built in the static block. deserialize loops over the indices the decoder
 * reports, stores each value in a local and sets bit n of a mask for element n. It then passes the
 * mask and all 21 values to the ProductDto constructor. serialize writes every element in index
 * order. Elements 0 to 5 use direct long and string calls; elements 6 to 20 use nullable element
 * calls on both paths.
 */
package app.model.product;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProductDtoSerializer implements GeneratedSerializer {
   /**
    * Static initialisers run in textual order, so this instance exists before the static block
    * hands it to the descriptor.
    */
   public static final ProductDtoSerializer INSTANCE = new ProductDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ProductDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      boolean reading = true;
      // bit n is set once element n has been read
      int seen = 0;
      // id is a primitive that defaults to 0. An input without id and an input with id 0 differ
      // only in bit 0 of seen.
      long id = 0L;
      String urlSlug = null;
      String name = null;
      String validationType = null;
      String validationInputType = null;
      String displayType = null;
      String playerIdLabel = null;
      String playerIdInfo = null;
      String playerIdPlaceholder = null;
      String playerIdInfoGifLocation = null;
      String validationInputTypeRegex = null;
      String validationInputTypeRegexErrorMessage = null;
      String secondaryName = null;
      String socialUrl = null;
      String imageLocation = null;
      String promoLabel = null;
      // The promo dates are boxed Long, so an absent element or a null in the input stays null
      // rather than becoming 0.
      Long promoStartDate = null;
      Long promoEndDate = null;
      String vipPromoLabel = null;
      String terms = null;
      String type = null;

      while(reading) {
         // Yields the next element index, or -1 when the structure ends. Indices above 20 reach
         // the default branch and throw UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // Elements 0 to 5 use the direct primitive and string decode calls, which produce
            // non-null values.
            id = input.decodeLongElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            urlSlug = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            name = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            validationType = input.decodeStringElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            validationInputType = input.decodeStringElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            displayType = input.decodeStringElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            // From element 6 on, each value goes through decodeNullableSerializableElement with
            // that element's serializer and its current local as the previous value, so a null in
            // the input yields null.
            playerIdLabel = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, playerIdLabel);
            seen |= 64;
            break;
         case 7:
            playerIdInfo = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, playerIdInfo);
            seen |= 128;
            break;
         case 8:
            playerIdPlaceholder = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, playerIdPlaceholder);
            seen |= 256;
            break;
         case 9:
            playerIdInfoGifLocation = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, playerIdInfoGifLocation);
            seen |= 512;
            break;
         case 10:
            validationInputTypeRegex = (String)input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, validationInputTypeRegex);
            seen |= 1024;
            break;
         case 11:
            validationInputTypeRegexErrorMessage = (String)input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, validationInputTypeRegexErrorMessage);
            seen |= 2048;
            break;
         case 12:
            secondaryName = (String)input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, secondaryName);
            seen |= 4096;
            break;
         case 13:
            socialUrl = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, socialUrl);
            seen |= 8192;
            break;
         case 14:
            imageLocation = (String)input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, imageLocation);
            seen |= 16384;
            break;
         case 15:
            promoLabel = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, promoLabel);
            seen |= 32768;
            break;
         case 16:
            promoStartDate = (Long)input.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, promoStartDate);
            seen |= 65536;
            break;
         case 17:
            promoEndDate = (Long)input.decodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, promoEndDate);
            seen |= 131072;
            break;
         case 18:
            vipPromoLabel = (String)input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, vipPromoLabel);
            seen |= 262144;
            break;
         case 19:
            terms = (String)input.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, terms);
            seen |= 524288;
            break;
         case 20:
            type = (String)input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, type);
            // Bit 20 is 1 << 20 = 1048576. An input containing all 21 elements leaves seen at 2^21
            // - 1 = 2097151.
            seen |= 1048576;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Arguments follow the constructor's order: the mask first, then elements 0 to 20 in
      // descriptor order. Swapping two neighbouring String arguments would still compile but would
      // move values between fields.
      return new ProductDto(seen, id, urlSlug, name, validationType, validationInputType, displayType, playerIdLabel, playerIdInfo, playerIdPlaceholder, playerIdInfoGifLocation, validationInputTypeRegex, validationInputTypeRegexErrorMessage, secondaryName, socialUrl, imageLocation, promoLabel, promoStartDate, promoEndDate, vipPromoLabel, terms, type);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      ProductDto value = (ProductDto)o;
      PluginGeneratedSerialDescriptor descriptor = ProductDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Elements 0 to 5 are written with non-nullable element calls, in the same index order the
      // descriptor declares.
      output.encodeLongElement(descriptor, 0, value.id);
      output.encodeStringElement(descriptor, 1, value.urlSlug);
      output.encodeStringElement(descriptor, 2, value.name);
      output.encodeStringElement(descriptor, 3, value.validationType);
      output.encodeStringElement(descriptor, 4, value.validationInputType);
      output.encodeStringElement(descriptor, 5, value.displayType);
      // Each nullable element names its serializer again here. It must agree with the serializer
      // used for the same index in deserialize and childSerializers.
      output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.playerIdLabel);
      output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.playerIdInfo);
      output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.playerIdPlaceholder);
      output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.playerIdInfoGifLocation);
      output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.validationInputTypeRegex);
      output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.validationInputTypeRegexErrorMessage);
      output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.secondaryName);
      output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.socialUrl);
      output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.imageLocation);
      output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.promoLabel);
      // The two promo dates use LongSerializer, matching their boxed Long fields and the decode
      // side.
      output.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, value.promoStartDate);
      output.encodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, value.promoEndDate);
      output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.vipPromoLabel);
      output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.terms);
      output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.type);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type-parameter serializers are involved, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The entries follow element order: LongSerializer and five StringSerializers for elements 0
      // to 5, ten wrapped StringSerializers for 6 to 15, two wrapped LongSerializers for 16 and
      // 17, and three wrapped StringSerializers for 18 to 20, making 21 in all.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(LongSerializer.INSTANCE), AppContextProvider.nullable(LongSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE)};
   }

   static {
      // The 21 must equal the number of addElement calls below and the highest index handled in
      // the switch plus one.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ProductDto", INSTANCE, 21);
      // Every element, nullable ones included, is added with isOptional false. Here nullability
      // and optionality are separate: an element may carry null without being marked as omittable.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("urlSlug", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("validationType", false);
      serialDescriptor.addElement("validationInputType", false);
      serialDescriptor.addElement("displayType", false);
      serialDescriptor.addElement("playerIdLabel", false);
      serialDescriptor.addElement("playerIdInfo", false);
      serialDescriptor.addElement("playerIdPlaceholder", false);
      serialDescriptor.addElement("playerIdInfoGifLocation", false);
      serialDescriptor.addElement("validationInputTypeRegex", false);
      serialDescriptor.addElement("validationInputTypeRegexErrorMessage", false);
      serialDescriptor.addElement("secondaryName", false);
      serialDescriptor.addElement("socialUrl", false);
      serialDescriptor.addElement("imageLocation", false);
      serialDescriptor.addElement("promoLabel", false);
      serialDescriptor.addElement("promoStartDate", false);
      serialDescriptor.addElement("promoEndDate", false);
      serialDescriptor.addElement("vipPromoLabel", false);
      serialDescriptor.addElement("terms", false);
      serialDescriptor.addElement("type", false);
      // The static field is assigned only after all 21 elements are added, so readers of
      // descriptor get the complete list.
      descriptor = serialDescriptor;
   }
}
