/*
 * Stateless result for a passed check, exposed as a shared instance. Any two instances are equal
 * and hash to one constant.
 */
package app.validation;

public final class SuccessResult extends ValidationResult {
    public static final SuccessResult instance = new SuccessResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessResult);
    }

    public int hashCode() {
        return -663503801;
    }

    public String toString() {
        return "Success";
    }
}
