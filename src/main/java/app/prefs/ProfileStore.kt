/*
 * Stores the signed-in Profile as a ProfileDto JSON string under one public shared-preferences
 * key. On save, enum-like fields are flattened to strings: the email and phone verification
 * statuses by their names, and auth providers by each AuthType's value. Load reverses this. It
 * matches status names case-insensitively against ThreeDSecureDto and PhoneVerificationStatus
 * entries and resolves auth types through AuthType.of.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.AuthType
import app.model.PhoneVerificationStatus
import app.model.Profile
import app.model.ThreeDSecureDto
import app.persistence.entity.ProfileDto
import app.sync.PublicSharedPreferences
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

internal class ProfileStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractStringSetting<Profile?>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("PROFILE_KEY")
        }
    }

    /**
     * The value must be non-null. Every auth provider is cast to AuthType, so an element of any
     * other type throws a ClassCastException.
     */
    override suspend fun saveToStorage(value: Profile?) {
        publicSharedPreferences.edit {
            putString("PROFILE_KEY", GlobalContext.get().get<Json>().encodeToString(ProfileDto.serializer(),
                ProfileDto(value!!.id,
                    value.email,
                    value.emailVerificationStatus?.name,
                    value.firstName,
                    value.lastName,
                    value.userName,
                    value.countryCode,
                    value.countryName,
                    value.languageCode,
                    value.imageLocation,
                    value.phone,
                    value.dialCode,
                    value.authProviders.map { (it as AuthType).value },
                    value.freshchatRestoreId,
                    value.phoneVerificationStatus?.name)))
        }
    }

    /**
     * Unlike the other stores, there is no try/catch here. Malformed JSON, or a stored
     * auth type name that of cannot resolve, throws to the caller.
     */
    override suspend fun loadFromStorage(): Profile? = publicSharedPreferences.getString("PROFILE_KEY")?.let {
        // Profile takes the phone verification status as its fourth argument, while ProfileDto
        // holds it last, so the argument order differs between the two types. A status name that
        // is null or matches no entry becomes null. A stored name that differs from an entry's
        // name only in letter case still matches that entry.
        GlobalContext.get().get<Json>().decodeFromString(ProfileDto.serializer().nullable, it)?.let { profileDto ->
            Profile(
                profileDto.id,
                profileDto.email,
                ThreeDSecureDto.entries.firstOrNull { it.name.equals(profileDto.emailStatus, ignoreCase = true) },
                PhoneVerificationStatus.entries.firstOrNull { it.name.equals(profileDto.phoneNumberStatus, ignoreCase = true) },
                profileDto.firstName,
                profileDto.lastName,
                profileDto.userName,
                profileDto.countryCode,
                profileDto.countryName,
                profileDto.languageCode,
                profileDto.imageLocation,
                profileDto.phone,
                profileDto.dialCode,
                profileDto.authTypes.map { AuthType.of(it)!! },
                profileDto.freshchatRestoreId,
            )
        }
    }
}
