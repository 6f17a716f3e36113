/*
 * Answers whether an auth token exists by handing the caller's continuation to the injected auth
 * repository as a suspend call.
 */
package app.checkout;

import app.payments.AuthRepository;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;

public final class AuthCheckUseCase {
    public final AuthRepository authRepository;

    public AuthCheckUseCase(AuthRepository authRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final Object checkAuth(Continuation continuation) {
        // The app.payments type is cast to app.repository.AuthRepository; an instance of any other
        // type throws ClassCastException.
        return ((app.repository.AuthRepository) authRepository).hasAuthToken(continuation);
    }
}
