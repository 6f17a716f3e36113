package e1;

/** Compose Size's members over its packed value: width in the high 32 bits, height in the low. */
public final class SizeUtils {
    private SizeUtils() {}

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 4294967295L));
    }
}
