package account

import kotlinx.serialization.Serializable

/** PUT accounts/profile: the editable personal details of the profile. */
@Serializable
data class NotificationType(
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
)
