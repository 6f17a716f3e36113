/*
 * Converts RecipientTransferModel with kotlinx.serialization as ten ordered fields: id, alias,
 * productId, isDefault, recipientIdentifierUserInput, then five nullable strings ending with
 * contactType. The descriptor built once in the static block fixes the field names and index
 * order. childSerializers() lists one serializer per index in that order, and deserialize() reads
 * elements by those indexes. Writing is delegated to the model's write$Self$app_productionRelease
 * method between beginStructure and endStructure.
 */
package app.recipient.details;

import kotlinx.serialization.UnknownFieldException;

import com.seltavan.shop.ui.recipientdetails.container.RecipientTransferModel;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import nu.AppContextProvider;

import tp.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RecipientTransferModelSerializer implements GeneratedSerializer {
  public static final RecipientTransferModelSerializer instance = new RecipientTransferModelSerializer();

    static{
        // The count of 10 must match the addElement calls below, and their order fixes the index
        // each field has in deserialize(). The false argument marks a field as not optional, so
        // all ten are declared required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.recipientdetails.container.RecipientTransferModel", instance, 10);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("alias", false);
        serialDescriptor.addElement("productId", false);
        serialDescriptor.addElement("isDefault", false);
        serialDescriptor.addElement("recipientIdentifierUserInput", false);
        serialDescriptor.addElement("recipientIdentifierCountryCode", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("phone", false);
        serialDescriptor.addElement("phoneCountryCode", false);
        serialDescriptor.addElement("contactType", false);
        // This is the only assignment, because the declaration below has no initializer. The
        // instance field is initialized earlier in textual order, so a non-null instance was
        // passed to the descriptor above.
        descriptor = serialDescriptor;

    }
    public static  final PluginGeneratedSerialDescriptor descriptor ;

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves every string slot. The array order must match the descriptor
        // indexes: index 3 is the Boolean serializer, and indexes 5 to 9 are wrapped as nullable.
        KSerializer linkedServicesSerializer = StringSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{linkedServicesSerializer, linkedServicesSerializer, linkedServicesSerializer, booleanSerializer, linkedServicesSerializer, AppContextProvider.nullable(linkedServicesSerializer), AppContextProvider.nullable(linkedServicesSerializer), AppContextProvider.nullable(linkedServicesSerializer), AppContextProvider.nullable(linkedServicesSerializer), AppContextProvider.nullable(linkedServicesSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The loop below reads elements one index at a time whatever this call returns, so fields
        // may arrive in any order.
        compositeDecoder.decodeSequentially();
        String id = null;
        String alias = null;
        String productId = null;
        String userInput = null;
        String identifierCountryCode = null;
        String email = null;
        String phone = null;
        String phoneCountryCode = null;
        String contactType = null;
        // A bit mask of the fields read, where bit n is set when element n is decoded. For
        // example, reading only id, productId and isDefault gives 1 | 4 | 8 = 13. The mask is the
        // first constructor argument.
        int seenFields = 0;
        boolean reading = true;
        // These are the values kept when an element is absent from the input: false for isDefault
        // and null for every string.
        boolean isDefault = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    alias = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    productId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    isDefault = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    userInput = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    // The current value is passed as the previous one, so a repeated element
                    // replaces it. An encoded null decodes to null here instead of failing, which
                    // is the same for indexes 5 to 9.
                    identifierCountryCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, identifierCountryCode);
                    seenFields |= 32;
                    break;
                case 6:
                    email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, email);
                    seenFields |= 64;
                    break;
                case 7:
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, phone);
                    seenFields |= 128;
                    break;
                case 8:
                    phoneCountryCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, phoneCountryCode);
                    seenFields |= 256;
                    break;
                case 9:
                    contactType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, contactType);
                    seenFields |= 512;
                    break;
                default:
                    // An index outside 0 to 9 is an element the descriptor does not list, and
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the ten values in descriptor order and a final null
        // argument.
        return new RecipientTransferModel(seenFields, id, alias, productId, isDefault, userInput, identifierCountryCode, email, phone, phoneCountryCode, contactType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecipientTransferModel model = (RecipientTransferModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The value is cast before its null check, so a wrong type fails with ClassCastException
        // first. Null passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(model, "value");

        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        RecipientTransferModel.write$Self$app_productionRelease(model, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
