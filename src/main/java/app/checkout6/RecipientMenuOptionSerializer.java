/*
 * kotlinx.serialization serializer for RecipientMenuOption, a structure of two strings: label at
 * index 0 and value at index 1. deserialize reads elements by index in any order and passes a
 * presence bitmask with the strings to the RecipientMenuOption constructor, while serialize always
 * writes both strings in index order.
 */
package app.checkout6;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import tp.AbstractUntypedDecoder;

public final class RecipientMenuOptionSerializer implements GeneratedSerializer {
    public static final RecipientMenuOptionSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final RecipientMenuOptionSerializer serializer = new RecipientMenuOptionSerializer();
        instance = serializer;
        // Serial name plus two required elements; the order of the addElement calls fixes the
        // indices used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.dashboard.shop.product.onepagecheckout.holder.RecipientMenuOption", (GeneratedSerializer) serializer, 2);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    /**
     * Two string serializers, one per element, in descriptor order.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        String label = null;
        int reading = 1;
        String value = null;
        // Bit 1 marks label as read and bit 2 marks value as read; both present gives 3.
        int presentMask = 0;

        // Loops until decodeElementIndex returns -1; any index other than 0 or 1 raises
        // UnknownFieldException.
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                // A repeated element overwrites the earlier string, and its bit is simply set
                // again.
                value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                presentMask |= 2;
            } else {
                label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                presentMask |= 1;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Missing elements stay null; input with only label yields mask 1 and a null value.
        return new RecipientMenuOption(presentMask, label, value);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    /**
     * Writes label, then value, with no skipping, so the output always has both elements.
     */
    public void serialize(Encoder encoder, Object value) {
        RecipientMenuOption option = (RecipientMenuOption)value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(option, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, option.label);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, option.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * The type has no type parameters, so the shared empty array is returned.
     */
    public KSerializer[] typeParametersSerializers() {
        return (KSerializer[])EmptyTypeParametersSerializers.EMPTY;
    }
}
