package app.checkout9

import app.model.AuthType
import app.model.PhoneVerificationStatus
import app.model.Profile
import app.model.ThreeDSecureDto
import network.profile.dto.OrderResponse

/**
 * The customer profile of the accounts endpoints as the app's model. Statuses are matched by
 * their wire names; providers the app does not know are dropped.
 */
fun OrderResponse.toCheckoutModel(): Profile = Profile(
    id,
    email.orEmpty(),
    ThreeDSecureDto.entries.firstOrNull { it.name.equals(emailVerificationStatus, ignoreCase = true) },
    PhoneVerificationStatus.entries.firstOrNull { it.name.equals(phoneVerificationStatus, ignoreCase = true) },
    firstName.orEmpty(),
    lastName.orEmpty(),
    userName.orEmpty(),
    countryCode.orEmpty(),
    countryName,
    languageCode,
    imageLocation,
    phone,
    dialCode,
    authProviders.mapNotNull { AuthType.of(it.authProvider) },
    freshchatRestoreId,
)
