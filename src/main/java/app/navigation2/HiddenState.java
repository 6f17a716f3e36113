/*
 * Field-less singleton AuthState. Equality accepts any HiddenState, the hash is a fixed constant,
 * and the text is Hidden.
 */
package app.navigation2;

public final class HiddenState implements AuthState {
    public static final HiddenState INSTANCE = new HiddenState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HiddenState);
    }

    public final int hashCode() {
        return -1334034311;
    }

    public final String toString() {
        return "Hidden";
    }
}
