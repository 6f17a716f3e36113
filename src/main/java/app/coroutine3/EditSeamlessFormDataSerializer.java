/*
 * kotlinx GeneratedSerializer for EditSeamlessFormData. A static block builds one shared instance
 * and a descriptor naming five required elements in a fixed order; that order gives each field its
 * element index. serialize writes the fields at indices 0 to 4. deserialize reads elements in
 * whatever order the decoder reports, marking each read in a bit mask that the data class's masked
 * constructor checks before the object is built.
 */
package app.coroutine3;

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
import kotlinx.serialization.internal.StringSerializer;

public final class EditSeamlessFormDataSerializer implements GeneratedSerializer {
    public static final EditSeamlessFormDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes the serializer;
        // the 5 passed there is the element count and must match the number of addElement calls.
        EditSeamlessFormDataSerializer seamlessFormDataSerializer = new EditSeamlessFormDataSerializer();
        INSTANCE = seamlessFormDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.payments.ui.seamlesskudabankform.edit.EditSeamlessFormData", seamlessFormDataSerializer, 5);
        // Element index follows call order, from paymentMethodName at 0 to
        // defaultPaymentCredential at 4, and false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("paymentMethodName", false);
        pluginGeneratedSerialDescriptor.addElement("credentialId", false);
        pluginGeneratedSerialDescriptor.addElement("paymentChannelId", false);
        pluginGeneratedSerialDescriptor.addElement("paymentMethodTypeId", false);
        pluginGeneratedSerialDescriptor.addElement("defaultPaymentCredential", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must list serializers in element-index order: four strings, then the boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its answer is not used; elements are always read through the index loop below.
        compositeDecoder.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Bit n of i is set once element n has been read.
        int i = 0;
        boolean flag = false;
        for (boolean flag1 = true; flag1;) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any other value selects one
            // field.
            int k = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (k != -1) {
                switch (k) {
                    case 0:
                        // If the decoder reports an index twice, the later value overwrites the
                        // earlier one and the bit stays set.
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;

                    case 1:
                        str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;

                    case 2:
                        str3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;

                    case 3:
                        str4 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;

                    case 4:
                        flag = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        i |= 0x10;
                        break;

                    default:
                        // An index outside 0 to 4 aborts decoding instead of skipping the element.
                        throw new UnknownFieldException(k);
                }
                continue;
            }
            flag1 = false;
        }

        // Missing fields are not detected here; the masked constructor compares i with 31 and
        // fails if any bit is clear.
        compositeDecoder.endStructure(serialDescriptor);
        return new EditSeamlessFormData(i, str, str2, str3, str4, flag);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not an EditSeamlessFormData fails here with a ClassCastException.
        EditSeamlessFormData editSeamlessFormData = (EditSeamlessFormData) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(editSeamlessFormData, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All five fields are written every time, in descriptor index order, since none is
        // optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, editSeamlessFormData.paymentMethodName);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, editSeamlessFormData.credentialId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, editSeamlessFormData.paymentChannelId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, editSeamlessFormData.paymentMethodTypeId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, editSeamlessFormData.defaultPaymentCredential);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // EditSeamlessFormData has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
