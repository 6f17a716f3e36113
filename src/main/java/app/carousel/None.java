/*
 * The PromoDuration variant for no duration: every None equals every other, and all share one
 * fixed hash and the text None.
 */
package app.carousel;

public final class None extends PromoDuration {
    public static final None Instance = new None();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof None);
    }

    public final int hashCode() {
        return 1716464220;
    }

    public final String toString() {
        return "None";
    }
}
