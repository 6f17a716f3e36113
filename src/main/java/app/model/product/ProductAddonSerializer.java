/*
 * Encodes and decodes ProductAddonDto as a five-element structure through a shared singleton. The
 * element order bouquetCode, addonCode, subscriptionName, subscriptionPeriod, totalPrice is fixed
 * by the descriptor and reused as the index in every method. All five elements go through nullable
 * element calls, three with the String serializer, one with Int and one with DecimalSerializer, so
 * null values pass both ways. Detection of missing elements is left to the ProductAddonDto
 * constructor through the bit mask built while decoding.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import db.DecimalSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProductAddonSerializer implements GeneratedSerializer {
    public static final ProductAddonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is constructed around this object, so it must exist first; the count 5
        // must match the five addElement calls.
        ProductAddonSerializer productAddonSerializer = new ProductAddonSerializer();
        instance = productAddonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ProductAddonDto", productAddonSerializer, 5);
        // false marks every element as required even though its value may be null; presence and
        // nullability are separate rules here.
        pluginGeneratedSerialDescriptor.addElement("bouquetCode", false);
        pluginGeneratedSerialDescriptor.addElement("addonCode", false);
        pluginGeneratedSerialDescriptor.addElement("subscriptionName", false);
        pluginGeneratedSerialDescriptor.addElement("subscriptionPeriod", false);
        pluginGeneratedSerialDescriptor.addElement("totalPrice", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Same order as the descriptor, with every child passed through
        // AppContextProvider.nullable; deserialize and serialize instead use the nullable element
        // calls with the plain serializers.
        return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(IntSerializer.INSTANCE), AppContextProvider.nullable(DecimalSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean running = true;
        // All locals start null; a field whose bit stays unset keeps null and is then rejected by
        // the constructor's mask check.
        String bouquetCode = null;
        String subscriptionName = null;
        Integer subscriptionPeriod = null;
        BigDecimal totalPrice = null;
        String addonCode = null;
        int i = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex == 4) {
                                    // The current value goes in as the previous-value argument,
                                    // which comes into play only if totalPrice appears more than
                                    // once.
                                    totalPrice = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DecimalSerializer.instance, totalPrice);
                                    i |= 16;
                                } else {
                                    // Indexes past 4 are not in the descriptor and abort decoding.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                            } else {
                                subscriptionPeriod = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, subscriptionPeriod);
                                i |= 8;
                            }
                        } else {
                            subscriptionName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, subscriptionName);
                            i |= 4;
                        }
                    } else {
                        addonCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, addonCode);
                        i |= 2;
                    }
                } else {
                    // A decoded null here still sets bit 1, so an explicit null bouquetCode is
                    // accepted while an absent one is not.
                    bouquetCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, bouquetCode);
                    i |= 1;
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: all five present, two of them null, gives mask 31 and an object with those two
        // fields null.
        return new ProductAddonDto(i, bouquetCode, addonCode, subscriptionName, subscriptionPeriod, totalPrice);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast; any other type throws ClassCastException before the encoder is used.
        ProductAddonDto productAddonDto = (ProductAddonDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(productAddonDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is written, nulls included, in index order 0 to 4, and one
        // StringSerializer serves all three String fields.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, productAddonDto.bouquetCode);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, productAddonDto.addonCode);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, productAddonDto.subscriptionName);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, productAddonDto.subscriptionPeriod);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DecimalSerializer.instance, productAddonDto.totalPrice);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
