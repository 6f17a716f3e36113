/*
 * Converts CustomerDetailsDto to and from the kotlinx.serialization structure model, using three
 * required string elements that may hold null. The static block creates the single instance and
 * its descriptor once. The descriptor's element order fixes indices 0 to 2, which
 * childSerializers, deserialize and serialize all rely on. Decoding collects fields in whatever
 * order the decoder reports them and leaves it to the DTO constructor to enforce that all three
 * appeared.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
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

public final class CustomerDetailsDtoSerializer implements GeneratedSerializer {
    public static final CustomerDetailsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CustomerDetailsDtoSerializer customerDetailsDtoSerializer = new CustomerDetailsDtoSerializer();
        INSTANCE = customerDetailsDtoSerializer;
        // The capacity 3 must equal the number of addElement calls that follow, since indices 0 to
        // 2 are assigned in call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.CustomerDetailsDto", customerDetailsDtoSerializer, 3);
        // Passing false as the optional flag makes each element required, which is why the DTO
        // constructor demands the full mask 7.
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("imageLocation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one serializer per element index, each the string serializer passed through
        // AppContextProvider.nullable. This matches the nullable decode and encode calls used for
        // all three fields.
        return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public CustomerDetailsDto deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String firstName = null;
        String lastName = null;
        String imageLocation = null;
        int seen = 0;
        // Loops until decodeElementIndex returns -1, the library's end-of-structure marker. Each
        // known index reads its value and sets that field's bit in seen, and an index above 2
        // raises UnknownFieldException.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // A present key with a null value still sets bit 1, so an explicit null counts as
                // present for the mask check.
                firstName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, firstName);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                lastName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, lastName);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                imageLocation = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, imageLocation);
                seen |= 4;
            }
        }
        // endStructure runs before the DTO is built, so the structure is closed even if the
        // constructor then throws because seen is not 7.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new CustomerDetailsDto(seen, firstName, lastName, imageLocation);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        CustomerDetailsDto customerDetailsDto = (CustomerDetailsDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(customerDetailsDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements go out in index order 0 to 2 through the nullable path, so a null name or image
        // location is still handed to the encoder with its index.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, customerDetailsDto.firstName);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, customerDetailsDto.lastName);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, customerDetailsDto.imageLocation);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
