/*
 * Converts ValidatePromoCodeResponseDto to and from a structure with two required elements:
 * promoCode as a string at index 0 and discountAmount at index 1, written and read by
 * BigDecimalSerializer. serialize writes both in index order inside one structure. deserialize
 * accepts them in whatever order the decoder reports, sets bit 0 or bit 1 of a mask for each, and
 * passes mask and values to the DTO constructor, which needs the mask to reach 3.
 */
package app.network.dto;

import db.BigDecimalSerializer;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ValidatePromoCodeResponseDtoSerializer implements GeneratedSerializer {
    public static final ValidatePromoCodeResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ValidatePromoCodeResponseDtoSerializer validatePromoCodeResponseDtoSerializer = new ValidatePromoCodeResponseDtoSerializer();
        instance = validatePromoCodeResponseDtoSerializer;
        // instance is set first so the descriptor can reference it; the count 2 must equal the
        // elements added next.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.ValidatePromoCodeResponseDto", validatePromoCodeResponseDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("promoCode", false);
        // The order of addElement calls fixes the indices: promoCode is 0 and discountAmount is 1.
        pluginGeneratedSerialDescriptor.addElement("discountAmount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        ValidatePromoCodeResponseDto validatePromoCodeResponseDto = (ValidatePromoCodeResponseDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(validatePromoCodeResponseDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, validatePromoCodeResponseDto.promoCode);
        // The amount goes through BigDecimalSerializer rather than a built-in primitive encoding.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, BigDecimalSerializer.instance, validatePromoCodeResponseDto.discountAmount);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        BigDecimal bigDecimal;
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Read once before the loop and reused for every discountAmount element.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.instance;
        boolean hasMore = true;
        String str = null;
        BigDecimal bigDecimal2 = null;
        // Example: input with discountAmount then promoCode sets seen to 2 and then 3; input with
        // only promoCode leaves it at 1.
        int seen = 0;
        while (true) {
            if (!hasMore) {
                break;
            }
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Index 0 reads the string, index 1 the amount, -1 ends the loop and any other index
            // throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The earlier amount, if any, is passed as previousValue; a repeated key
                    // replaces it.
                    bigDecimal = (BigDecimal) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, bigDecimalSerializer, bigDecimal2);
                    seen |= 2;
                    bigDecimal2 = bigDecimal;
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                hasMore = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Either value may still be null here; the constructor's mask check decides whether the
        // object is built.
        return new ValidatePromoCodeResponseDto(seen, str, bigDecimal2);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // Child serializers in index order: string for promoCode, BigDecimalSerializer for
        // discountAmount.
        return new KSerializer[]{StringSerializer.INSTANCE, BigDecimalSerializer.instance};
    }
}
