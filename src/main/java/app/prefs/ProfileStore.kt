package app.prefs

import app.core.AppDispatchers
import app.mapping.of
import app.model.AuthType
import app.model.PhoneNumberStatus
import app.model.Profile
import app.model.VerificationStatus
import app.persistence.entity.ProfileDto
import app.sync.PublicSharedPreferences
import kotlinx.serialization.builtins.nullable

internal class ProfileStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractStringSetting<Profile?>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("PROFILE_KEY")
        }
    }

    override suspend fun saveToStorage(value: Profile) {
        publicSharedPreferences.edit {
            // ProfileDto arguments are positional, so their order must match the ProfileDto
            // constructor exactly. Swapping two String fields would compile and silently store
            // them in the wrong places.
            putString("PROFILE_KEY", jsonCodec.encodeToString(ProfileDto.serializer(),
                ProfileDto(value.id,
                    value.email,
                    value.emailStatus.name,
                    value.firstName,
                    value.surname,
                    value.dateOfBirth,
                    value.language,
                    value.nationality,
                    value.phoneNumber,
                    value.phoneNumberStatus.name,
                    value.idNumber,
                    value.idType,
                    value.mobileCountryCode,
                    value.authType.map { it.name },
                    value.isFacebookEmbedded)))
        }
    }

    /**
     * Unlike the other stores, there is no try/catch here. Malformed JSON, or a stored status or
     * auth type name that of cannot resolve, throws to the caller.
     */
    override suspend fun loadFromStorage(): Profile? = publicSharedPreferences.getString("PROFILE_KEY")?.let {
        jsonCodec.decodeFromString(ProfileDto.serializer().nullable, it)?.let { profileDto ->
            Profile(
                id = profileDto.id,
                email = profileDto.email,
                emailStatus = VerificationStatus.of(profileDto.emailStatus)!!,
                phoneNumberStatus = PhoneNumberStatus.of(profileDto.phoneNumberStatus),
                firstName = profileDto.firstName,
                surname = profileDto.surname,
                dateOfBirth = profileDto.dateOfBirth,
                language = profileDto.language,
                nationality = profileDto.nationality,
                phoneNumber = profileDto.phoneNumber,
                idNumber = profileDto.idNumber,
                idType = profileDto.idType,
                mobileCountryCode = profileDto.mobileCountryCode,
                authType = profileDto.authTypes.map { AuthType.of(it)!! },
                isFacebookEmbedded = profileDto.isFacebookEmbedded,
            )
        }
    }
}
