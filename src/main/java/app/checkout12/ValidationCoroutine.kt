package app.checkout12

import app.model.Profile
import com.seltavan.domain.model.EmailValidationInputType

internal suspend fun ProductBundleViewModel.validateRecipient(profile: Profile?) {
    // Read on each call, so it reflects the current request and is null without one.
    val getType = { pendingRequest?.validationInputType }

    // A loaded recipient wins; the profile email is only checked when none was found.
    val recipient = recipientLoader.fetchRecipient(pendingRequest!!.productId!!)
    // Returns early, so the profile email check only runs when no recipient was loaded.
    if (recipient != null) {
        if (recipientIdentifierFieldStateHelper.isPhoneNumberType()) setRecipientPhone(recipient)
        recipientState.value = true
        return
    }

    // Without a recipient, validate the profile email when the product expects an email identifier.
    if (recipientIdentifierFieldStateHelper.isPhoneNumberType() && isSubmitting && getType() == EmailValidationInputType) {
        // Throws if profile is null; isSubmitting is set only when resultState saw a non-null
        // profile.
        recipientIdentifierFieldStateHelper.validate(profile!!.recipientEmail)
    }
}
