package util;

/**
 * Shrinker outline of enum unboxing: values(n) stands for an enum's values() array of n entries
 * and is used only for its length (javac switch maps size their ordinal tables with it).
 */
public final class Remember {
    private Remember() {
    }

    public static int[] values(int count) {
        return new int[count];
    }
}
