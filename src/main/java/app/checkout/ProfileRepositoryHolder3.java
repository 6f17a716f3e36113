/*
 * Holds one ProfileRepository in a public final field, checked with checkParameterNotNull before
 * the constructor stores it.
 */
package app.checkout;

import app.payments.ProfileRepository;
import tp.AbstractUntypedDecoder;

public final class ProfileRepositoryHolder3 {
    public final ProfileRepository profileRepository;

    public ProfileRepositoryHolder3(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }
}
