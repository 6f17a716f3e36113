/*
 * Maps a bundle's promo rules and the user's profile to the next authentication step, or to null
 * when nothing is required. The rules list is first reduced to one requirement: full verification,
 * sign-in, or verification of a single contact channel. That requirement is then checked against
 * the profile's phone number and email-verified flag to pick which step is still missing.
 */
package checkout;

import androidx.datastore.preferences.protobuf.q1_2;

import app.model.ContactChannel;
import app.model.Profile;
import app.model.Promo2;
import app.model.ProductBundle;
import app.model.RequiresFullVerification;
import app.model.RequiresSignIn;
import app.model.RequiresVerification;
import app.model.VerificationMethod;

import app.verification.AuthStep;
import app.verification.EmailVerification;
import app.verification.FullVerification;
import app.verification.PhoneVerification;
import app.verification.SignIn;

import collections.DescriptionBase;

import java.util.List;
import java.util.Objects;

import text.StringInspection;

/**
 * Resolves the {@link AuthStep} a user has to complete for a product bundle's promo rules.
 */
public final class ProductRequirementResolver implements RequirementResolver {

    public AuthStep resolveRequirement(
        ProductBundle productBundle,
        Profile profile,
        boolean skipVerification
    ) {
        RequiresFullVerification fullVerificationRequirement = RequiresFullVerification.INSTANCE;
        RequiresSignIn signInRequirement = RequiresSignIn.INSTANCE;
        Object requirement = null;
        // With no promo, or a promo without rules, requirement stays null and the method returns
        // null.
        Promo2 promo = productBundle.promo;

        if (promo != null) {
            List promoRules = promo.promoRules;

            if (promoRules != null) {
                List list = DescriptionBase.listOf(new VerificationMethod[]{VerificationMethod.VerifiedPhone, VerificationMethod.VerifiedEmail, VerificationMethod.SignedIn});
                List phoneAndEmail = DescriptionBase.listOf(new VerificationMethod[]{VerificationMethod.VerifiedPhone, VerificationMethod.VerifiedEmail});
                List phoneRequirement = DescriptionBase.listOf(new VerificationMethod[]{VerificationMethod.SignedIn, VerificationMethod.VerifiedEmail});
                List emailRequirement = DescriptionBase.listOf(new VerificationMethod[]{VerificationMethod.SignedIn, VerificationMethod.VerifiedEmail});

                // Any rules list holding both VerifiedPhone and VerifiedEmail needs full
                // verification. A list made of exactly SignedIn needs only sign-in.
                if (!promoRules.containsAll(list) && !promoRules.containsAll(phoneAndEmail)) {
                    if (promoRules.size() != 1 || !promoRules.contains(VerificationMethod.SignedIn)) {
                        // SignedIn with VerifiedEmail, or VerifiedEmail alone, asks for email
                        // verification. VerifiedPhone without VerifiedEmail asks for phone
                        // verification. An empty list leaves no requirement.
                        if (promoRules.containsAll(emailRequirement)) {
                            requirement = new RequiresVerification(ContactChannel.EMAIL);
                        } else if (promoRules.containsAll(phoneRequirement)) {
                            requirement = new RequiresVerification(ContactChannel.PHONE);
                        } else {
                            if (promoRules.contains(VerificationMethod.VerifiedEmail)) {
                                requirement = new RequiresVerification(ContactChannel.EMAIL);
                            } else {
                                if (promoRules.contains(VerificationMethod.VerifiedPhone)) {
                                    requirement = new RequiresVerification(ContactChannel.PHONE);
                                }
                            }
                        }
                    } else {
                        requirement = signInRequirement;
                    }
                } else {
                    requirement = fullVerificationRequirement;
                }
            }
        }

        // This applies only when a requirement exists. Without a profile, or when skipVerification
        // is set, the user is sent to SignIn instead of any verification step.
        if (requirement != null) {
            if (profile != null && !skipVerification) {
                // 0 when the profile has a non-blank phone number, 1 otherwise
                int count = profile.phone != null && !StringInspection.isBlank(profile.phone) ? 0 : 1;
                boolean emailVerified = profile.isEmailVerified();

                // Full verification returns whichever part is missing. Both missing gives
                // FullVerification, an unverified email alone gives EmailVerification, a missing
                // phone alone gives PhoneVerification, and null is returned once both are in
                // place.
                if (Objects.equals(requirement, fullVerificationRequirement)) {
                    if (count == 0 || emailVerified) {
                        if (count == 0) {
                            if (!emailVerified) {
                                return EmailVerification.INSTANCE;
                            }

                            return null;
                        }

                        return PhoneVerification.INSTANCE;
                    }

                    return FullVerification.INSTANCE;
                }

                if (requirement instanceof RequiresVerification) {
                    // Ordinal 0 is served by the phone check and ordinal 1 by the email check, so
                    // this relies on the order of the contact-channel constants.
                    switch (((RequiresVerification) requirement).promoVerificationType.ordinal()) {
                        case 0:
                            if (count != 0) {//if there's NO phone...
                                return PhoneVerification.INSTANCE;
                            }

                            return null;
                        case 1:
                            if (!emailVerified) {
                                return EmailVerification.INSTANCE;
                            }

                            return null;
                        default:

                            throw new q1_2(0, 0);
                    }
                }

                // An existing profile already satisfies a sign-in requirement.
                if (Objects.equals(requirement, signInRequirement)) {
                    return null;
                }

                // Reached only by a requirement of a type not handled above.
                throw new q1_2(0, 0);
            }

            return SignIn.INSTANCE;
        }

        return null;
    }
}
