/*
 * Serializer for PaymentInstructionStepSerializable built on kotlinx.serialization, structured
 * like PaymentInstructionSerializer. The static block creates the single instance and a descriptor
 * with three required elements: name, value and isCopyEnabled. serialize writes them in that index
 * order. deserialize reads them by index, tracks which were seen in a bitmask and passes it to the
 * checking constructor. PaymentInstructionSerializer also uses INSTANCE for the note field and
 * when building the steps serializer.
 */
package app.wallet.ui;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import nu.AppContextProvider;
import tp.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PaymentInstructionStepSerializer implements GeneratedSerializer {
    public static final PaymentInstructionStepSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentInstructionStepSerializer paymentInstructionStepSerializer = new PaymentInstructionStepSerializer();
        INSTANCE = paymentInstructionStepSerializer;
        // The element count 3 must match the addElement calls below, and each element is marked
        // non-optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.payment.paymentinstructions.PaymentInstructionStepSerializable", paymentInstructionStepSerializer, 3);
        desc.addElement("name", false);
        desc.addElement("value", false);
        desc.addElement("isCopyEnabled", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // name is the only non-nullable string. value goes through AppContextProvider.nullable,
        // matching the nullable calls used for it when encoding and decoding.
        return new KSerializer[]{stringSerializer, AppContextProvider.nullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        String str = null;
        String str2 = null;
        int i = 0;
        boolean z = false;
        boolean z3 = true;
        // -1 ends the loop. Indices 0, 1 and 2 store name, value or isCopyEnabled and set bits 1,
        // 2 and 4; anything else throws UnknownFieldException. Example: name and isCopyEnabled
        // without value give i = 5, which the constructor rejects because 5 & 7 is not 7.
        while (z3) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                z3 = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(desc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z = beginStructure.decodeBooleanElement(desc, 2);
                i |= 4;
            }
        }
        // endStructure comes before construction. Fields left unread stay null or false and are
        // caught by the mask check.
        beginStructure.endStructure(desc);
        return new PaymentInstructionStepSerializable(i, str, str2, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PluginGeneratedSerialDescriptor descriptor2;
        CompositeEncoder beginStructure;
        PaymentInstructionStepSerializable paymentInstructionStepSerializable = (PaymentInstructionStepSerializable) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(paymentInstructionStepSerializable, "value");
        descriptor2 = descriptor;
        beginStructure = encoder.beginStructure(descriptor2);
        // name is written as a plain string, so it must be non-null. value may be null and goes
        // through the nullable element call.
        beginStructure.encodeStringElement(descriptor2, 0, paymentInstructionStepSerializable.name);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, paymentInstructionStepSerializable.value);
        beginStructure.encodeBooleanElement(descriptor2, 2, paymentInstructionStepSerializable.isCopyEnabled);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return g1_2.b;
    }
}
