/*
 * Converts CustomerInfoEntity to and from any kotlinx.serialization format by describing it as a
 * structure of ten named elements, indices 0 to 9, in the same order as the entity's fields.
 * childSerializers, deserialize, serialize and the entity's mask constructor all share one static
 * descriptor, so element indices, names and mask bits must stay aligned across all of them.
 * Decoding collects values by index into locals and records which indices arrived in a bit mask,
 * leaving the presence check to the entity constructor. Encoding writes every element in index
 * order.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for {@link CustomerInfoEntity}.
 */
public final class CustomerInfoEntitySerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block below, because the descriptor is built with
     * INSTANCE; in the reverse order Java would pass null there.
     */
    public static final CustomerInfoEntitySerializer INSTANCE = new CustomerInfoEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 10 must equal the number of addElement calls, and also the highest
        // index deserialize accepts plus one.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.persistence.entity.payment.CustomerInfoEntity", INSTANCE, 10);
        // Passing false marks the element as not optional, so every element is declared required,
        // consistent with the 1023 mask check in the entity.
        serialDescriptor.addElement("recipientIdentifier", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("freeTokens", false);
        serialDescriptor.addElement("address", false);
        serialDescriptor.addElement("provider", false);
        serialDescriptor.addElement("reference", false);
        serialDescriptor.addElement("nickname", false);
        serialDescriptor.addElement("userName", false);
        serialDescriptor.addElement("country", false);
        serialDescriptor.addElement("recipientExtraInfo", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions are element indices, so the serializer in each slot must match the type
        // that deserialize and serialize read and write at that index.
        KSerializer[] serializers = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        // Every slot except 0 goes through nu.f0_2.U; these are the same nine indices that
        // deserialize reads with decodeNullableSerializableElement.
        serializers[1] = nu.f0_2.U(stringSerializer);
        serializers[2] = nu.f0_2.U(BooleanSerializer.INSTANCE);
        serializers[3] = nu.f0_2.U(stringSerializer);
        serializers[4] = nu.f0_2.U(stringSerializer);
        serializers[5] = nu.f0_2.U(stringSerializer);
        serializers[6] = nu.f0_2.U(stringSerializer);
        serializers[7] = nu.f0_2.U(stringSerializer);
        serializers[8] = nu.f0_2.U(stringSerializer);
        serializers[9] = nu.f0_2.U(RecipientExtraInfoEntitySerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CustomerInfoEntitySerializer.descriptor;
        // beginStructure here and endStructure after the loop bracket all element reads, and the
        // loop stops only when decodeElementIndex returns -1.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // Locals start at null, so an element that is never seen stays null; its mask bit also
        // stays clear, and the constructor refuses the result.
        RecipientExtraInfoEntity extraInfo = null;
        String recipientIdentifier = null;
        String name = null;
        Boolean freeTokens = null;
        String address = null;
        String provider = null;
        String reference = null;
        String nickname = null;
        String userName = null;
        String country = null;
        boolean reading = true;
        // Bit mask of the fields read so far
        int seenFields = 0;
        while (reading) {
            // Elements may arrive in any order the format yields them, and each index selects its
            // case. If an index repeats, the later read replaces the local, and ORing a bit that
            // is already set leaves the mask unchanged.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Index 0 is read as a plain string element rather than through the nullable
                    // path used for indices 1 to 9.
                    recipientIdentifier = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value; on the first read of this
                    // index it is null.
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, name);
                    seenFields |= 2;
                    break;
                case 2:
                    freeTokens = (Boolean) composite.decodeNullableSerializableElement(descriptor, 2,
                            BooleanSerializer.INSTANCE, freeTokens);
                    seenFields |= 4;
                    break;
                case 3:
                    address = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                            StringSerializer.INSTANCE, address);
                    seenFields |= 8;
                    break;
                case 4:
                    provider = (String) composite.decodeNullableSerializableElement(descriptor, 4,
                            StringSerializer.INSTANCE, provider);
                    seenFields |= 0x10;
                    break;
                case 5:
                    reference = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer.INSTANCE, reference);
                    seenFields |= 0x20;
                    break;
                case 6:
                    nickname = (String) composite.decodeNullableSerializableElement(descriptor, 6,
                            StringSerializer.INSTANCE, nickname);
                    seenFields |= 0x40;
                    break;
                case 7:
                    userName = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                            StringSerializer.INSTANCE, userName);
                    seenFields |= 0x80;
                    break;
                case 8:
                    country = (String) composite.decodeNullableSerializableElement(descriptor, 8,
                            StringSerializer.INSTANCE, country);
                    seenFields |= 0x100;
                    break;
                case 9:
                    extraInfo = (RecipientExtraInfoEntity) composite.decodeNullableSerializableElement(descriptor, 9,
                            RecipientExtraInfoEntitySerializer.INSTANCE, extraInfo);
                    seenFields |= 0x200;
                    break;
                default:
                    // Any index other than -1 or 0 to 9 stops decoding with an
                    // UnknownFieldException that carries that index.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Example: input with all ten keys, several of them null, produces a mask of 0x3ff and the
        // object is built. Input missing reference produces 0x3df (bit 0x20 clear), and the
        // constructor rejects it.
        return new CustomerInfoEntity(seenFields, recipientIdentifier, name, freeTokens, address, provider,
                reference, nickname, userName, country, extraInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CustomerInfoEntity value = (CustomerInfoEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = CustomerInfoEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes elements in index order 0 to 9. recipientIdentifier goes out as a non-null
        // string, and the other nine, nulls included, go through the nullable element call.
        composite.encodeStringElement(descriptor, 0, value.recipientIdentifier);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.name);
        composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, value.freeTokens);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.address);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.provider);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.reference);
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.nickname);
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.userName);
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.country);
        composite.encodeNullableSerializableElement(descriptor, 9, RecipientExtraInfoEntitySerializer.INSTANCE,
                value.extraInfo);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CustomerInfoEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
