package serializers;

import kotlinx.serialization.KSerializer;

/** The shrinker's merged collection serializer under another name (kind 0: ArrayListSerializer). */
public final class ArrayListSerializer extends ew.d_2 {
    @SuppressWarnings("rawtypes")
    public ArrayListSerializer(KSerializer elementSerializer, int kind) { super(elementSerializer, kind); }
}
