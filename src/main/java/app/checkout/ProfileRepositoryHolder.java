/*
 * Holds one ProfileRepository in a final public field, set once by the constructor after
 * checkParameterNotNull has been called on it.
 */
package app.checkout;

import app.payments.ProfileRepository;
import tp.AbstractUntypedDecoder;

public final class ProfileRepositoryHolder {
    public final ProfileRepository profileRepository;

    public ProfileRepositoryHolder(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }
}
