package account

import kotlinx.serialization.Serializable

/**
 * PUT accounts/profile: the editable personal details of the profile, the photo's location (null,
 * left out of the body, when the photo did not change) and the chosen country.
 */
@Serializable
data class NotificationType(
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val imageLocation: String? = null,
    val countryCode: String? = null,
)
