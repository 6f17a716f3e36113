package serialization.internal;

import kotlinx.serialization.KSerializer;

/** The shrinker's merged collection serializer under another name (kind 0: ArrayListSerializer). */
public final class CollectionSerializer extends ew.d_2 {
    @SuppressWarnings("rawtypes")
    public CollectionSerializer(KSerializer elementSerializer, int kind) { super(elementSerializer, kind); }
}
