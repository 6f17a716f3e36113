/*
 * Encodes and decodes GemsConfirmTransferData as a structure of six elements, indices 0 to 5:
 * recipientEmail, initials, imageKey, enteredTransferAmount, finalTransferAmount,
 * remainingBalance. The static block builds the single INSTANCE and the descriptor that names
 * those elements. serialize writes the elements in index order. deserialize accepts them in any
 * order, records each one in a bitmask and leaves the completeness check to the model's mask
 * constructor.
 */
package app.gems.transfer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GemsConfirmTransferDataSerializer implements GeneratedSerializer {

    public static final GemsConfirmTransferDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // There is one serializer per element, with slot i serving element i: strings in slots 0
        // to 2 and longs in slots 3 to 5. Slot 2 is the imageKey slot, which serialize and
        // deserialize handle with the nullable element calls.
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = nu.f0_2.U(stringSerializer);

        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[3] = longSerializer;
        serializers[4] = longSerializer;
        serializers[5] = longSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GemsConfirmTransferDataSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        // Bit i is set once element i has been read; any element not present keeps these defaults
        // (null or 0).
        int bitMask = 0;
        String recipientEmail = null;
        String initials = null;
        String imageKey = null;
        long enteredTransferAmount = 0L;
        long finalTransferAmount = 0L;
        long remainingBalance = 0L;

        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order, and -1 marks the end of the structure.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated element simply overwrites the earlier value, and its bit is
                    // already set.
                    recipientEmail = input.decodeStringElement(descriptor, 0);
                    bitMask = bitMask | 1;
                    break;
                case 1:
                    initials = input.decodeStringElement(descriptor, 1);
                    bitMask = bitMask | 2;
                    break;
                case 2:
                    // imageKey may be null, and the current value is passed as the previous one
                    // for the decoder to use.
                    imageKey = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageKey);
                    bitMask = bitMask | 4;
                    break;
                case 3:
                    enteredTransferAmount = input.decodeLongElement(descriptor, 3);
                    bitMask = bitMask | 8;
                    break;
                case 4:
                    finalTransferAmount = input.decodeLongElement(descriptor, 4);
                    bitMask = bitMask | 16;
                    break;
                case 5:
                    remainingBalance = input.decodeLongElement(descriptor, 5);
                    bitMask = bitMask | 32;
                    break;
                // Any index outside 0 to 5 aborts decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built, so a missing element is only caught
        // by the constructor afterwards. For example, input holding only the email and initials
        // gives bitMask 3.
        input.endStructure(descriptor);
        return new GemsConfirmTransferData(
            bitMask,
            recipientEmail,
            initials,
            imageKey,
            enteredTransferAmount,
            finalTransferAmount,
            remainingBalance
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GemsConfirmTransferData data = (GemsConfirmTransferData) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(data, "value");
        
        PluginGeneratedSerialDescriptor descriptor = GemsConfirmTransferDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements are written strictly in index order 0 to 5, matching the descriptor.
        output.encodeStringElement(descriptor, 0, data.recipientEmail);
        output.encodeStringElement(descriptor, 1, data.initials);
        // The nullable call lets a null imageKey be encoded rather than rejected.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.imageKey);

        output.encodeLongElement(descriptor, 3, data.enteredTransferAmount);
        output.encodeLongElement(descriptor, 4, data.finalTransferAmount);
        output.encodeLongElement(descriptor, 5, data.remainingBalance);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return serializers.EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is created first because the descriptor constructor takes it as an argument.
        INSTANCE = new GemsConfirmTransferDataSerializer();

        // The element count 6 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.seltavan.shop.ui.wallet.gemstransferform.GemsConfirmTransferData",
            INSTANCE, 
            6
        );
        
        // false marks each element as not optional, in line with the 63 mask the model's
        // constructor requires.
        serialDescriptor.addElement("recipientEmail", false);
        serialDescriptor.addElement("initials", false);
        serialDescriptor.addElement("imageKey", false);
        serialDescriptor.addElement("enteredTransferAmount", false);
        serialDescriptor.addElement("finalTransferAmount", false);
        serialDescriptor.addElement("remainingBalance", false);
        
        descriptor = serialDescriptor;
    }
}
