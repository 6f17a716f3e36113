/*
 * Converts SearchProductDto to and from kotlinx.serialization's structured form with four required
 * elements: a long id, a string name, a nullable image location and a nullable HighlightResultDto.
 * The descriptor built in the static block fixes indices 0 to 3, which childSerializers,
 * deserialize and serialize must match. Decoding gathers the four values in any order and hands
 * the seen mask to SearchProductDto's constructor. Encoding writes the same four elements in index
 * order.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchProductDtoSerializer implements GeneratedSerializer {
    public static final SearchProductDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SearchProductDtoSerializer searchProductDtoSerializer = new SearchProductDtoSerializer();
        INSTANCE = searchProductDtoSerializer;
        // The count 4 must equal the number of addElement calls, whose order assigns the indices.
        // Each call passes false, so no element is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.SearchProductDto", searchProductDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("imageLocation", false);
        // This serial name differs from the field it maps to, highlightResult, which serialize
        // reads for index 3.
        pluginGeneratedSerialDescriptor.addElement("_highlightResult", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Indices 0 and 1 use plain long and string serializers. Indices 2 and 3 are wrapped by
        // AppContextProvider.nullable, matching the nullable decode calls for image location and
        // highlight result.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(HighlightResultDtoSerializer.instance)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SearchProductDto deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // id starts at 0 only because a long local needs a value. Bit 1 in seen records whether it
        // was actually read.
        long id = 0;
        String name = null;
        String imageLocation = null;
        HighlightResultDto highlightResultDto = null;
        int seen = 0;
        // Stops when decodeElementIndex returns -1. Indices 0 to 3 set bits 1, 2, 4 and 8, so a
        // complete record yields 15, and any other index raises UnknownFieldException.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                imageLocation = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, imageLocation);
                seen |= 4;
            } else if (decodeElementIndex != 3) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The nested highlight object is decoded through
                // HighlightResultDtoSerializer.instance and may be null. The same serializer
                // appears in childSerializers and serialize.
                highlightResultDto = (HighlightResultDto) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, HighlightResultDtoSerializer.instance, highlightResultDto);
                seen |= 8;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, a hit without imageLocation leaves seen at 11 (1 + 2 + 8). The constructor
        // receives the mask together with the values in element order.
        return new SearchProductDto(seen, id, name, imageLocation, highlightResultDto);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        SearchProductDto searchProductDto = (SearchProductDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(searchProductDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id and name use the primitive encode calls, mirroring decodeLongElement and
        // decodeStringElement on the read side.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, searchProductDto.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, searchProductDto.name);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, searchProductDto.imageLocation);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, HighlightResultDtoSerializer.instance, searchProductDto.highlightResult);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
