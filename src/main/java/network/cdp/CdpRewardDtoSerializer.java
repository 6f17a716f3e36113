/*
 * Converts CdpRewardDto to and from any kotlinx.serialization format. A static block creates the
 * singleton and a descriptor with four required elements in a fixed index order. serialize writes
 * the elements by those indices. deserialize reads them back in whatever order the decoder yields
 * and records in a bitmask which indices arrived. The CdpRewardDto constructor then checks that
 * mask, and it also uses this descriptor to report missing fields.
 */
package network.cdp;

import java.math.BigDecimal;

import db.BigDecimalSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CdpRewardDtoSerializer implements GeneratedSerializer {
    public static final CdpRewardDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CdpRewardDtoSerializer cdpRewardDtoSerializer = new CdpRewardDtoSerializer();
        INSTANCE = cdpRewardDtoSerializer;
        // The element count 4 must match the addElement calls below. Each false marks an element
        // as not optional, which is why the DTO has no defaults.
        PluginGeneratedSerialDescriptor baseCdpRewardDtoAdapter = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.cdp.GetCdpRewardDto", cdpRewardDtoSerializer, 4);
        // The order of these calls fixes indices 0 to 3, which childSerializers, serialize and
        // deserialize all rely on; reordering them would mismatch those methods.
        baseCdpRewardDtoAdapter.addElement("amount", false);
        baseCdpRewardDtoAdapter.addElement("discountPointsEarned", false);
        baseCdpRewardDtoAdapter.addElement("fiatAmount", false);
        baseCdpRewardDtoAdapter.addElement("fiatAmountCurrencyCode", false);
        descriptor = baseCdpRewardDtoAdapter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This array is index-aligned with the descriptor. The last two serializers are wrapped as
        // nullable, so those elements may be present with a null value.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The return value is ignored, so the indexed loop below always runs, even when the
        // decoder could supply elements sequentially.
        beginStructure.decodeSequentially();
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        String currencyCode = null;
        BigDecimal fiatAmount = null;
        // These defaults only hold until an element is read. An element that is never read leaves
        // its bit clear, and the constructor then throws.
        long amount = 0;
        int seen = 0;
        boolean discountPointsEarned = false;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop, and any index above 3 raises UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    amount = beginStructure.decodeLongElement(descriptor2, 0);
                    // For example, reading amount, then fiatAmount, then the end gives seen = 1 |
                    // 4 = 5, which the constructor rejects.
                    seen |= 1;
                } else if (index == 1) {
                    discountPointsEarned = beginStructure.decodeBooleanElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The earlier fiatAmount is passed in as the previous value. The bit is set
                    // even when null was decoded, because presence, not a non-null value, is what
                    // the constructor requires.
                    fiatAmount = (BigDecimal) beginStructure.decodeNullableSerializableElement(descriptor2, 2, bigDecimalSerializer, fiatAmount);
                    seen |= 4;
                } else if (index == 3) {
                    currencyCode = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, currencyCode);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs after the loop, so the decoder finishes the enclosing structure before
        // the object is built.
        beginStructure.endStructure(descriptor2);
        // The seen mask is validated inside the constructor, not here.
        return new CdpRewardDto(seen, amount, discountPointsEarned, fiatAmount, currencyCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null check, so a value of the wrong type fails with
        // ClassCastException first.
        CdpRewardDto cdpRewardDto = (CdpRewardDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cdpRewardDto, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeLongElement(descriptor2, 0, cdpRewardDto.amount);
        beginStructure.encodeBooleanElement(descriptor2, 1, cdpRewardDto.discountPointsEarned);
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // Nullable fields use the nullable encode variant, so a null value is written instead of
        // rejected.
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, bigDecimalSerializer, cdpRewardDto.fiatAmount);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, cdpRewardDto.fiatAmountCurrencyCode);
        beginStructure.endStructure(descriptor2);
    }
}
