/*
 * Reads and writes FavoriteProductEntity as a structure of two required strings, productId at
 * index 0 and productName at index 1. The static block builds the singleton and the descriptor
 * whose element order fixes those indices for every other method here. deserialize accepts the
 * elements in any order and records each in a two-bit mask. It passes the mask to the entity's
 * mask constructor, which rejects input missing either string. serialize always writes both in
 * index order.
 */
package app.persistence.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FavoriteProductEntitySerializer implements GeneratedSerializer {
    public static final FavoriteProductEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FavoriteProductEntitySerializer favoriteProductEntitySerializer = new FavoriteProductEntitySerializer();
        INSTANCE = favoriteProductEntitySerializer;
        // 2 must equal the number of addElement calls below. The serial name is fixed and does not
        // track the Java class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.FavoriteProductEntity", favoriteProductEntitySerializer, 2);
        // false makes each element required.
        pluginGeneratedSerialDescriptor.addElement("productId", false);
        pluginGeneratedSerialDescriptor.addElement("productName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element order is productId, then productName.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        // Stays null until read; the seen mask, not these values, decides completeness.
        String productId = null;
        // One bit per decoded field
        int seen = 0;
        boolean decoding = true;
        String productName = null;
        while (decoding) {
            // -1 ends decoding. A repeated index overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                productId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                productName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else {
                // Anything other than -1, 0 or 1 has no element in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Full input gives seen = 3; a mask of 1 or 2 makes construction fail.
        return new FavoriteProductEntity(seen, productId, productName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both elements are always written, matching what deserialize requires.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ((FavoriteProductEntity) value).productId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ((FavoriteProductEntity) value).productName);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
