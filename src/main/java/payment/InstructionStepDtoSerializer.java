/*
 * Converts InstructionStepDto to and from a kotlinx.serialization format as a three-element
 * structure. The descriptor fixes indices 0 instructionMessage (string), 1 clickToCopy (boolean)
 * and 2 instructionValue (nullable string), and childSerializers, serialize and the decode switch
 * use that same order. Decoding collects a presence bit mask alongside the values and passes both
 * to InstructionStepDto's mask constructor.
 */
package payment;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InstructionStepDtoSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, which needs it to build the descriptor.
     */
    public static final InstructionStepDtoSerializer instance = new InstructionStepDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices; only the third element accepts null.
        return new KSerializer[] { StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, AppContextProvider.nullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Result unused; decoding always runs the index loop.
        compositeDecoder.decodeSequentially();
        String instructionMessage = null;
        String instructionValue = null;
        // Default kept only if clickToCopy never appears, in which case the mask lacks bit 2.
        boolean clickToCopy = false;
        int n2;
        int n3 = 1;
        int bitMask0 = 0;
        while (n3 != 0) {
            // Loops until decodeElementIndex returns -1; each recognised index sets its own bit
            // (1, 2 or 4), and an unknown index throws UnknownFieldException.
            switch (n2 = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                case -1:
                    n3 = 0;
                    break;
                case 0:
                    instructionMessage = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    clickToCopy = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
                    // Passes the current local as the previous value, which is null unless index 2
                    // already appeared.
                    instructionValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer0, instructionValue);
                    bitMask0 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(n2);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order is message, value, flag, unlike the index order message, flag, value.
        // Example: all three present gives bitMask0 = 7.
        return new InstructionStepDto(bitMask0, instructionMessage, instructionValue, clickToCopy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        InstructionStepDto value = (InstructionStepDto) o;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.instructionMessage);
        output.encodeBooleanElement(serialDescriptor, 1, value.clickToCopy);
        // A null instructionValue is handed to the format as null rather than skipped.
        output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.instructionValue);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.InstructionStepDto", instance, 3);
        serialDescriptor.addElement("instructionMessage", false);
        serialDescriptor.addElement("clickToCopy", false);
        // All three elements are marked non-optional in the descriptor, including the nullable
        // instructionValue.
        serialDescriptor.addElement("instructionValue", false);
        descriptor = serialDescriptor;
    }

}
