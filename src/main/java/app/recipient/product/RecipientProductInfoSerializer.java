/*
 * kotlinx.serialization serializer for RecipientProductInfo, built on a descriptor with eight
 * required elements in constructor order. serialize writes every field at its index. deserialize
 * takes elements in whatever order the decoder reports them and records each in a bitmask, which
 * RecipientProductInfo's decoding constructor then checks. childSerializers gives string
 * serializers for slots 0 to 4 and the model's own serializers for slots 5 to 7, wrapping the
 * nullable ones.
 */
package app.recipient.product;

import kotlinx.serialization.UnknownFieldException;

import com.seltavan.data.network.model.RecipientValidationInputType;
import com.seltavan.domain.model.ServiceId;
import com.seltavan.shop.ui.recipientdetails.ProductFlowType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class RecipientProductInfoSerializer implements GeneratedSerializer {
    public static final RecipientProductInfoSerializer INSTANCE = new RecipientProductInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Eight elements are declared, each marked non-optional, so all must appear in the input.
        // Changing the serial name or the element order changes the encoded form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.recipientdetails.RecipientProductInfo", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("productId", false);
        pluginGeneratedSerialDescriptor.addElement("productName", false);
        pluginGeneratedSerialDescriptor.addElement("playerIdInfo", false);
        pluginGeneratedSerialDescriptor.addElement("playerIdLabel", false);
        pluginGeneratedSerialDescriptor.addElement("playerIdInfoGifLocation", false);
        pluginGeneratedSerialDescriptor.addElement("recipientValidationInputType", false);
        pluginGeneratedSerialDescriptor.addElement("productFlowType", false);
        pluginGeneratedSerialDescriptor.addElement("serviceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = RecipientProductInfo.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 2, 3, 4 and 7 are wrapped as nullable to match the nullable fields. Slots 0 and 1
        // are plain strings, and slots 5 and 6 are not nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), kSerializerArr[5], kSerializerArr[6], AppContextProvider.nullable(kSerializerArr[7])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = RecipientProductInfo.childSerializers;
        // The result of decodeSequentially is not used, so decoding always goes through the
        // decodeElementIndex loop below.
        beginStructure.decodeSequentially();
        // i gathers one bit per decoded element, where element k sets 1 << k. For example,
        // productId sets 1 and serviceId sets 128, so a complete object gives 255.
        int i = 0;
        int decodeElementIndex;
        String str = null;
        boolean z = true;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        RecipientValidationInputType recipientValidationInputType = null;
        ProductFlowType productFlowType = null;
        ServiceId serviceId = null;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each case decodes with that element's serializer and sets its bit. If an
                    // element repeats, the later value overwrites the local and the bit simply
                    // stays set.
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    recipientValidationInputType = (RecipientValidationInputType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], recipientValidationInputType);
                    i |= 32;
                    break;
                case 6:
                    productFlowType = (ProductFlowType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], productFlowType);
                    i |= 64;
                    break;
                case 7:
                    serviceId = (ServiceId) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], serviceId);
                    i |= 128;
                    break;
                default:
                    // An index outside 0 to 7 from the decoder is treated as an error, not
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Missing elements are caught in the constructor from i, not here. Undecoded fields reach
        // it as null locals, and its mask check then fails.
        return new RecipientProductInfo(i, str, str2, str3, str4, str5, recipientValidationInputType, productFlowType, serviceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecipientProductInfo recipientProductInfo = (RecipientProductInfo) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(recipientProductInfo, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Every element is written in index order, with nulls going through the nullable encoders;
        // the read side accepts elements in any order.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, recipientProductInfo.productId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, recipientProductInfo.productName);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, recipientProductInfo.playerIdInfo);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, recipientProductInfo.playerIdLabel);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, recipientProductInfo.playerIdInfoGifLocation);
        KSerializer[] kSerializerArr = RecipientProductInfo.childSerializers;
        // Slots 5 to 7 use the same model serializers that childSerializers and deserialize use,
        // so the encoded and decoded forms match.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], recipientProductInfo.recipientValidationInputType);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], recipientProductInfo.productFlowType);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], recipientProductInfo.serviceId);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RecipientProductInfo has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
