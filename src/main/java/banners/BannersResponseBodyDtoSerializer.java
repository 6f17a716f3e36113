/*
 * Converts BannersResponseBodyDto to and from serialized form through a one-element descriptor
 * named banners. deserialize loops over element indices: it reads index 0 with the list serializer
 * from BannersResponseBodyDto.serializers and sets bit 1, and it stops at -1. It then passes that
 * bitmask to the constructor, which refuses a body without banners. serialize writes the list back
 * as element 0.
 */
package banners;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BannersResponseBodyDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that the descriptor can refer to it while being built.
     */
    public static final BannersResponseBodyDtoSerializer INSTANCE = new BannersResponseBodyDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BannersResponseBodyDtoSerializer bannersResponseBodyDtoSerializer = INSTANCE;
        // The count 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.banners.BannersResponseBodyDto", bannersResponseBodyDtoSerializer, 1);
        // false makes the element required, which pairs with the bit-1 check in the constructor.
        pluginGeneratedSerialDescriptor.addElement("banners", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BannersResponseBodyDto.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BannersResponseBodyDto.serializers;
        beginStructure.decodeSequentially();
        int reading = 1;
        List list = null;
        int seen = 0;
        while (reading != 0) {
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Only index 0 is known; -1 ends the loop and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If banners appears twice, the earlier list is passed as the previous value to
                // the list serializer.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                seen |= 1;
            } else {
                reading = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // An empty structure leaves seen at 0 and list null, so the constructor throws; an empty
        // banners array gives seen 1 and an empty list.
        return new BannersResponseBodyDto(seen, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BannersResponseBodyDto bannersResponseBodyDto = (BannersResponseBodyDto) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Uses the same list serializer as deserialize, so reading and writing agree on the
        // element format.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BannersResponseBodyDto.serializers[0], bannersResponseBodyDto.banners);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The wrapper has no type parameters, so there are no type-parameter serializers.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
