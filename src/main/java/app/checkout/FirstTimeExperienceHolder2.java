/*
 * Holds a FirstTimeWelcomeChecker for the checkout code. The argument goes through
 * checkParameterNotNull before it is stored in the public final field.
 */
package app.checkout;

import runtime.Intrinsics;

public final class FirstTimeExperienceHolder2 {
    public final app.repository.FirstTimeWelcomeChecker repository;

    public FirstTimeExperienceHolder2(app.repository.FirstTimeWelcomeChecker firstTimeExperienceRepository) {
        Intrinsics.checkParameterNotNull(firstTimeExperienceRepository, "firstTimeExperienceRepository");
        this.repository = firstTimeExperienceRepository;
    }
}
