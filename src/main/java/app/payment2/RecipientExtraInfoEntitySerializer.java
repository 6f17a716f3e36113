/*
 * Converts RecipientExtraInfoEntity to and from any kotlinx.serialization format as a structure of
 * twelve named, nullable elements, indices 0 to 11: ten strings and two BigDecimal amounts, at
 * indices 6 and 8. CustomerInfoEntitySerializer uses INSTANCE for its nested recipientExtraInfo
 * element, so these reads and writes happen inside that outer structure. Decoding gathers values
 * by index, plus a mask of the indices seen, and hands both to RecipientExtraInfoEntity's
 * mask-taking constructor; encoding writes all twelve elements in index order. The descriptor,
 * childSerializers, both methods and the mask bits share one index mapping and must change
 * together.
 */
package app.payment2;

import db.BigDecimalSerializer;

import java.math.BigDecimal;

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

/**
 * Generated serializer for {@link RecipientExtraInfoEntity}, the additional information about the recipient.
 */
public final class RecipientExtraInfoEntitySerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, which passes INSTANCE into the descriptor; in
     * the reverse order that argument would be null.
     */
    public static final RecipientExtraInfoEntitySerializer INSTANCE = new RecipientExtraInfoEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Twelve elements, matching cases 0 to 11 in deserialize and slots 0 to 11 in
        // childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.persistence.entity.payment.RecipientExtraInfoEntity", INSTANCE, 12);
        // Each element is added as not optional even though its value may be null, so presence and
        // nullability are separate: a key may carry null and still count as an element.
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("customerName", false);
        serialDescriptor.addElement("customerAddress", false);
        serialDescriptor.addElement("customerNumber", false);
        serialDescriptor.addElement("accountStatus", false);
        serialDescriptor.addElement("currentSubscription", false);
        serialDescriptor.addElement("dueAmount", false);
        serialDescriptor.addElement("dueDate", false);
        serialDescriptor.addElement("outstandingAmount", false);
        serialDescriptor.addElement("bouquetCode", false);
        serialDescriptor.addElement("addonCode", false);
        serialDescriptor.addElement("subscriptionName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All twelve slots go through nu.f0_2.U, matching the twelve
        // decodeNullableSerializableElement calls in deserialize. Slots 6 and 8 wrap
        // BigDecimalSerializer, and the rest wrap StringSerializer.
        KSerializer[] serializers = new KSerializer[12];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = nu.f0_2.U(stringSerializer);
        serializers[1] = nu.f0_2.U(stringSerializer);
        serializers[2] = nu.f0_2.U(stringSerializer);
        serializers[3] = nu.f0_2.U(stringSerializer);
        serializers[4] = nu.f0_2.U(stringSerializer);
        serializers[5] = nu.f0_2.U(stringSerializer);
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // Index 6, dueAmount, is a BigDecimal, while index 7, dueDate, stays a string, so no date
        // parsing happens in this serializer.
        serializers[6] = nu.f0_2.U(bigDecimalSerializer);
        serializers[7] = nu.f0_2.U(stringSerializer);
        serializers[8] = nu.f0_2.U(bigDecimalSerializer);
        serializers[9] = nu.f0_2.U(stringSerializer);
        serializers[10] = nu.f0_2.U(stringSerializer);
        serializers[11] = nu.f0_2.U(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = RecipientExtraInfoEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // Shared by the dueAmount and outstandingAmount cases.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // Locals are declared in a different order from the indices; this does not matter, because
        // each case assigns its own local by index.
        BigDecimal outstandingAmount = null;
        String subscriptionName = null;
        String addonCode = null;
        String bouquetCode = null;
        String message = null;
        String customerName = null;
        String customerAddress = null;
        String customerNumber = null;
        String accountStatus = null;
        String currentSubscription = null;
        BigDecimal dueAmount = null;
        String dueDate = null;
        // Bit mask of the fields read so far
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 when the structure ends; any other value selects an
            // element. A repeated index replaces the earlier value and leaves the already set bit
            // unchanged.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, which is null on the
                    // first read of this index.
                    message = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, message);
                    seenFields |= 1;
                    break;
                case 1:
                    customerName = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, customerName);
                    seenFields |= 2;
                    break;
                case 2:
                    customerAddress = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, customerAddress);
                    seenFields |= 4;
                    break;
                case 3:
                    customerNumber = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                            StringSerializer.INSTANCE, customerNumber);
                    seenFields |= 8;
                    break;
                case 4:
                    accountStatus = (String) composite.decodeNullableSerializableElement(descriptor, 4,
                            StringSerializer.INSTANCE, accountStatus);
                    seenFields |= 0x10;
                    break;
                case 5:
                    currentSubscription = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer.INSTANCE, currentSubscription);
                    seenFields |= 0x20;
                    break;
                case 6:
                    // Decoded with BigDecimalSerializer, as is index 8, which matches slot 6 in
                    // childSerializers.
                    dueAmount = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 6,
                            bigDecimalSerializer, dueAmount);
                    seenFields |= 0x40;
                    break;
                case 7:
                    dueDate = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                            StringSerializer.INSTANCE, dueDate);
                    seenFields |= 0x80;
                    break;
                case 8:
                    outstandingAmount = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 8,
                            bigDecimalSerializer, outstandingAmount);
                    // This is bit 8. The twelve bits run from 0x1 for message to 0x800 for
                    // subscriptionName, so input with every element present gives 0xfff (4095).
                    seenFields |= 0x100;
                    break;
                case 9:
                    bouquetCode = (String) composite.decodeNullableSerializableElement(descriptor, 9,
                            StringSerializer.INSTANCE, bouquetCode);
                    seenFields |= 0x200;
                    break;
                case 10:
                    addonCode = (String) composite.decodeNullableSerializableElement(descriptor, 10,
                            StringSerializer.INSTANCE, addonCode);
                    seenFields |= 0x400;
                    break;
                case 11:
                    subscriptionName = (String) composite.decodeNullableSerializableElement(descriptor, 11,
                            StringSerializer.INSTANCE, subscriptionName);
                    seenFields |= 0x800;
                    break;
                default:
                    // Any index above 11, or any other value besides -1, stops decoding with an
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only message and dueAmount gives a mask of 0x1 | 0x40 = 0x41. That
        // mask and all twelve values, unread ones still null, are passed in parameter order, which
        // follows the element indices rather than the order of the local declarations.
        return new RecipientExtraInfoEntity(seenFields, message, customerName, customerAddress, customerNumber,
                accountStatus, currentSubscription, dueAmount, dueDate, outstandingAmount, bouquetCode, addonCode,
                subscriptionName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RecipientExtraInfoEntity value = (RecipientExtraInfoEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = RecipientExtraInfoEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Writes every index from 0 to 11 in order through the nullable element call, null values
        // included, so the encoded sequence matches the descriptor.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.message);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.customerName);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.customerAddress);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.customerNumber);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.accountStatus);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.currentSubscription);
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 6, bigDecimalSerializer, value.dueAmount);
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.dueDate);
        composite.encodeNullableSerializableElement(descriptor, 8, bigDecimalSerializer, value.outstandingAmount);
        composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.bouquetCode);
        composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.addonCode);
        composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.subscriptionName);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RecipientExtraInfoEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
