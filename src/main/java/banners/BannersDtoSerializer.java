/*
 * Converts BannersDto to and from kotlinx.serialization form. A static descriptor lists the five
 * element names in index order. deserialize reads elements in whatever order the decoder reports
 * them and records each index it sees in a bitmask, while serialize writes all five in index
 * order. The descriptor, BannersDto.serializers, childSerializers and both read and write paths
 * must keep the same index for each field.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BannersDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it already exists when the descriptor is built with a
     * reference to it.
     */
    public static final BannersDtoSerializer INSTANCE = new BannersDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BannersDtoSerializer bannersDtoSerializer = INSTANCE;
        // The count 5 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.banners.BannersDto", bannersDtoSerializer, 5);
        // false marks each element as required, matching the mask of 31 checked by the BannersDto
        // constructor.
        pluginGeneratedSerialDescriptor.addElement("countryCodes", false);
        pluginGeneratedSerialDescriptor.addElement("displayOrder", false);
        // The serial name is id even though the field is bannerId.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("imageLocation", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = BannersDto.serializers;
        // Order must match the descriptor: string list, int, long, non-null string for
        // imageLocation, nullable string for url.
        return new KSerializer[]{serializers[0], IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, nu.f0_2.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BannersDto.serializers;
        beginStructure.decodeSequentially();
        String imageLocation = null;
        String url = null;
        List countryCodes = null;
        long id = 0;
        // Bit n is set once element n has been read, and the constructor requires all five bits.
        int seen = 0;
        int displayOrder = 0;
        int reading = 1;
        while (reading != 0) {
            // -1 means no more elements and ends the loop; an index outside 0 to 4 throws
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Passes any earlier value of this element as the previous value, so a
                    // repeated element is handed to the list serializer with what was read before.
                    countryCodes = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], countryCodes);
                    seen |= 1;
                    break;
                case 1:
                    displayOrder = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    id = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    imageLocation = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // An explicit null sets url to null but still counts as seen (bit 16).
                    url = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, url);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // With all five present, seen is 1|2|4|8|16 = 31; if url is omitted, seen stays 15 and the
        // constructor throws.
        return new BannersDto(seen, displayOrder, id, imageLocation, url, countryCodes);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BannersDto bannersDto = (BannersDto) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Every element is written in index order 0 to 4, including a null url.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BannersDto.serializers[0], bannersDto.countryCodes);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, bannersDto.displayOrder);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 2, bannersDto.bannerId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, bannersDto.imageLocation);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, bannersDto.url);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // BannersDto has no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
