package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.ProfileRepository;

/**
 * Holds one ProfileRepository in a final public field; the constructor checks it for null before
 * storing it.
 */
public final class ProfileRepositoryHolder2 {
    public final ProfileRepository profileRepository;

    public ProfileRepositoryHolder2(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }
}
