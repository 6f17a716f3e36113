/*
 * Converts FavoriteBundleEntity to and from a kotlinx.serialization structure of four required
 * strings: bundleId, bundleName, productId and productName at indices 0 to 3. The static block
 * creates the singleton and the descriptor whose element order defines those indices.
 * childSerializers, deserialize and serialize all share that order. deserialize reads elements in
 * any order, tracks them in a four-bit mask and leaves the completeness check to the entity's mask
 * constructor. serialize writes all four in index order.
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

public final class FavoriteBundleEntitySerializer implements GeneratedSerializer {
    public static final FavoriteBundleEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FavoriteBundleEntitySerializer favoriteBundleEntitySerializer = new FavoriteBundleEntitySerializer();
        INSTANCE = favoriteBundleEntitySerializer;
        // The count 4 must match the addElement calls. The fixed serial name stays the same if the
        // Java class moves.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.FavoriteBundleEntity", favoriteBundleEntitySerializer, 4);
        // Call order assigns indices, so inserting an element shifts every later index and must be
        // mirrored in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("bundleId", false);
        pluginGeneratedSerialDescriptor.addElement("bundleName", false);
        pluginGeneratedSerialDescriptor.addElement("productId", false);
        pluginGeneratedSerialDescriptor.addElement("productName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four string serializers, one per element in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        // One bit per decoded field
        int seen = 0;
        String bundleId = null;
        String bundleName = null;
        String productId = null;
        String productName = null;
        boolean decoding = true;
        while (decoding) {
            // -1 signals no more elements. A repeated index overwrites the earlier value, and its
            // bit is already set.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                bundleId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                bundleName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                productId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                productName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                // With all four read, seen is 1 | 2 | 4 | 8 = 15, the mask the constructor
                // demands.
                seen |= 8;
            } else {
                // Any value other than -1 and 0 to 3 is not in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // A mask short of 15 makes this constructor call fail instead of returning a partial
        // entity.
        return new FavoriteBundleEntity(seen, bundleId, bundleName, productId, productName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes all four strings unconditionally, so encoded output always satisfies the
        // decoder's mask.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ((FavoriteBundleEntity) value).bundleId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ((FavoriteBundleEntity) value).bundleName);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, ((FavoriteBundleEntity) value).productId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, ((FavoriteBundleEntity) value).productName);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
