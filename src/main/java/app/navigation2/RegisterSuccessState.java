/*
 * Field-less singleton AuthState. Any RegisterSuccessState equals any other, the hash is one fixed
 * constant, and the text is RegisterSuccess.
 */
package app.navigation2;

public final class RegisterSuccessState implements AuthState {
    public static final RegisterSuccessState INSTANCE = new RegisterSuccessState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RegisterSuccessState);
    }

    public final int hashCode() {
        return 1854706161;
    }

    public final String toString() {
        return "RegisterSuccess";
    }
}
