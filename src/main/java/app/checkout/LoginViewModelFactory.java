/*
 * Keeps five collaborators in public final fields: an auth repository, a biometrics manager, a
 * login tracker, a language updater and a ProfileUpdateUseCase. Every argument is null-checked
 * before any field is assigned.
 */
package app.checkout;

import app.payments.AuthRepository;
import app.calrator.gate.BiometricsManager;
import app.analytics3.LogInTracker;
import app.profile2.ProfileUpdateUseCase;
import tp.AbstractUntypedDecoder;

public final class LoginViewModelFactory {
    public final AuthRepository authRepository;
    public final BiometricsManager biometricsManager;
    public final ProfileUpdateUseCase loginOrRegisterSuccessActionHelper;
    public final LogInTracker loginEventUseCase;
    public final LanguageUpdater setLanguageUseCase;

    /**
     * Parameter order differs from field order. The language updater comes fourth and the
     * ProfileUpdateUseCase, stored as loginOrRegisterSuccessActionHelper, comes last, so
     * positional callers must follow this signature.
     */
    public LoginViewModelFactory(AuthRepository authRepository, BiometricsManager biometricsManager, LogInTracker loginEventUseCase, LanguageUpdater setLanguageUseCase, ProfileUpdateUseCase loginOrRegisterSuccessActionHelper) {
        AbstractUntypedDecoder.checkParameterNotNull(authRepository, "authRepository");
        AbstractUntypedDecoder.checkParameterNotNull(biometricsManager, "biometricsManager");
        AbstractUntypedDecoder.checkParameterNotNull(loginEventUseCase, "loginEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(setLanguageUseCase, "setLanguageUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(loginOrRegisterSuccessActionHelper, "loginOrRegisterSuccessActionHelper");
        this.authRepository = authRepository;
        this.biometricsManager = biometricsManager;
        this.loginEventUseCase = loginEventUseCase;
        this.setLanguageUseCase = setLanguageUseCase;
        this.loginOrRegisterSuccessActionHelper = loginOrRegisterSuccessActionHelper;
    }
}
