package data.manager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The Kotlin form of AppInitializationDataDto.java and CountryDto.java with their hand-expanded
// serializers (those copies stay out): the Realtime Database node android_v2 that AppInitializer
// reads at start-up. Every key must be present; its value may be null.

@Serializable
class AppInitializationDataDto(
    @SerialName("ip_pro_api_key") val ipProApiKey: String?,
    @SerialName("authorization_header") val authorizationHeader: String?,
    @SerialName("singular_key") val singularKey: String?,
    @SerialName("singular_secret") val singularSecret: String?,
    @SerialName("selvodor_merchant_number") val selvodorMerchantNumber: String?,
    @SerialName("algolia_app_id") val algoliaAppId: String?,
    @SerialName("algolia_app_key") val algoliaAppKey: String?,
    @SerialName("freshchat_app_key") val freshchatAppKey: String?,
    @SerialName("freshchat_app_id") val freshchatAppId: String?,
    @SerialName("freshchat_domain") val freshchatDomain: String?,
    @SerialName("shop_countries") val shopCountries: List<CountryDto?>?,
    @SerialName("api_hash_salt") val apiHashSalt: String?,
)

@Serializable
class CountryDto(
    val countryCode: String?,
    val dialCode: String?,
    val currencyCode: String?,
    val isDefault: Boolean?,
)
