/*
 * Converts CdpBalanceDto to and from any kotlinx.serialization format through a five-element
 * descriptor. deserialize loops over element indices, stores each decoded value in a local and ORs
 * a bit into a mask. It then hands the mask to the CdpBalanceDto constructor, which throws unless
 * all five bits are set. serialize writes the same five elements in the same index order. The
 * static block creates INSTANCE and the descriptor once, and both directions share them.
 */
package app.network.dto;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import db.BigDecimalSerializer;

public final class CdpBalanceDtoSerializer implements GeneratedSerializer {
    public static final CdpBalanceDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match descriptor indices 0 to 4: amount, balance, currencySymbol,
        // countryCode, expiryInDays.
        return new KSerializer[]{BigDecimalSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result of decodeSequentially is ignored, so decoding always goes through the index
        // loop below.
        composite.decodeSequentially();
        BigDecimalSerializer amountSerializer = BigDecimalSerializer.INSTANCE;
        BigDecimal amount = null;
        String currencySymbol = null;
        String countryCode = null;
        int mask = 0;
        int expiryInDays = 0;
        long balance = 0L;
        boolean reading = true;
        while (reading) {
            // -1 is the end-of-structure marker that stops the loop; other indices may arrive in
            // any order, and the branches map each one to its field.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // The current local is passed as the previous value; a repeated key decodes
                    // again into the same local and sets the same bit, so the mask is unchanged.
                    amount = (BigDecimal) composite.decodeSerializableElement(desc, 0, amountSerializer, amount);
                    mask |= 1;
                } else if (index == 1) {
                    balance = composite.decodeLongElement(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    currencySymbol = composite.decodeStringElement(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    countryCode = composite.decodeStringElement(desc, 3);
                    mask |= 8;
                } else {
                    // Any index outside 0 to 4 throws UnknownFieldException instead of being
                    // skipped.
                    if (index != 4) throw new UnknownFieldException(index);
                    expiryInDays = composite.decodeIntElement(desc, 4);
                    mask |= 16;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        // Mask bits: amount 1, balance 2, currencySymbol 4, countryCode 8, expiryInDays 16; e.g.
        // all five read gives 31 and the constructor accepts it, while a missing balance gives 29
        // and it throws.
        return new CdpBalanceDto(mask, amount, balance, currencySymbol, countryCode, expiryInDays);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CdpBalanceDto value = (CdpBalanceDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Every element is written unconditionally, in index order, so no field is left out of the
        // output.
        composite.encodeSerializableElement(desc, 0, BigDecimalSerializer.INSTANCE, value.amount);
        composite.encodeLongElement(desc, 1, value.balance);
        composite.encodeStringElement(desc, 2, value.currencySymbol);
        composite.encodeStringElement(desc, 3, value.countryCode);
        composite.encodeIntElement(desc, 4, value.expiryInDays);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        CdpBalanceDtoSerializer serializer = new CdpBalanceDtoSerializer();
        INSTANCE = serializer;
        // The element names added below are the keys formats read and write, and the count 5 must
        // equal the number of addElement calls; false marks each element as not optional, matching
        // the constructor's demand for all five bits.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.CdpBalanceDto", serializer, 5);
        desc.addElement("amount", false);
        desc.addElement("balance", false);
        desc.addElement("currencySymbol", false);
        desc.addElement("countryCode", false);
        desc.addElement("expiryInDays", false);
        descriptor = desc;
    }
}
