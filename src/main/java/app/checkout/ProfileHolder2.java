/*
 * Holds a null-checked ProfileRepository in a public final field and does nothing else.
 */
package app.checkout;

import runtime.Intrinsics;

public final class ProfileHolder2 {
    public final app.payments.ProfileRepository repository;

    public ProfileHolder2(app.payments.ProfileRepository profileRepository) {
        Intrinsics.checkParameterNotNull(profileRepository, "profileRepository");
        this.repository = profileRepository;
    }
}
