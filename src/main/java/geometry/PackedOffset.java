package geometry;

/**
 * A boxed Compose Offset (androidx.compose.ui.geometry.Offset): x in the high 32 bits, y in the low
 * 32 bits of packedValue, as c_2.N packs them.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }
}
