/*
 * Holds one AuthRepository in a final public field, set once by the constructor after
 * checkParameterNotNull has been called on it.
 */
package app.checkout;

import app.payments.AuthRepository;
import tp.AbstractUntypedDecoder;

public final class AuthRepositoryHolder {
    public final AuthRepository authRepository;

    public AuthRepositoryHolder(AuthRepository authRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
