/*
 * Builds a KSerializer for maps from a key serializer and a value serializer. The descriptor,
 * serialize and deserialize calls all go to one LinkedHashMapSerializer made in the constructor,
 * and the kind argument is not read.
 */
package ew;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** The shrinker's merged map serializer; kind 1 (the only one used) is LinkedHashMapSerializer. */
public class h0_2 implements KSerializer<Object> {
    private final KSerializer<Object> map;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h0_2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        // Decoded maps come back as LinkedHashMap, so the entry order of the input is kept.
        map = (KSerializer) new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override public SerialDescriptor getDescriptor() { return map.getDescriptor(); }
    @Override public void serialize(Encoder encoder, Object value) { map.serialize(encoder, value); }
    @Override public Object deserialize(Decoder decoder) { return map.deserialize(decoder); }
}
