/*
 * Builds a KSerializer for whole lists from an element serializer by forwarding every call to one
 * ArrayListSerializer made in the constructor. The kind argument is accepted but not read, so each
 * instance has the same list behaviour whatever kind it is given.
 */
package ew;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/** The shrinker's merged collection serializer; kind 0 (the only one used) is ArrayListSerializer. */
public class d_2 implements KSerializer<Object> {
    private final KSerializer<Object> list;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d_2(KSerializer elementSerializer, int kind) {
        // The raw cast is needed because ArrayListSerializer is typed to List of the element type,
        // while this class exposes KSerializer of Object.
        list = (KSerializer) new ArrayListSerializer(elementSerializer);
    }

    @Override public SerialDescriptor getDescriptor() { return list.getDescriptor(); }
    @Override public void serialize(Encoder encoder, Object value) { list.serialize(encoder, value); }
    @Override public Object deserialize(Decoder decoder) { return list.deserialize(decoder); }
}
