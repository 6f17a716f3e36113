/*
 * Encodes and decodes PriceDto as a four-element structure of nullable decimals through a shared
 * singleton. The descriptor fixes the order percentFee, fixedFee, maxFee, localExchangeRate, and
 * every method uses those positions as indexes 0 to 3, each handled by DecimalSerializer. Decoding
 * gathers the values and a presence mask, and the PriceDto constructor rejects input where any
 * element never appeared.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import db.DecimalSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import nu.AppContextProvider;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ServiceFeeDetailsSerializer implements GeneratedSerializer {
    public static final ServiceFeeDetailsSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is constructed around this object, so it must exist first; the count 4
        // must equal the addElement calls below.
        ServiceFeeDetailsSerializer serviceFeeDetailsSerializer = new ServiceFeeDetailsSerializer();
        instance = serviceFeeDetailsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ServiceFeeDetailsDto", serviceFeeDetailsSerializer, 4);
        // false marks each element as required; its value may still be null, which the
        // constructor's mask check does not reject.
        pluginGeneratedSerialDescriptor.addElement("percentFee", false);
        pluginGeneratedSerialDescriptor.addElement("fixedFee", false);
        pluginGeneratedSerialDescriptor.addElement("maxFee", false);
        pluginGeneratedSerialDescriptor.addElement("localExchangeRate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DecimalSerializer decimalSerializer = DecimalSerializer.instance;
        // One DecimalSerializer for all four positions, each passed through
        // AppContextProvider.nullable, in descriptor order.
        return new KSerializer[]{AppContextProvider.nullable(decimalSerializer), AppContextProvider.nullable(decimalSerializer), AppContextProvider.nullable(decimalSerializer), AppContextProvider.nullable(decimalSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // All four start null; one that stays null without its bit set is caught by the
        // constructor, while one decoded as null keeps its bit.
        BigDecimal percentFee = null;
        boolean running = true;
        BigDecimal fixedFee = null;
        BigDecimal maxFee = null;
        BigDecimal localExchangeRate = null;
        int i = 0;
        while (running) {
            // -1 ends the loop; indexes 0 to 3 set bits 1, 2, 4 and 8.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // Each call passes the current value as the previous-value
                                // argument, so a repeated element is read again with the earlier
                                // result handed in.
                                localExchangeRate = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DecimalSerializer.instance, localExchangeRate);
                                i |= 8;
                            } else {
                                // Any index past 3 aborts with UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            maxFee = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DecimalSerializer.instance, maxFee);
                            i |= 4;
                        }
                    } else {
                        fixedFee = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DecimalSerializer.instance, fixedFee);
                        i |= 2;
                    }
                } else {
                    percentFee = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, DecimalSerializer.instance, percentFee);
                    i |= 1;
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: percentFee and maxFee present, fixedFee and localExchangeRate absent gives 1|4
        // = 5, and 5 & 15 is not 15, so construction fails; all four present, even as null, gives
        // 15.
        return new PriceDto(i, percentFee, fixedFee, maxFee, localExchangeRate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast; other types throw ClassCastException.
        PriceDto priceDto = (PriceDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(priceDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        DecimalSerializer decimalSerializer = DecimalSerializer.instance;
        // All four are written in index order with nulls included; this method skips none of them.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, decimalSerializer, priceDto.percentFee);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, decimalSerializer, priceDto.fixedFee);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, decimalSerializer, priceDto.maxFee);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, decimalSerializer, priceDto.localExchangeRate);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final ServiceFeeDetailsSerializer INSTANCE = instance;
}
