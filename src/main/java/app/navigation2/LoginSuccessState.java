/*
 * Field-less singleton AuthState. Any LoginSuccessState equals any other, all share one constant
 * hash, and the text is LoginSuccess.
 */
package app.navigation2;

public final class LoginSuccessState implements AuthState {
    public static final LoginSuccessState INSTANCE = new LoginSuccessState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginSuccessState);
    }

    public final int hashCode() {
        return 828275689;
    }

    public final String toString() {
        return "LoginSuccess";
    }
}
