/*
 * Stateless failure reason with one shared instance. Equals accepts any instance of this class,
 * and the constant hashCode keeps hashing consistent with that.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidUsernameFailure extends FailReason {
    public static final InvalidUsernameFailure instance = new InvalidUsernameFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidUsernameFailure);
    }

    public int hashCode() {
        return 2128388758;
    }

    public String toString() {
        return "InvalidUsername";
    }
}
