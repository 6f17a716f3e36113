package network.profile.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The customer profile the accounts endpoints answer with (login/session `profile`, and the
 * profile updates of AccountApi). Statuses travel as their wire names.
 */
@Serializable
data class OrderResponse(
    val id: String,
    val email: String? = null,
    val emailVerificationStatus: String? = null,
    val phoneVerificationStatus: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val languageCode: String? = null,
    val imageLocation: String? = null,
    val phone: String? = null,
    val dialCode: String? = null,
    val authProviders: List<@Serializable(with = AuthProviderDtoKSerializer::class) AuthProviderDto> = emptyList(),
    val freshchatRestoreId: String? = null,
)

/** The serializer Java callers name as OrderResponseSerializer.INSTANCE. */
object OrderResponseSerializer : KSerializer<OrderResponse> by OrderResponse.serializer()

@Suppress("UNCHECKED_CAST")
internal object AuthProviderDtoKSerializer :
    KSerializer<AuthProviderDto> by (AuthProviderDtoSerializer.INSTANCE as KSerializer<AuthProviderDto>)
