/*
 * Stateless PageState singleton. equals holds for any Hidden object, and hashCode returns one
 * fixed constant.
 */
package app.earn;

public final class Hidden extends PageState {

    public static final Hidden INSTANCE = new Hidden();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Hidden) && true;
    }

    @Override
    public final int hashCode() {
        return -397406543;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
