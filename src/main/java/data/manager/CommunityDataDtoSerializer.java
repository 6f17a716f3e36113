/*
 * Reads and writes CommunityDataDto through kotlinx.serialization, using one shared instance and a
 * five-element descriptor made of an enabled flag and four elements decoded as maps. Decoding
 * loops over the element indexes reported by the decoder and keeps one presence bit per element.
 * It passes that mask with all five values to the CommunityDataDto constructor. Encoding writes
 * all five elements in descriptor order.
 */
package data.manager;

import java.util.Map;

import nu.AppContextProvider;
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
import tp.AbstractUntypedDecoder;

public final class CommunityDataDtoSerializer implements GeneratedSerializer {

    public static final CommunityDataDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor constructor takes this instance.
        CommunityDataDtoSerializer communityDataDtoSerializer = new CommunityDataDtoSerializer();
        INSTANCE = communityDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.seltavan.data.manager.CommunityDataDto", communityDataDtoSerializer, 5);
        // The order of these five calls fixes the indexes 0 to 4 used below; false marks each
        // element as not optional.
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("heading", false);
        pluginGeneratedSerialDescriptor.addElement("subheading", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("redirectUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 1 to 4 come from CommunityDataDto and go through AppContextProvider.nullable;
        // entry 0 is BooleanSerializer, so the DTO's own entry 0 is never read here.
        KSerializer[] serializers = CommunityDataDto.childSerializers;
        return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                AppContextProvider.nullable(serializers[1]),
                AppContextProvider.nullable(serializers[2]),
                AppContextProvider.nullable(serializers[3]),
                AppContextProvider.nullable(serializers[4])
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean enabled;
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = CommunityDataDto.childSerializers;
        // Its answer is discarded, so decoding always uses the index loop, which also handles
        // elements that arrive in order.
        compositeDecoder.decodeSequentially();
        // one bit per property that was read
        int seen = 0;
        boolean decodedEnabled = false;
        Map heading = null;
        Map subheading = null;
        Map imageUrl = null;
        Map redirectUrl = null;
        boolean reading = true;
        while (reading) {
            // -1 is the kotlinx end-of-structure value that ends the loop.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    decodedEnabled = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Each map element passes the value decoded so far as the previous value, and
                    // a repeat sets the same bit again; a non-null result that is not a Map fails
                    // the cast with ClassCastException.
                    heading =
                            (Map)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            pluginGeneratedSerialDescriptor, 1, serializers[1], heading);
                    seen |= 2;
                } else if (index == 2) {
                    subheading =
                            (Map)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            pluginGeneratedSerialDescriptor, 2, serializers[2], subheading);
                    seen |= 4;
                } else if (index == 3) {
                    imageUrl =
                            (Map)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            pluginGeneratedSerialDescriptor, 3, serializers[3], imageUrl);
                    seen |= 8;
                } else if (index != 4) {
                    // Any index other than -1 and 0 to 4 ends decoding with UnknownFieldException;
                    // a null element still sets its bit.
                    throw new UnknownFieldException(index);
                } else {
                    redirectUrl =
                            (Map)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            pluginGeneratedSerialDescriptor, 4, serializers[4], redirectUrl);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        enabled = decodedEnabled;
        // No presence check happens here; the mask goes to the constructor with the values, and an
        // unread element is passed as false or null.
        return new CommunityDataDto(seen, enabled, heading, subheading, imageUrl, redirectUrl);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so another class fails here with
        // ClassCastException while null passes the cast.
        CommunityDataDto communityDataDto = (CommunityDataDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(communityDataDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeBooleanElement(
                pluginGeneratedSerialDescriptor, 0, communityDataDto.enabled);
        KSerializer[] serializers = CommunityDataDto.childSerializers;
        // Null maps go to the nullable element call rather than being skipped by this code.
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 1, serializers[1], communityDataDto.heading);
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 2, serializers[2], communityDataDto.subheading);
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 3, serializers[3], communityDataDto.imageUrl);
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor, 4, serializers[4], communityDataDto.redirectUrl);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
