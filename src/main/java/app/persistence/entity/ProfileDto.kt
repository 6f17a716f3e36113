package app.persistence.entity

import kotlinx.serialization.Serializable

/**
 * The signed-in customer's profile as app.prefs.ProfileStore keeps it in preferences (PROFILE_KEY);
 * the statuses and auth types are stored by name.
 */
@Serializable
data class ProfileDto(
    val id: String,
    val email: String,
    val emailStatus: String?,
    val firstName: String,
    val lastName: String,
    val userName: String,
    val countryCode: String,
    val countryName: String?,
    val languageCode: String?,
    val imageLocation: String?,
    val phone: String?,
    val dialCode: String?,
    val authTypes: List<String>,
    val freshchatRestoreId: String?,
    val phoneNumberStatus: String?,
)
