package checkout;

import app.model.ProductBundle;
import app.model.Profile;
import app.verification.AuthStep;

/** The product bundle view models' promoRulesHelper; see ProductRequirementResolver. */
public interface RequirementResolver {
    AuthStep resolveRequirement(ProductBundle productBundle, Profile profile, boolean skipVerification);
}
