/*
 * Keeps a ProfileRepository for later use, rejecting a null one in the constructor before storing
 * it in a public final field.
 */
package app.checkout;

import app.payments.ProfileRepository;
import tp.AbstractUntypedDecoder;

public final class ProfileUseCase {
    public final ProfileRepository profileRepository;

    public ProfileUseCase(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }
}
