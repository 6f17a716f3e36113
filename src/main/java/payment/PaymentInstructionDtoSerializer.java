/*
 * Converts PaymentInstructionDto to and from kotlinx.serialization formats through one shared
 * instance and a four-element descriptor: a nullable prompt, a step-numbering flag, a step list
 * and a nullable note. The list serializer is taken from PaymentInstructionDto.serializers[2], and
 * the note is an InstructionStepDto handled by InstructionStepDtoSerializer.instance. Decoding
 * fills locals and a seen-field mask keyed on element index, then passes both to the
 * PaymentInstructionDto constructor. Encoding writes the four elements in index order.
 */
package payment;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class PaymentInstructionDtoSerializer implements GeneratedSerializer {
    public static final PaymentInstructionDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentInstructionDtoSerializer serializer = new PaymentInstructionDtoSerializer();
        INSTANCE = serializer;
        // 4 is the element count and must match the addElement calls below; all four pass false,
        // so none is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.PaymentInstructionDto", serializer, 4);
        serialDescriptor.addElement("instructionPrompt", false);
        serialDescriptor.addElement("displayStepNumbers", false);
        serialDescriptor.addElement("instructionSteps", false);
        serialDescriptor.addElement("note", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        KSerializer[] serializers = PaymentInstructionDto.serializers;
        // Order matters here: the prompt and note serializers are wrapped with
        // AppContextProvider.nullable, and index 2 reuses the DTO's own array entry instead of
        // building a new one.
        return (new KSerializer[]{AppContextProvider.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[2], AppContextProvider.nullable(InstructionStepDtoSerializer.instance)});
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = PaymentInstructionDto.serializers;
        composite.decodeSequentially();
        // Nullable locals start null, the flag starts false and the mask starts at 0, so absent
        // elements keep these values with their bits clear.
        String instructionPrompt = null;
        List instructionSteps = null;
        InstructionStepDto note = null;
        int seenFields = 0;
        boolean displayStepNumbers = false;
        int reading = 1;

        while (reading != 0) {
            // -1 from decodeElementIndex ends the loop, and indices above 3 raise
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                instructionPrompt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, instructionPrompt);
                seenFields |= 1;
            } else if (index == 1) {
                displayStepNumbers = composite.decodeBooleanElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                // The list read so far is passed as the previous value, through the same
                // serializer instance used in childSerializers and serialize.
                instructionSteps = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], instructionSteps);
                seenFields |= 4;
            } else if (index == 3) {
                note = (InstructionStepDto) composite.decodeNullableSerializableElement(serialDescriptor, 3, InstructionStepDtoSerializer.instance, note);
                // Example: prompt, flag and steps present but note absent gives seenFields 1|2|4 =
                // 7 with bit 3 clear, and the constructor receives that mask.
                seenFields |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        // Arguments go in the order prompt, flag, steps, note, which matches element order.
        return new PaymentInstructionDto(seenFields, instructionPrompt, displayStepNumbers, instructionSteps, note);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        PaymentInstructionDto dto = (PaymentInstructionDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        PaymentInstructionDtoCompanion companion = PaymentInstructionDto.Companion;
        composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dto.instructionPrompt);
        composite.encodeBooleanElement(serialDescriptor, 1, dto.displayStepNumbers);
        // Steps use the same serializers[2] entry as decoding, so both directions share one list
        // format.
        composite.encodeSerializableElement(serialDescriptor, 2, PaymentInstructionDto.serializers[2], dto.instructionSteps);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, InstructionStepDtoSerializer.instance, dto.note);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
