package serialization.internal;

import kotlinx.serialization.KSerializer;

/** The shrinker's merged map serializer under another name (kind 1: LinkedHashMapSerializer). */
public final class KeyValueSerializer extends ew.h0_2 {
    @SuppressWarnings("rawtypes")
    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) { super(keySerializer, valueSerializer, kind); }
}
