/*
 * Converts BillingInfoEntity to and from kotlinx.serialization encoders as a structure of six
 * string elements. A static block builds one shared INSTANCE and the descriptor that names the
 * elements in index order 0 to 5. serialize writes the fields in that order. deserialize reads
 * elements in whatever order the decoder reports them, records each in a bit mask and leaves the
 * missing-field check to the entity constructor.
 */
package app.billing;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import tp.AbstractUntypedDecoder;

public final class BillingInfoEntitySerializer implements GeneratedSerializer {
    /**
     * Shared by serialize, deserialize and the entity constructor's missing-field report; its
     * element indices must match the case numbers and encode indices below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final BillingInfoEntitySerializer INSTANCE;

    static {
        BillingInfoEntitySerializer billingInfoEntitySerializer = new BillingInfoEntitySerializer();
        INSTANCE = billingInfoEntitySerializer;
        // The serializer is created first because the descriptor takes it as an argument; 6 is the
        // element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.payments.ui.seamlesspaymentmain.entity.BillingInfoEntity", billingInfoEntitySerializer, 6);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberCountryCode", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberDialCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        // Each decoded element ORs in its own bit: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
        // Reading firstName, email and phoneNumber gives 1 | 4 | 8 = 13.
        int seenFields = 0;
        String firstName = null;
        String lastName = null;
        String email = null;
        String phoneNumber = null;
        String phoneNumberCountryCode = null;
        String phoneNumberDialCode = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                // A repeated element overwrites the earlier value; its bit is already set, so the
                // mask does not change.
                case 0:
                    firstName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    lastName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    phoneNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    phoneNumberCountryCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    phoneNumberDialCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seenFields |= 32;
                    break;
                // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the entity is built. Locals for fields that were never
        // read stay null, and the constructor's mask check rejects that case.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new BillingInfoEntity(seenFields, firstName, lastName, email, phoneNumber, phoneNumberCountryCode, phoneNumberDialCode);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the parameter checks, so an argument of another type fails with
        // ClassCastException first.
        BillingInfoEntity billingInfoEntity = (BillingInfoEntity) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(billingInfoEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All six elements are written in descriptor index order, matching the case numbers in
        // deserialize.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, billingInfoEntity.firstName);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, billingInfoEntity.lastName);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, billingInfoEntity.email);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, billingInfoEntity.phoneNumber);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, billingInfoEntity.phoneNumberCountryCode);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, billingInfoEntity.phoneNumberDialCode);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // BillingInfoEntity has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
