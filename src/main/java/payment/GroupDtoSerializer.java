/*
 * Converts GroupDto to and from a structured encoding through a four-element descriptor named id,
 * name, imageLocation and channels, all marked required. Decoding reads elements in whatever order
 * the decoder reports them, records each in a bit mask, and hands the mask to the GroupDto
 * constructor, which rejects an object missing any element. Encoding writes all four elements in
 * index order. The static block creates the descriptor and singleton once, and every call shares
 * them.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupDtoSerializer implements GeneratedSerializer {
    public static final GroupDtoSerializer Instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The same instance is stored in Instance and passed to the descriptor, so both refer to
        // one serializer.
        GroupDtoSerializer serializer = new GroupDtoSerializer();
        Instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.GroupDto", serializer, 4);
        // The order of these calls fixes indexes 0 to 3, which deserialize and serialize use;
        // reordering them would shift every index.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("imageLocation", false);
        pluginGeneratedSerialDescriptor.addElement("channels", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = GroupDto.serializers;
        // Entries follow element order, and index 3 reuses the channel list serializer held in
        // GroupDto.serializers.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, nu.f0_2.U(StringSerializer.INSTANCE), serializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = GroupDto.serializers;
        // The result is not used; elements are always read by index below.
        compositeDecoder.decodeSequentially();
        String name = null;
        String imageLocation = null;
        List channels = null;
        // seen gets bit 1 << index for each element read; id, name, imageLocation and channels set
        // 1, 2, 4 and 8.
        int seen = 0;
        long id = 0L;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                imageLocation = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, imageLocation);
                seen |= 4;
            } else if (index == 3) {
                channels = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, serializers[3], channels);
                seen |= 8;
            } else {
                // An index outside 0..3 means the decoder reported an element the descriptor does
                // not declare.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // An element that never appeared leaves its bit clear and its variable at its default (0
        // or null), and the constructor rejects that mask.
        return new GroupDto(seen, id, name, imageLocation, channels);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GroupDto groupDto = (GroupDto) o;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, groupDto.id);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, groupDto.name);
        // imageLocation may be null, so it goes through the nullable path with StringSerializer,
        // unlike name at index 1.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, groupDto.imageLocation);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, GroupDto.serializers[3], groupDto.channels);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
