/*
 * Serializer for PaymentInstructionSerializable built on kotlinx.serialization. The static block
 * creates a single instance and one descriptor with four required elements: prompt,
 * displayStepNumbers, steps and note. serialize writes those elements in index order. deserialize
 * reads them by index in whatever order the decoder reports, records each one in a bitmask and
 * passes the mask to the checking constructor. Element order must stay the same across the
 * descriptor, childSerializers, serialize and deserialize.
 */
package app.wallet.ui;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import nu.AppContextProvider;
import tp.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PaymentInstructionSerializer implements GeneratedSerializer {
    public static final PaymentInstructionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentInstructionSerializer paymentInstructionSerializer = new PaymentInstructionSerializer();
        INSTANCE = paymentInstructionSerializer;
        // Capacity 4 matches the four addElement calls. The false flag on each one marks the
        // element as not optional, so a decode that lacks it is rejected by the constructor's mask
        // check.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.payment.paymentinstructions.PaymentInstructionSerializable", paymentInstructionSerializer, 4);
        desc.addElement("prompt", false);
        desc.addElement("displayStepNumbers", false);
        desc.addElement("steps", false);
        desc.addElement("note", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = PaymentInstructionSerializable.childSerializers;
        // prompt and note go through AppContextProvider.nullable, matching the nullable element
        // calls in serialize and deserialize. steps reuses
        // PaymentInstructionSerializable.childSerializers[2], so both classes share that instance.
        return new KSerializer[]{AppContextProvider.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, kSerializerArr[2], AppContextProvider.nullable(PaymentInstructionStepSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        KSerializer[] kSerializerArr = PaymentInstructionSerializable.childSerializers;
        // The result is not checked, so decoding always goes through the index loop below.
        beginStructure.decodeSequentially();
        List list = null;
        PaymentInstructionStepSerializable paymentInstructionStepSerializable = null;
        String str = null;
        int i = 0;
        boolean z2 = false;
        boolean z3 = true;
        // Each pass reads the next element index. -1 ends the loop; indices 0 to 3 store a value
        // and set bit 1, 2, 4 or 8 in i; any other index throws UnknownFieldException. Example:
        // reading prompt, steps, then note gives i = 1 | 4 | 8 = 13.
        while (z3) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                z3 = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in, so if an element repeats, the decoder decides
                // whether to merge with it or replace it.
                str = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                z2 = beginStructure.decodeBooleanElement(desc, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                list = (List) beginStructure.decodeSerializableElement(desc, 2, kSerializerArr[2], list);
                i |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                paymentInstructionStepSerializable = (PaymentInstructionStepSerializable) beginStructure.decodeNullableSerializableElement(desc, 3, PaymentInstructionStepSerializer.INSTANCE, paymentInstructionStepSerializable);
                i |= 8;
            }
        }
        // endStructure must follow the loop and come before the object is built, so the decoder
        // can finish the structure.
        beginStructure.endStructure(desc);
        // Fields left unread stay null or false, and the constructor rejects the result unless i
        // is 15.
        return new PaymentInstructionSerializable(i, str, z2, list, paymentInstructionStepSerializable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentInstructionSerializable paymentInstructionSerializable = (PaymentInstructionSerializable) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(paymentInstructionSerializable, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        PaymentInstructionSerializableCompanion paymentInstructionSerializableCompanion = PaymentInstructionSerializable.Companion;
        // Every element is written in index order, including a null prompt or note, matching the
        // four required fields that deserialize expects.
        beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, paymentInstructionSerializable.prompt);
        beginStructure.encodeBooleanElement(desc, 1, paymentInstructionSerializable.displayStepNumbers);
        beginStructure.encodeSerializableElement(desc, 2, PaymentInstructionSerializable.childSerializers[2], paymentInstructionSerializable.steps);
        beginStructure.encodeNullableSerializableElement(desc, 3, PaymentInstructionStepSerializer.INSTANCE, paymentInstructionSerializable.note);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return g1_2.b;
    }
}
