/*
 * kotlinx.serialization serializer for PromptDto that reads and writes its three booleans as
 * structure elements 0, 1 and 2. A static descriptor names the type and its elements in the same
 * index order that childSerializers, deserialize and serialize use, so reordering any one of them
 * breaks the others. Decoding records each flag with a bit in seen and passes both to PromptDto's
 * checking constructor, which rejects input that lacks any element.
 */
package app.ui.input;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import tp.AbstractUntypedDecoder;

public final class PromptDtoSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, since the descriptor constructor below receives it.
     */
    public static final PromptDtoSerializer instance = new PromptDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor promptDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.common.model.PromptDto", instance, 3);
        // The false argument marks each element as not optional, matching the all-required check
        // in PromptDto.
        promptDescriptor.addElement("isDiscount", false);
        promptDescriptor.addElement("isPromoCode", false);
        promptDescriptor.addElement("isFreeItem", false);
        descriptor = promptDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One boolean serializer per element, in descriptor index order.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = PromptDtoSerializer.descriptor;
        int seen = 0;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // Absent elements keep false here, but their seen bit stays clear, so PromptDto still
        // rejects them.
        boolean isFreeItem = false;
        boolean isPromoCode = false;
        boolean isDiscount = false;
        boolean decoding = true;
        while(decoding) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal.
            if(index == -1) {
                decoding = false;
            }
            else {
                switch(index) {
                    case 0: {
                        isDiscount = composite.decodeBooleanElement(desc, 0);
                        // Bits 1, 2 and 4 mark elements 0, 1 and 2; decoding all three gives seen
                        // 7.
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        isPromoCode = composite.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        isFreeItem = composite.decodeBooleanElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    default: {
                        // Any index beyond the three declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        composite.endStructure(desc);
        return new PromptDto(seen, isDiscount, isPromoCode, isFreeItem);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PromptDtoSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PromptDto value = (PromptDto)obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = PromptDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes every flag, false ones included, so output read back by deserialize always sets
        // seen to 7.
        output.encodeBooleanElement(desc, 0, value.isDiscount);
        output.encodeBooleanElement(desc, 1, value.isPromoCode);
        output.encodeBooleanElement(desc, 2, value.isFreeItem);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
