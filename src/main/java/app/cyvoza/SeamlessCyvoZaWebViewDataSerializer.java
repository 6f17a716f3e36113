/*
 * Converts SeamlessCyvoZaWebViewData to and from kotlinx.serialization encoders, using one shared
 * instance and one descriptor that are both set up in the static block. Decoding loops over field
 * indices until the decoder reports -1, collecting each value and setting a bit per field, then
 * passes everything to the data class constructor. Encoding leaves the field writes to the data
 * class itself.
 */
package app.cyvoza;

import kotlinx.serialization.UnknownFieldException;

import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.Intrinsics;

/**
 * Serializer for SeamlessCyvoZaWebViewData with three string fields, indexed 0 to 2 in
 * declaration order.
 */
public final class SeamlessCyvoZaWebViewDataSerializer implements GeneratedSerializer<SeamlessCyvoZaWebViewData> {
    /**
     * Single shared serializer, also passed to the descriptor when the descriptor is built.
     */
    public static final SeamlessCyvoZaWebViewDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // No type-argument serializers: the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SeamlessCyvoZaWebViewDataSerializer seamlessCyvoZaWebViewDataSerializer = new SeamlessCyvoZaWebViewDataSerializer();
        INSTANCE = seamlessCyvoZaWebViewDataSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData", seamlessCyvoZaWebViewDataSerializer, 3);
        // Passing false marks each element as not optional; the order of these calls fixes the
        // indices 0, 1 and 2 that deserialize switches on.
        serialDescriptor.addElement("authorizationUrl", false);
        serialDescriptor.addElement("channelId", false);
        serialDescriptor.addElement("productBundleId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order, index 0 to 2; the third serializer goes through an
        // extra call, unlike the first two.
        return new KSerializer[]{stringSerializer, stringSerializer, nu.f0_2.U(stringSerializer)};
    }

    @Override
    public SeamlessCyvoZaWebViewData deserialize(Decoder decoder) {
        Intrinsics.s0(decoder, "decoder");
        CompositeDecoder compositeDecoder = decoder.c(descriptor);
        compositeDecoder.P();
        String authorizationUrl = null;
        String channelId = null;
        String productBundleId = null;
        // Bit mask of the fields that were present in the input
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.O(descriptor);
            // -1 marks the end of the input's fields, matching kotlinx.serialization's
            // DECODE_DONE.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                authorizationUrl = compositeDecoder.J(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                channelId = compositeDecoder.J(descriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                // Unlike the first two reads, this one is given the serializer and the value read
                // so far, which is null unless the field occurred earlier.
                productBundleId = (String) compositeDecoder.U(descriptor, 2, StringSerializer.INSTANCE, productBundleId);
                seenFields |= 4;
            } else {
                // Any other index aborts decoding with UnknownFieldException before any object is
                // built.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.b(descriptor);
        // Missing fields stay null with their bit clear: input holding only authorizationUrl and
        // productBundleId gives 1 | 4 = 5 and a null channelId.
        return new SeamlessCyvoZaWebViewData(seenFields, authorizationUrl, channelId, productBundleId, null);
    }

    @Override
    public void serialize(Encoder encoder, SeamlessCyvoZaWebViewData value) {
        Intrinsics.s0(encoder, "encoder");
        Intrinsics.s0(value, "value");
        CompositeEncoder compositeEncoder = encoder.c(descriptor);
        // Field writing lives in the data class's own method, which receives the shared
        // descriptor.
        SeamlessCyvoZaWebViewData.write$Self$app_productionRelease(value, compositeEncoder, descriptor);
        compositeEncoder.b(descriptor);
    }
}
