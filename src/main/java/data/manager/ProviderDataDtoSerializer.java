/*
 * Converts ProviderDataDto to and from a ten-element structure that nests the other DTO
 * serializers. The descriptor fixes the element order, which is also the bit order of the seen
 * mask handed to the ProviderDataDto constructor. Elements 0 and 1 are non-nullable: id is read
 * and written as a plain string, and slugs goes through ProviderDataDto.childSerializers[1]. The
 * rest are nullable: name uses childSerializers[2], and elements 3 to 9 each delegate to the
 * singleton serializer of a section DTO such as BannersDataDto or CommunityDataDto.
 */
package data.manager;

import java.util.List;
import java.util.Map;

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

public final class ProviderDataDtoSerializer implements GeneratedSerializer {
   public static final ProviderDataDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ProviderDataDtoSerializer serializer = new ProviderDataDtoSerializer();
      INSTANCE = serializer;
      // Ten elements, all declared with isOptional false, so every key must appear in the input
      // even when its value is null.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.manager.ProviderDataDto", serializer, 10);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("slugs", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("banners", false);
      serialDescriptor.addElement("products", false);
      serialDescriptor.addElement("bundlesHeader", false);
      serialDescriptor.addElement("bundles", false);
      serialDescriptor.addElement("community", false);
      serialDescriptor.addElement("benefits", false);
      serialDescriptor.addElement("bottomButton", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = ProviderDataDto.childSerializers;
      // Element 0 uses StringSerializer as is and element 1 the shared slugs serializer. Elements
      // 2 to 9 go through AppContextProvider.nullable, matching the nullable reads in deserialize.
      return new KSerializer[]{StringSerializer.INSTANCE, serializers[1], AppContextProvider.nullable(serializers[2]), AppContextProvider.nullable(BannersDataDtoSerializer.INSTANCE), AppContextProvider.nullable(ProductsDataDtoSerializer.INSTANCE), AppContextProvider.nullable(BundlesHeaderDataDtoSerializer.INSTANCE), AppContextProvider.nullable(BundlesDataDtoSerializer.INSTANCE), AppContextProvider.nullable(CommunityDataDtoSerializer.INSTANCE), AppContextProvider.nullable(BenefitsDataDtoSerializer.INSTANCE), AppContextProvider.nullable(BottomButtonDataDtoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Slots 1 and 2 of this shared table hold the slugs and name serializers, and encoding reads
      // the same slots.
      KSerializer[] serializers = ProviderDataDto.childSerializers;
      input.decodeSequentially();
      String id = null;
      List slugs = null;
      Map name = null;
      BannersDataDto banners = null;
      ProductsDataDto products = null;
      BundlesHeaderDataDto bundlesHeader = null;
      BundlesDataDto bundles = null;
      CommunityDataDto community = null;
      BenefitsDataDto benefits = null;
      BottomButtonDataDto bottomButton = null;
      // one bit per decoded element
      int seen = 0;

      boolean decoding = true;
      while(decoding) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            // decodeStringElement is a plain string read, unlike the nullable reads below.
            id = input.decodeStringElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            // A non-nullable read through the slugs serializer, with the earlier value passed in
            // case the key is repeated.
            slugs = (List)input.decodeSerializableElement(desc, 1, serializers[1], slugs);
            seen |= 2;
            break;
         case 2:
            name = (Map)input.decodeNullableSerializableElement(desc, 2, serializers[2], name);
            seen |= 4;
            break;
         case 3:
            // BannersDataDtoSerializer builds BannersDataDto from its own mask before the value is
            // stored here. Each later section likewise delegates to its own serializer's
            // singleton.
            banners = (BannersDataDto)input.decodeNullableSerializableElement(desc, 3, BannersDataDtoSerializer.INSTANCE, banners);
            seen |= 8;
            break;
         case 4:
            products = (ProductsDataDto)input.decodeNullableSerializableElement(desc, 4, ProductsDataDtoSerializer.INSTANCE, products);
            seen |= 16;
            break;
         case 5:
            bundlesHeader = (BundlesHeaderDataDto)input.decodeNullableSerializableElement(desc, 5, BundlesHeaderDataDtoSerializer.INSTANCE, bundlesHeader);
            seen |= 32;
            break;
         case 6:
            bundles = (BundlesDataDto)input.decodeNullableSerializableElement(desc, 6, BundlesDataDtoSerializer.INSTANCE, bundles);
            seen |= 64;
            break;
         case 7:
            community = (CommunityDataDto)input.decodeNullableSerializableElement(desc, 7, CommunityDataDtoSerializer.INSTANCE, community);
            seen |= 128;
            break;
         case 8:
            benefits = (BenefitsDataDto)input.decodeNullableSerializableElement(desc, 8, BenefitsDataDtoSerializer.INSTANCE, benefits);
            seen |= 256;
            break;
         case 9:
            bottomButton = (BottomButtonDataDto)input.decodeNullableSerializableElement(desc, 9, BottomButtonDataDtoSerializer.INSTANCE, bottomButton);
            seen |= 512;
            break;
         default:
            // Indices outside 0 to 9, other than -1, are rejected.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // Example: input that lacks the bottomButton key ends with seen = 511, with bit 9 clear, and
      // the constructor receives that mask.
      return new ProviderDataDto(seen, id, slugs, name, banners, products, bundlesHeader, bundles, community, benefits, bottomButton);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProviderDataDto provider = (ProviderDataDto)value;
      AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
      AbstractUntypedDecoder.checkParameterNotNull(provider, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, provider.id);
      KSerializer[] serializers = ProviderDataDto.childSerializers;
      output.encodeSerializableElement(desc, 1, serializers[1], provider.slugs);
      output.encodeNullableSerializableElement(desc, 2, serializers[2], provider.name);
      output.encodeNullableSerializableElement(desc, 3, BannersDataDtoSerializer.INSTANCE, provider.banners);
      output.encodeNullableSerializableElement(desc, 4, ProductsDataDtoSerializer.INSTANCE, provider.products);
      output.encodeNullableSerializableElement(desc, 5, BundlesHeaderDataDtoSerializer.INSTANCE, provider.bundlesHeader);
      output.encodeNullableSerializableElement(desc, 6, BundlesDataDtoSerializer.INSTANCE, provider.bundles);
      output.encodeNullableSerializableElement(desc, 7, CommunityDataDtoSerializer.INSTANCE, provider.community);
      output.encodeNullableSerializableElement(desc, 8, BenefitsDataDtoSerializer.INSTANCE, provider.benefits);
      output.encodeNullableSerializableElement(desc, 9, BottomButtonDataDtoSerializer.INSTANCE, provider.bottomButton);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
   }
}
