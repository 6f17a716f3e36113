/*
 * Encodes and decodes RootChannelDto, the element type of GroupDto's channel list, through a
 * thirteen-element descriptor with every element marked required. Decoding gathers values by
 * element index into locals, tracks which indexes arrived in a bit mask, and passes both to the
 * RootChannelDto constructor. Six elements use non-nullable reads: id as a long, paymentOption and
 * channel as nested objects, countryCodes as a list, displayOrder as an int and status as a
 * string. The rest may be null. Encoding writes all thirteen elements in index order.
 */
package payment;

import db.BigDecimalSerializer;

import java.math.BigDecimal;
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

public final class RootChannelDtoSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; GroupDto builds its channel list serializer from it.
     */
    public static final RootChannelDtoSerializer Instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Returns the library's empty array, so no type parameter serializers are supplied.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The instance is created first so it can be passed to the descriptor constructor and
        // shared as Instance.
        RootChannelDtoSerializer serializer = new RootChannelDtoSerializer();
        Instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.RootChannelDto", serializer, 13);
        // These thirteen calls fix indexes 0 to 12. deserialize, serialize and childSerializers
        // use the same numbers, so an order change must be made in all of them.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("paymentOption", false);
        pluginGeneratedSerialDescriptor.addElement("channel", false);
        pluginGeneratedSerialDescriptor.addElement("countryCodes", false);
        pluginGeneratedSerialDescriptor.addElement("currencyCode", false);
        pluginGeneratedSerialDescriptor.addElement("currencySymbol", false);
        pluginGeneratedSerialDescriptor.addElement("convenienceFee", false);
        pluginGeneratedSerialDescriptor.addElement("paymentMethodType", false);
        pluginGeneratedSerialDescriptor.addElement("authorizationUrl", false);
        pluginGeneratedSerialDescriptor.addElement("displayOrder", false);
        pluginGeneratedSerialDescriptor.addElement("gemsPrice", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("integrationType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = RootChannelDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one serializer per index, and index 3 comes from RootChannelDto.serializers.
        // Indexes 0, 1, 2, 3, 9 and 11 are used as they are, and the other seven are wrapped by
        // nu.f0_2.U.
        return new KSerializer[]{LongSerializer.INSTANCE, PaymentOptionDtoSerializer.INSTANCE, ChannelDtoSerializer.INSTANCE, serializers[3], nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), nu.f0_2.U(BigDecimalSerializer.INSTANCE), nu.f0_2.U(PaymentMethodTypeDtoSerializer.INSTANCE), nu.f0_2.U(stringSerializer), IntSerializer.INSTANCE, nu.f0_2.U(LongSerializer.INSTANCE), stringSerializer, nu.f0_2.U(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Slot 3 of this array supplies the countryCodes serializer.
        KSerializer[] serializers = RootChannelDto.serializers;
        // The result is not used; elements are always read by index below.
        compositeDecoder.decodeSequentially();
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        String currencyCode = null;
        Long gemsPrice = null;
        String authorizationUrl = null;
        PaymentMethodTypeDto paymentMethodType = null;
        String integrationType = null;
        PaymentOptionDto paymentOption = null;
        ChannelDto channel = null;
        List countryCodes = null;
        String status = null;
        // Primitive elements start at 0 and the rest at null. These defaults reach the constructor
        // whenever an element is absent, and that element's bit stays clear.
        long id = 0L;
        int seen = 0;
        boolean decoding = true;
        int displayOrder = 0;
        String currencySymbol = null;
        BigDecimal convenienceFee = null;
        // Elements are read in the order the decoder reports them, which need not be index order.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // continue re-tests the loop condition, which is now false, so the loop ends just
                // as a break would.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // Each case ORs in 1 << index. For example, index 9 (displayOrder) sets 512
                    // and index 12 sets 4096, so all thirteen together give 8191.
                    id = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // paymentOption and channel are read non-nullably, each with its own
                    // serializer, and the prior value is passed along.
                    paymentOption = (PaymentOptionDto) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, PaymentOptionDtoSerializer.INSTANCE, paymentOption);
                    seen |= 2;
                    break;
                case 2:
                    channel = (ChannelDto) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ChannelDtoSerializer.INSTANCE, channel);
                    seen |= 4;
                    break;
                case 3:
                    // countryCodes uses the list serializer from slot 3 of
                    // RootChannelDto.serializers.
                    countryCodes = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, serializers[3], countryCodes);
                    seen |= 8;
                    break;
                case 4:
                    currencyCode = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, currencyCode);
                    seen |= 16;
                    break;
                case 5:
                    currencySymbol = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, currencySymbol);
                    seen |= 32;
                    break;
                case 6:
                    // convenienceFee uses the BigDecimalSerializer stored in a local before the
                    // loop.
                    convenienceFee = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, bigDecimalSerializer, convenienceFee);
                    seen |= 64;
                    break;
                case 7:
                    paymentMethodType = (PaymentMethodTypeDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, PaymentMethodTypeDtoSerializer.INSTANCE, paymentMethodType);
                    seen |= 128;
                    break;
                case 8:
                    authorizationUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, authorizationUrl);
                    seen |= 256;
                    break;
                case 9:
                    // displayOrder is a primitive int read, so when it is absent it stays 0 with
                    // bit 512 clear.
                    displayOrder = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    // gemsPrice is a nullable Long, so null and 0 stay distinguishable.
                    gemsPrice = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, LongSerializer.INSTANCE, gemsPrice);
                    seen |= 1024;
                    break;
                case 11:
                    // status is a non-nullable string, unlike the other text elements, which may
                    // be null.
                    status = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    integrationType = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, integrationType);
                    seen |= 4096;
                    break;
                default:
                    // Indexes above 12 are not in the descriptor, so decoding aborts with an
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is reached only when the loop exits through -1.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow descriptor order, with seen first. The constructor receives whatever
        // bits were set; for example, a missing status leaves 8191 - 2048 = 6143.
        return new RootChannelDto(seen, id, paymentOption, channel, countryCodes, currencyCode, currencySymbol, convenienceFee, paymentMethodType, authorizationUrl, displayOrder, gemsPrice, status, integrationType);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RootChannelDto rootChannelDto = (RootChannelDto) o;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order, and the nullable ones go through
        // encodeNullableSerializableElement so a null value can be written.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, rootChannelDto.id);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, PaymentOptionDtoSerializer.INSTANCE, rootChannelDto.paymentOption);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ChannelDtoSerializer.INSTANCE, rootChannelDto.channel);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, RootChannelDto.serializers[3], rootChannelDto.countryCodes);
        // Used for the string elements from index 4 on, except status at index 11, which uses
        // encodeStringElement.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, rootChannelDto.currencyCode);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, rootChannelDto.currencySymbol);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BigDecimalSerializer.INSTANCE, rootChannelDto.convenienceFee);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, PaymentMethodTypeDtoSerializer.INSTANCE, rootChannelDto.paymentMethodType);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, rootChannelDto.authorizationUrl);
        // displayOrder and status use primitive writes, matching the non-nullable reads in
        // deserialize.
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 9, rootChannelDto.displayOrder);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, LongSerializer.INSTANCE, rootChannelDto.gemsPrice);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 11, rootChannelDto.status);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, rootChannelDto.integrationType);
        // Closes the structure begun with the same descriptor at the start of serialize.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
