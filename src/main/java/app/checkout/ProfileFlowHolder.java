/*
 * Exposes the profile Flow held by the ProfileApi inside the stored repository.
 */
package app.checkout;

import runtime.Intrinsics;

public final class ProfileFlowHolder {
    public final app.payments.ProfileRepository repository;

    public ProfileFlowHolder(app.payments.ProfileRepository profileRepository) {
        Intrinsics.checkParameterNotNull(profileRepository, "profileRepository");
        this.repository = profileRepository;
    }

    /**
     * Casts the stored ProfileRepository to ProfileApi, so any other implementation throws
     * ClassCastException.
     */
    public final kotlinx.coroutines.flow.Flow<app.model.Profile> getProfileFlow() {
        return ((app.repository.ProfileApi) this.repository).repository.getFlow();
    }
}
