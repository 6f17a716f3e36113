/*
 * kotlinx.serialization serializer for GemsTransferEnterOtpData. The static descriptor lists four
 * required elements at indices 0 to 3. serialize writes every element in that index order.
 * deserialize accepts the elements in any order and records which ones arrived in a bit mask,
 * leaving the all-present check to the data class's mask constructor.
 */
package app.verify;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GemsTransferEnterOtpDataSerializer implements GeneratedSerializer
{
    public static final GemsTransferEnterOtpDataSerializer INSTANCE = new GemsTransferEnterOtpDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices 0 to 3 must match the order of childSerializers and the index branches
        // in both deserialize and serialize.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.wallet.gemstransferenterotp.GemsTransferEnterOtpData", INSTANCE, 4);
        // Passing false marks each element as not optional, so the input must supply all four.
        serialClassDesc.addElement("enteredTransferAmount", false);
        serialClassDesc.addElement("finalTransferAmount", false);
        serialClassDesc.addElement("recipientEmail", false);
        serialClassDesc.addElement("userEmail", false);

        descriptor = serialClassDesc;
    }

    public KSerializer[] childSerializers() {
        // Two long serializers and two string serializers, in element index order.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // These defaults stand until the matching element is read. A missing element is caught by
        // the mask check in the constructor, not here.
        long enteredTransferAmount = 0L;
        long finalTransferAmount = 0L;
        String recipientEmail = null;
        String userEmail = null;
        boolean run = true;
        int i = 0;
        while (run) {
            // -1 means the structure has no more elements and ends the loop. Any index other than
            // -1 or 0 to 3 throws UnknownFieldException.
            int idx = input.decodeElementIndex(desc);
            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        if (idx != 2) {
                            if (idx == 3) {
                                userEmail = input.decodeStringElement(desc, 3);
                                // If an index repeats, the later value wins and its bit is already
                                // set.
                                i |= 8;
                                continue;
                            } else throw new UnknownFieldException(idx);
                        } else {
                            recipientEmail = input.decodeStringElement(desc, 2);
                            i |= 4;
                            continue;
                        }
                    } else {
                        finalTransferAmount = input.decodeLongElement(desc, 1);
                        i |= 2;
                        continue;
                    }
                } else {
                    enteredTransferAmount = input.decodeLongElement(desc, 0);
                    i |= 1;
                    continue;
                }
            } else {
                run = false;
            }
        }
        input.endStructure(desc);
        // When all four elements are decoded, i = 1 | 2 | 4 | 8 = 15 and the constructor accepts
        // it. Any gap leaves a bit clear and the constructor throws.
        return new GemsTransferEnterOtpData(i, enteredTransferAmount, finalTransferAmount, recipientEmail, userEmail);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        GemsTransferEnterOtpData self = (GemsTransferEnterOtpData) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(self, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // All four elements are always written, so output read back through deserialize yields the
        // full mask.
        output.encodeLongElement(desc, 0, self.enteredTransferAmount);
        output.encodeLongElement(desc, 1, self.finalTransferAmount);
        output.encodeStringElement(desc, 2, self.recipientEmail);
        output.encodeStringElement(desc, 3, self.userEmail);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        // Empty because the class has no type parameters.
        return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
    }
}
