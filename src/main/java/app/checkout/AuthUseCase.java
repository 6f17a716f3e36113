/*
 * Holds an AuthRepository for later use, rejecting a null one at construction through
 * checkParameterNotNull before storing it.
 */
package app.checkout;

import app.payments.AuthRepository;
import tp.AbstractUntypedDecoder;

public final class AuthUseCase {
    public final AuthRepository authRepository;

    public AuthUseCase(AuthRepository authRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
