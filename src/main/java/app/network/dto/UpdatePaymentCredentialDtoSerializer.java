/*
 * Encodes and decodes UpdatePaymentCredentialDto as a structure of four string elements,
 * phoneNumber, email, idNumber and accountNumber, each of which may hold null. A static block
 * builds the singleton and then the descriptor that refers to it. deserialize reads element
 * indices until the decoder signals the end, keeping the last value read for each element and a
 * bit mask of which elements appeared, then passes both to the DTO constructor. serialize writes
 * all four elements in index order, nulls included.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;

public final class UpdatePaymentCredentialDtoSerializer implements GeneratedSerializer {
    public static final UpdatePaymentCredentialDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdatePaymentCredentialDtoSerializer updatePaymentCredentialDtoSerializer = new UpdatePaymentCredentialDtoSerializer();
        INSTANCE = updatePaymentCredentialDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.UpdatePaymentCredentialDto", updatePaymentCredentialDtoSerializer, 4);
        // Each element is registered with isOptional false, so the key counts as required even
        // though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("idNumber", false);
        pluginGeneratedSerialDescriptor.addElement("accountNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element uses the nullable(...) wrapper around the one StringSerializer, matching
        // the nullable decode and encode calls below.
        return new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        String phoneNumber = null;
        String email = null;
        String idNumber = null;
        String accountNumber = null;
        int seenFields = 0;
        boolean reading = true;
        // Here the non-end branch comes first, and -1 is handled in the final else.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Indices 0 to 3 map to bits 1, 2, 4 and 8; any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index == 0) {
                    // A field decoded as null still sets its bit, so presence and nullness are
                    // tracked apart. Example: phoneNumber null and email set give seenFields 1 | 2
                    // = 3.
                    phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, phoneNumber);
                    seenFields |= 1;
                } else if (index == 1) {
                    email = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, email);
                    seenFields |= 2;
                } else if (index == 2) {
                    idNumber = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, idNumber);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    accountNumber = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, accountNumber);
                    // accountNumber uses bit 8, so a body with all four elements gives seenFields
                    // 15.
                    seenFields |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Fields never seen reach the constructor as null with their bits clear, so a zero bit,
        // not a null value, marks absence.
        return new UpdatePaymentCredentialDto(seenFields, phoneNumber, email, idNumber, accountNumber);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdatePaymentCredentialDto updatePaymentCredentialDto = (UpdatePaymentCredentialDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(updatePaymentCredentialDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null fields are still written through encodeNullableSerializableElement; how a null
        // appears in the output is up to the encoder's format.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, updatePaymentCredentialDto.phoneNumber);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, updatePaymentCredentialDto.email);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, updatePaymentCredentialDto.idNumber);
        // Element 3 goes last, keeping the written order equal to the descriptor index order.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, updatePaymentCredentialDto.accountNumber);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
