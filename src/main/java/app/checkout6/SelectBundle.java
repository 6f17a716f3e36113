/*
 * Field-free e_2 subtype reached through the shared INSTANCE. equals accepts any SelectBundle and
 * hashCode is constant, so all instances count as equal.
 */
package app.checkout6;

public final class SelectBundle extends com.bumptech.glide.e_2 {
    public static final SelectBundle INSTANCE = new SelectBundle();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectBundle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1528874284;
    }

    public final String toString() {
        return "SelectBundle";
    }
}
