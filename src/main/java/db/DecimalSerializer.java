/*
 * Every member forwards to BigDecimalSerializer.INSTANCE, so values written by either serializer
 * read back with the other.
 */
package db;

import java.math.BigDecimal;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The BigDecimal serializer under the name some serializers use; it delegates to BigDecimalSerializer.
 */
public final class DecimalSerializer implements KSerializer<BigDecimal> {
    public static final DecimalSerializer instance = new DecimalSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Shares the descriptor, so both serializers report the same serial name and primitive
        // kind.
        return BigDecimalSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        return BigDecimalSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, BigDecimal value) {
        BigDecimalSerializer.INSTANCE.serialize(encoder, value);
    }
}
