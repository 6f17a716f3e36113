/*
 * A validation outcome for a blank field, with no state and one shared instance. Every instance
 * equals every other and all share one fixed hash.
 */
package app.validation;

public final class BlankField extends com.bumptech.glide.d_2 {
    public static final BlankField instance = new BlankField();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlankField)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1396481091;
    }

    @Override
    public final String toString() {
        return "BlankField";
    }
}
