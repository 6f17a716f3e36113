/*
 * A stateless DeleteButtonState for a hidden delete button; every Hidden instance compares equal
 * and shares one fixed hash code.
 */
package account;

public final class Hidden extends DeleteButtonState {

    public static final Hidden instance = new Hidden();

    public Hidden() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Hidden);
    }

    @Override
    public final int hashCode() {
        return 653817444;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
