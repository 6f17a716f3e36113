/*
 * Converts BillingInfoDto to and from kotlinx.serialization formats as a structure of six string
 * elements: first name, last name, email, phone number, phone country code and phone dial code.
 * One descriptor, built in the static initializer, fixes each element's name and index. serialize
 * writes by those indices and deserialize reads by them. Reading accepts elements in any order and
 * records which ones arrived in a bit mask, which is handed to the BillingInfoDto constructor
 * together with the values.
 */
package app.auth;

import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BillingInfoDtoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the descriptor below is created with it as its serializer.
     */
    public static final BillingInfoDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BillingInfoDtoSerializer billingInfoDtoSerializer = new BillingInfoDtoSerializer();
        INSTANCE = billingInfoDtoSerializer;
        // The element count 6 must equal the number of addElement calls that follow, and the order
        // of those calls assigns indices 0 to 5; the false argument marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto", billingInfoDtoSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberCountryCode", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberDialCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor index order; all six are strings, so the same
        // StringSerializer fills every slot.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The answer from decodeSequentially is not used, so decoding always goes through the
        // index loop below, whatever the format supports.
        compositeDecoder.decodeSequentially();
        String firstName = null;
        String lastName = null;
        String email = null;
        String phoneNumber = null;
        String phoneNumberCountryCode = null;
        String phoneNumberDialCode = null;
        boolean reading = true;
        // Bit i is set when element i is read; for example, input with only firstName and email
        // gives 1 | 4 = 5, and input with all six gives 63. Fields that are never read stay null.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, returned when the structure has no more
                // elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    firstName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    lastName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    phoneNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    phoneNumberCountryCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    phoneNumberDialCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 32;
                    break;
                // Any other index, outside 0 to 5 and not -1, stops decoding with an
                // UnknownFieldException that carries that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes first, followed by the six values in descriptor index order.
        return new BillingInfoDto(seenMask, firstName, lastName, email, phoneNumber, phoneNumberCountryCode, phoneNumberDialCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so an object of another type fails with
        // ClassCastException; a null passes the cast and is then checked under the name value.
        BillingInfoDto billingInfoDto = (BillingInfoDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(billingInfoDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order 0 to 5 with the indices the descriptor assigned,
        // which the reading loop relies on to map each index back to its field.
        compositeEncoder.encodeStringElement(0, billingInfoDto.firstName, pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(1, billingInfoDto.lastName, pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(2, billingInfoDto.email, pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(3, billingInfoDto.phoneNumber, pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(4, billingInfoDto.phoneNumberCountryCode, pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(5, billingInfoDto.phoneNumberDialCode, pluginGeneratedSerialDescriptor);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }
}
