/*
 * Caches the whole RemoteConfig as one JSON object in public shared preferences under
 * REMOTE_CONFIG_CACHE. Saving copies each RemoteConfig property into a RemoteConfigEntity and
 * encodes it. Loading decodes the entity and copies each property back into a new RemoteConfig, so
 * these two long argument lists are the only link between the types. Json is looked up from the
 * global Koin container on each call, and the secondary dispatcher is passed to
 * BaseRemindersStore, which calls these hooks.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.RemoteConfig
import app.sync.PublicSharedPreferences
import org.koin.core.context.GlobalContext.get as getKoinInstance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class RemoteConfigStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : BaseRemindersStore<RemoteConfig?>(dispatcherProvider.secondary) {
    /**
     * Clearing is delegated to the shared remoteConfigCache edit action instead of removing a key
     * here.
     */
    override suspend fun clearStorage() {
        publicSharedPreferences.edit(PreferenceEditActions.remoteConfigCache)
    }

    /**
     * No exception is caught, so a malformed cache string makes the load throw, unlike
     * CountriesStore.
     */
    override suspend fun loadFromStorage(): RemoteConfig? {
        // Decoding uses the nullable form of the entity serializer, so a stored JSON null decodes
        // to null too. An absent key or a null result returns null before any RemoteConfig is
        // built.
        val entity =
            (publicSharedPreferences.getStringOrNull("REMOTE_CONFIG_CACHE") as String?)?.let { serialized ->
                getKoinInstance().get<Json>()
                    .decodeFromString((RemoteConfigEntity.Companion.serializer() as KSerializer<RemoteConfigEntity>).nullable, serialized) as RemoteConfigEntity?
            } ?: return null

        // The Java constructors take their values grouped by type; each value is passed by its field name.
        return RemoteConfig(
            entity.vipRegistrationReminderOffsetDays,
            entity.vipRegistrationReminderCount,
            entity.appRatingPromptOffset,
            entity.socialSharingActivePromptOffset,
            entity.isHomeScreenOneTapLimit,
            entity.calraTorHomeDelaySeconds,
            entity.calraTorHomeRefreshSpanSeconds,
            entity.contactUsEmailRecipient,
            entity.contactUsWhatsappNumber,
            entity.instagramId,
            entity.facebookId,
            entity.twitterId,
            entity.tiktokId,
            entity.accessTokenOrigin,
            entity.contactUsFeedbackFormUrl,
            entity.isDeleteAccountEnabled,
            entity.isSelvodorSdkEnabled,
            entity.isContactUsViaEmailEnabled,
            entity.isContactUsViaWhatsappEnabled,
            entity.isMessageUsOnFacebookEnabled,
            entity.isSendUsDMOnInstagramEnabled,
            entity.isSendAMessageOnTwitterEnabled,
            entity.isConnectOnTikTokEnabled,
            entity.isContactUsFeedbackFormEnabled,
            entity.isAutofillEnabled,
            entity.enableVipRegistrationReminder,
            entity.isAppRatingPromptEnabled,
            entity.isSocialSharingActivePromptEnabled,
            entity.isContactUsLiveChatEnabled,
            entity.isAppPromoSocialSharingStaticEntryPointEnabled,
            entity.isFavoritesEnabled,
            entity.isAppInboxEnabled,
            entity.isHomeScreenOneTapEnabled,
            entity.isDealsTabEnabled,
            entity.isOnePageCheckoutEnabled,
            entity.isPromoCountdownEnabled,
            entity.isSignUpValueProposition,
            entity.isCalraTorHomeEnabledForNigeria,
            entity.isCalraTorProductEnabledForNigeria,
            entity.isCdpEnabled,
            entity.isCalraTorHomeEnabledForEgypt,
            entity.isCalraTorProductEnabledForEgypt,
            entity.isUpsellBundleEnabled,
            entity.isAlgoliaVoiceSearchEnabled,
            entity.isSpendCdpBannerEnabled,
        )
    }

    /**
     * A null value is not accepted: value!! throws before any entity is built, so emptying the
     * cache has to go through clearStorage.
     */
    override suspend fun saveToStorage(value: RemoteConfig?) {
        // Each value is passed by its field name; the two constructors order them differently.
        val config = value!!
        // Arguments are positional. Adding a field means adding it here and in loadFromStorage,
        // each at the place its own constructor expects.
        val entity =
            RemoteConfigEntity(
                config.vipRegistrationReminderOffsetDays,
                config.vipRegistrationReminderCount,
                config.appRatingPromptOffset,
                config.socialSharingActivePromptOffset,
                config.isHomeScreenOneTapLimit,
                config.calraTorHomeDelaySeconds,
                config.calraTorHomeRefreshSpanSeconds,
                config.contactUsEmailRecipient,
                config.contactUsWhatsappNumber,
                config.instagramId,
                config.facebookId,
                config.twitterId,
                config.tiktokId,
                config.accessTokenOrigin,
                config.contactUsFeedbackFormUrl,
                config.isDeleteAccountEnabled,
                config.isSelvodorSdkEnabled,
                config.isContactUsViaEmailEnabled,
                config.isContactUsViaWhatsappEnabled,
                config.isMessageUsOnFacebookEnabled,
                config.isSendUsDMOnInstagramEnabled,
                config.isSendAMessageOnTwitterEnabled,
                config.isConnectOnTikTokEnabled,
                config.isContactUsFeedbackFormEnabled,
                config.isAutofillEnabled,
                config.enableVipRegistrationReminder,
                config.isAppRatingPromptEnabled,
                config.isSocialSharingActivePromptEnabled,
                config.isContactUsLiveChatEnabled,
                config.isAppPromoSocialSharingStaticEntryPointEnabled,
                config.isFavoritesEnabled,
                config.isHomeScreenOneTapEnabled,
                config.isDealsTabEnabled,
                config.isOnePageCheckoutEnabled,
                config.isAppInboxEnabled,
                config.isPromoCountdownEnabled,
                config.isSignUpValueProposition,
                config.isCalraTorHomeEnabledForNigeria,
                config.isCalraTorProductEnabledForNigeria,
                config.isCdpEnabled,
                config.isCalraTorProductEnabledForEgypt,
                config.isCalraTorHomeEnabledForEgypt,
                config.isUpsellBundleEnabled,
                config.isAlgoliaVoiceSearchEnabled,
                config.isSpendCdpBannerEnabled,
            )

        // Encoding uses the non-nullable serializer. The nullable one used on load still reads
        // this output, because an encoded object is never the JSON null.
        val serializedCache =
            getKoinInstance().get<Json>()
                .encodeToString((RemoteConfigEntity.Companion.serializer() as KSerializer<RemoteConfigEntity>), entity)

        // The key string must match the one read in loadFromStorage, and this edit block writes
        // only that one string.
        publicSharedPreferences.edit { putString("REMOTE_CONFIG_CACHE", serializedCache) }
    }
}
