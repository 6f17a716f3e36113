/*
 * Converts UpdateLanguageRequestBody to and from a structure with one field, for
 * kotlinx.serialization. The static block builds the descriptor once, and both directions share
 * it. deserialize walks the element indices that the decoder reports and records in a bit mask the
 * fields that arrived. It then passes that mask and the value to the body's constructor. serialize
 * writes the single field at index 0.
 */
package network.profile.dto;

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

/** Serializer for UpdateLanguageRequestBody: one required string, languageCode. */
public final class UpdateLanguageRequestBodySerializer implements GeneratedSerializer {
    public static final UpdateLanguageRequestBodySerializer INSTANCE = new UpdateLanguageRequestBodySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 has to match the single addElement call below. The descriptor
        // passes INSTANCE as its serializer.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.profile.UpdateLanguageRequestBody", INSTANCE, 1);
        d.addElement("languageCode", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one string serializer, in element order, for formats that look at the child types.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String languageCode = null;
        // seen gets one bit for each element it decodes, and bit 0 is languageCode. If the input
        // never names the field, seen stays 0 and languageCode stays null, and the constructor
        // receives both unchanged.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the object.
            if (index == -1) break;
            // Any index other than 0 throws UnknownFieldException, because the descriptor declares
            // only one element.
            if (index != 0) throw new UnknownFieldException(index);
            // If the key repeats, the later value overwrites the earlier one, and the bit is set
            // in both cases.
            languageCode = input.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        // endStructure has to come after the loop, so that the decoder consumes the end of the
        // object.
        input.endStructure(descriptor);
        return new UpdateLanguageRequestBody(seen, languageCode);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The value is cast without a check, so an object of another type throws
        // ClassCastException.
        output.encodeStringElement(descriptor, 0, ((UpdateLanguageRequestBody) value).languageCode);
        output.endStructure(descriptor);
    }
}
