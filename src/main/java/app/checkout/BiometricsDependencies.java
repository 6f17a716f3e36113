/*
 * Carries a profile repository and a biometrics manager for injection; the constructor null-checks
 * both arguments by name before storing either in its final field.
 */
package app.checkout;

import app.payments.ProfileRepository;
import app.calrator.gate.BiometricsManager;
import tp.AbstractUntypedDecoder;

public final class BiometricsDependencies {
    public final ProfileRepository profileRepository;
    public final BiometricsManager biometricsManager;

    public BiometricsDependencies(ProfileRepository profileRepository, BiometricsManager biometricsManager) {
        AbstractUntypedDecoder.checkNotNullParameter(profileRepository, "profileRepository");
        AbstractUntypedDecoder.checkNotNullParameter(biometricsManager, "biometricsManager");
        this.profileRepository = profileRepository;
        this.biometricsManager = biometricsManager;
    }
}
