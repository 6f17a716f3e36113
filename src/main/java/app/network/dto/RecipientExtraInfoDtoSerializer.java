/*
 * Converts recipient details between an encoder or decoder and RecipientExtraInfoDto, using a
 * twelve-element descriptor built once. Every element is optional and nullable: ten are strings,
 * and dueAmount and outstandingAmount go through BigDecimalSerializer. Deserialization reads
 * element indexes in any order, stores each value in its own local and sets that element's bit in
 * a mask, then passes values and mask to the DTO's constructor. Serialization writes a field only
 * when it is non-null or the encoder asks for defaults, so a null field is normally left out.
 */
package app.network.dto;

import java.math.BigDecimal;

import db.BigDecimalSerializer;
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
import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

public final class RecipientExtraInfoDtoSerializer implements GeneratedSerializer {
    public static final RecipientExtraInfoDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RecipientExtraInfoDtoSerializer recipientExtraInfoDtoSerializer = new RecipientExtraInfoDtoSerializer();
        INSTANCE = recipientExtraInfoDtoSerializer;
        // The order of the addElement calls below fixes the indexes: message is 0 and
        // subscriptionName is 11. The switch cases, childSerializers entries, encode calls and
        // constructor arguments all follow that same order, so inserting or moving an element
        // means changing all of them together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.RecipientExtraInfoDto", recipientExtraInfoDtoSerializer, 12);
        // true marks the element optional. A payload may leave it out, and its bit in the mask
        // then stays clear.
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("customerName", true);
        pluginGeneratedSerialDescriptor.addElement("customerAddress", true);
        pluginGeneratedSerialDescriptor.addElement("customerNumber", true);
        pluginGeneratedSerialDescriptor.addElement("accountStatus", true);
        pluginGeneratedSerialDescriptor.addElement("currentSubscription", true);
        // dueAmount at index 6 and outstandingAmount at index 8 are the only elements that are not
        // strings.
        pluginGeneratedSerialDescriptor.addElement("dueAmount", true);
        pluginGeneratedSerialDescriptor.addElement("dueDate", true);
        pluginGeneratedSerialDescriptor.addElement("outstandingAmount", true);
        pluginGeneratedSerialDescriptor.addElement("bouquetCode", true);
        pluginGeneratedSerialDescriptor.addElement("addonCode", true);
        pluginGeneratedSerialDescriptor.addElement("subscriptionName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry is a serializer passed through AppContextProvider.getNullable, listed in
        // element index order.
        KSerializer messageSerializer = AppContextProvider.getNullable(stringSerializer);
        KSerializer customerNameSerializer = AppContextProvider.getNullable(stringSerializer);
        KSerializer customerAddressSerializer = AppContextProvider.getNullable(stringSerializer);
        KSerializer customerNumberSerializer = AppContextProvider.getNullable(stringSerializer);
        KSerializer accountStatusSerializer = AppContextProvider.getNullable(stringSerializer);
        KSerializer currentSubscriptionSerializer = AppContextProvider.getNullable(stringSerializer);
        // From index 6 on, the types alternate. Indexes 6 and 8 use the big-decimal serializer,
        // while 7 and 9 to 11 use the string serializer, so each position must track the
        // descriptor.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        return new KSerializer[]{messageSerializer, customerNameSerializer, customerAddressSerializer, customerNumberSerializer, accountStatusSerializer, currentSubscriptionSerializer, AppContextProvider.getNullable(bigDecimalSerializer), AppContextProvider.getNullable(stringSerializer), AppContextProvider.getNullable(bigDecimalSerializer), AppContextProvider.getNullable(stringSerializer), AppContextProvider.getNullable(stringSerializer), AppContextProvider.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // beginStructure opens the object, and endStructure below must be called on the same
        // decoder with the same descriptor.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Every local starts as null, so an element missing from the payload reaches the
        // constructor as null with its mask bit clear.
        String message = null;
        boolean reading = true;
        // one bit per decoded field
        int seen = 0;
        // The locals are declared in a different order from the elements, but each case below
        // assigns the one matching its index.
        BigDecimal dueAmount = null;
        String customerName = null;
        String customerAddress = null;
        String customerNumber = null;
        String accountStatus = null;
        String currentSubscription = null;
        String dueDate = null;
        BigDecimal outstandingAmount = null;
        String bouquetCode = null;
        String addonCode = null;
        String subscriptionName = null;
        while (reading) {
            // Indexes arrive until -1 ends the loop. Keys may come in any order, and a repeated
            // key is decoded again with the earlier value supplied as the previous value.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    message = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, message);
                    // Element i sets bit 1 << i: message sets 1, customerName sets 2, and so on up
                    // to subscriptionName at 2048.
                    seen |= 1;
                    break;
                case 1:
                    customerName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, customerName);
                    seen |= 2;
                    break;
                case 2:
                    customerAddress = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, customerAddress);
                    seen |= 4;
                    break;
                case 3:
                    customerNumber = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, customerNumber);
                    seen |= 8;
                    break;
                case 4:
                    accountStatus = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, accountStatus);
                    seen |= 16;
                    break;
                case 5:
                    currentSubscription = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, currentSubscription);
                    seen |= 32;
                    break;
                case 6:
                    // dueAmount uses BigDecimalSerializer.INSTANCE rather than the string
                    // serializer, matching entry 6 of childSerializers.
                    dueAmount = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BigDecimalSerializer.INSTANCE, dueAmount);
                    seen |= 64;
                    break;
                case 7:
                    dueDate = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, dueDate);
                    // dueDate sits between the two amounts but is a string at index 7, so it uses
                    // StringSerializer and sets bit 128.
                    seen |= 128;
                    break;
                case 8:
                    // outstandingAmount at index 8 sets bit 256. A payload carrying only dueAmount
                    // and outstandingAmount ends with seen = 64 | 256 = 320.
                    outstandingAmount = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BigDecimalSerializer.INSTANCE, outstandingAmount);
                    seen |= 256;
                    break;
                case 9:
                    bouquetCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, bouquetCode);
                    seen |= 512;
                    break;
                case 10:
                    addonCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, addonCode);
                    seen |= 1024;
                    break;
                case 11:
                    subscriptionName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, subscriptionName);
                    // If all twelve keys appear, seen reaches 4095, the value with bits 0 to 11
                    // set.
                    seen |= 2048;
                    break;
                default:
                    // An index past 11 aborts decoding with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // seen comes first, and the remaining arguments follow element index order, so dueAmount
        // is passed right after currentSubscription.
        return new RecipientExtraInfoDto(seen, message, customerName, customerAddress, customerNumber, accountStatus, currentSubscription, dueAmount, dueDate, outstandingAmount, bouquetCode, addonCode, subscriptionName);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        RecipientExtraInfoDto recipientExtraInfoDto = (RecipientExtraInfoDto) value;
        // Both the encoder and the value go through checkParameterNotNull before anything is
        // written.
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(recipientExtraInfoDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each field is read from the DTO, then written only if shouldEncodeElementDefault returns
        // true for its index or the value is non-null. Otherwise a null field is left out, which
        // the optional descriptor entry permits on decoding.
        String message = recipientExtraInfoDto.message;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || message != null) {
            // The nullable encode call is used because, when defaults are requested, the same call
            // must also be able to write a null.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, message);
        }
        String customerName = recipientExtraInfoDto.customerName;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || customerName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, customerName);
        }
        String customerAddress = recipientExtraInfoDto.customerAddress;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || customerAddress != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, customerAddress);
        }
        String customerNumber = recipientExtraInfoDto.customerNumber;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || customerNumber != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, customerNumber);
        }
        String accountStatus = recipientExtraInfoDto.accountStatus;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || accountStatus != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, accountStatus);
        }
        String currentSubscription = recipientExtraInfoDto.currentSubscription;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || currentSubscription != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, currentSubscription);
        }
        BigDecimal dueAmount = recipientExtraInfoDto.dueAmount;
        // The two decimal fields are encoded with BigDecimalSerializer.INSTANCE, matching the
        // serializer used to decode them.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || dueAmount != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BigDecimalSerializer.INSTANCE, dueAmount);
        }
        String dueDate = recipientExtraInfoDto.dueDate;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || dueDate != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, dueDate);
        }
        BigDecimal outstandingAmount = recipientExtraInfoDto.outstandingAmount;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || outstandingAmount != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BigDecimalSerializer.INSTANCE, outstandingAmount);
        }
        String bouquetCode = recipientExtraInfoDto.bouquetCode;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || bouquetCode != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, bouquetCode);
        }
        String addonCode = recipientExtraInfoDto.addonCode;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || addonCode != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, addonCode);
        }
        String subscriptionName = recipientExtraInfoDto.subscriptionName;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || subscriptionName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, subscriptionName);
        }
        // endStructure runs once after all twelve checks, whether or not any element was written.
        // An instance with every field null therefore yields an empty structure unless defaults
        // are requested.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
