/*
 * Turns CalraTorProductDto into a six-element structure and back, using snake_case serial names
 * such as name_ar for fields like nameAr. id and name are plain strings, numberOfUsersMonthly is a
 * long, and the two translated names and imageLocation go through the nullable path. Reading
 * collects the elements in whatever order the decoder gives them and records each one in a bit
 * mask. Checking that mask is left to the CalraTorProductDto constructor.
 */
package data.manager;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CalraTorProductDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CalraTorProductDtoSerializer INSTANCE;
    public static final ew.i1_2 descriptor;

    static {
        CalraTorProductDtoSerializer calraTorProductDtoSerializer = new CalraTorProductDtoSerializer();
        INSTANCE = calraTorProductDtoSerializer;
        // 6 is the element count. The order of the names below fixes indices 0 to 5, which
        // serialize, deserialize and childSerializers all hard-code, so a new element must be
        // appended in all four places.
        ew.i1_2 pluginGeneratedSerialDescriptor = new ew.i1_2("com.seltavan.data.manager.CalraTorProductDto", calraTorProductDtoSerializer, 6);
        // These strings are the keys read and written: renaming a Java field leaves them
        // unchanged, while editing a string here changes what is read and written.
        pluginGeneratedSerialDescriptor.b("id", false);
        pluginGeneratedSerialDescriptor.b("name", false);
        pluginGeneratedSerialDescriptor.b("name_ar", false);
        pluginGeneratedSerialDescriptor.b("name_fr", false);
        pluginGeneratedSerialDescriptor.b("number_of_users_monthly", false);
        pluginGeneratedSerialDescriptor.b("image_location", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The order matches the descriptor: id and name plain, name_ar and name_fr through
        // nu.f0_2.U, number_of_users_monthly as Long, and image_location through nu.f0_2.U.
        return new KSerializer[]{stringSerializer, stringSerializer, nu.f0_2.U(stringSerializer), nu.f0_2.U(stringSerializer), kotlinx.serialization.internal.LongSerializer.INSTANCE, nu.f0_2.U(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CalraTorProductDto dto = (CalraTorProductDto) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(dto, "value");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id and name are written with encodeStringElement, so they take no null; the other
        // strings use the nullable call.
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, dto.id);
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 1, dto.name);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, dto.nameAr);
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, dto.nameFr);
        // numberOfUsersMonthly is a primitive long, written directly without a nullable wrapper.
        composite.encodeLongElement(pluginGeneratedSerialDescriptor, 4, dto.numberOfUsersMonthly);
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, dto.imageLocation);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // Holds one bit per element read, 1 << index. Reading all six gives 63, and the value goes
        // to the CalraTorProductDto constructor unchanged.
        int seen = 0;
        String id = null;
        String name = null;
        String nameAr = null;
        String nameFr = null;
        String imageLocation = null;
        // Defaults for elements that never arrive: null for the strings and 0 for the long count.
        long numberOfUsersMonthly = 0;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends the loop; indices 0 to 5 each fill one local, and anything else throws
                // UnknownFieldException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current nameAr is passed as the previous value; nameFr and imageLocation
                    // follow the same pattern.
                    nameAr = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, nameAr);
                    seen |= 4;
                    break;
                case 3:
                    nameFr = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, nameFr);
                    seen |= 8;
                    break;
                case 4:
                    numberOfUsersMonthly = composite.decodeLongElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    imageLocation = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, imageLocation);
                    seen |= 32;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input without name_fr gives seen = 1 + 2 + 4 + 16 + 32 = 55, with nameFr still
        // null; the constructor receives 55, not 63.
        return new CalraTorProductDto(seen, id, name, nameAr, nameFr, numberOfUsersMonthly, imageLocation);
    }
}
