/*
 * Converts RegexValidationInput to and from kotlinx.serialization's structured form, using three
 * required string elements that may hold null: placeholder, regex pattern and error message. The
 * static block creates the single instance and the descriptor whose element order fixes indices 0
 * to 2. Decoding collects the strings in any order, records each seen index as a bit and passes
 * the mask to RegexValidationInput's constructor. Encoding first hands the value, encoder and
 * descriptor to RecipientValidationInputType.write$Self and then writes the three strings.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import com.seltavan.data.network.model.RecipientValidationInputType;
import com.seltavan.data.network.model.RegexValidationInput;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RecipientValidationRegexSerializer implements GeneratedSerializer {
    public static final RecipientValidationRegexSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RecipientValidationRegexSerializer recipientValidationRegexSerializer = new RecipientValidationRegexSerializer();
        INSTANCE = recipientValidationRegexSerializer;
        // The count 3 must equal the number of addElement calls. Their order assigns placeholder
        // 0, regexPattern 1 and errorMessage 2, and false marks each as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.RecipientValidationInputType.Regex", recipientValidationRegexSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("placeholder", false);
        pluginGeneratedSerialDescriptor.addElement("regexPattern", false);
        pluginGeneratedSerialDescriptor.addElement("errorMessage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three slots are the string serializer passed through AppContextProvider.nullable, in
        // element order, matching the nullable decode and encode calls.
        return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public RegexValidationInput deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String placeholder = null;
        String regexPattern = null;
        String errorMessage = null;
        int seen = 0;
        // Repeats until decodeElementIndex returns -1. Indices 0, 1 and 2 set bits 1, 2 and 4, and
        // any other index raises UnknownFieldException.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // A null value still sets the bit, so an explicit null counts as present in the
                // mask.
                placeholder = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, placeholder);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                regexPattern = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, regexPattern);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                errorMessage = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                seen |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // seen is 7 when all three keys appeared, or 3 if, for example, errorMessage was absent.
        // The constructor receives the mask alongside the three strings in element order.
        return new RegexValidationInput(seen, placeholder, regexPattern, errorMessage);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        RegexValidationInput regexValidationInput = (RegexValidationInput) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(regexValidationInput, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        RecipientValidationRegexCompanion companion = RegexValidationInput.Companion;
        // Runs before element 0 is written, so anything write$Self puts into this structure comes
        // before placeholder, regexPattern and errorMessage.
        RecipientValidationInputType.write$Self(regexValidationInput, beginStructure, pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The three strings go out in index order through the nullable path, each paired with the
        // same StringSerializer used to decode it.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, regexValidationInput.placeholder);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, regexValidationInput.regexPattern);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, regexValidationInput.errorMessage);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
