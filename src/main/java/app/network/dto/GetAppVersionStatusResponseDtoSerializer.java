/*
 * Converts between an encoded two-string structure (status, then upgradeMessage) and
 * AppVersionStatusDto objects. The static block builds one descriptor that lists both elements as
 * required. deserialize and serialize both address elements by that descriptor's indexes 0 and 1,
 * so all three must keep the same order. deserialize records each decoded element in a bit mask
 * and passes the mask with the values to the AppVersionStatusDto constructor.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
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

public final class GetAppVersionStatusResponseDtoSerializer implements GeneratedSerializer {
    public static final GetAppVersionStatusResponseDtoSerializer INSTANCE = new GetAppVersionStatusResponseDtoSerializer();
    /**
     * Built once in the static block below, after INSTANCE already exists. getDescriptor returns
     * this object.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public GetAppVersionStatusResponseDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder decoderx = decoder.beginStructure(desc);
        // the result is not used; elements are always read by index below
        decoderx.decodeSequentially();
        String status = null;
        boolean decoding = true;
        String upgradeMessage = null;
        // Bit 1 is set when status arrives and bit 2 when upgradeMessage arrives. A complete input
        // leaves seen at 3, and a missing element leaves its variable null.
        int seen = 0;
        while (decoding) {
            int index = decoderx.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    status = decoderx.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    upgradeMessage = decoderx.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                // This descriptor has only two elements, so any index above 1 aborts decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoderx.endStructure(desc);
        return new AppVersionStatusDto(seen, status, upgradeMessage);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder encoderx = encoder.beginStructure(desc);
        AppVersionStatusDto value = (AppVersionStatusDto) obj;
        encoderx.encodeStringElement(desc, 0, value.status);
        // Both elements are always written, index 0 before index 1.
        encoderx.encodeStringElement(desc, 1, value.upgradeMessage);
        encoderx.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GeneratedSerializer serializerObj = INSTANCE;
        // The serializer and the element count 2 tie this descriptor to INSTANCE. Each addElement
        // below takes the next index, and false marks that element as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.GetAppVersionStatusResponseDto", serializerObj, 2);
        desc.addElement("status", false);
        desc.addElement("upgradeMessage", false);
        descriptor = desc;
    }
}
