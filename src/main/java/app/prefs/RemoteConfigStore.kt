package app.prefs

import app.core.AppDispatchers
import app.model.RemoteConfig
import app.sync.PublicSharedPreferences
import checkout.ui.getKoinInstance
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.lambdas.KeyedValueAction

/**
 * Caches RemoteConfig as a single JSON string under REMOTE_CONFIG_CACHE.
 */
class RemoteConfigStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : BaseRemindersStore<RemoteConfig?>(dispatcherProvider.secondary) {
    override suspend fun clearStorage() {
        publicSharedPreferences.edit(PreferenceEditActions.remoteConfigCache)
    }

    /**
     * Returns null when the key is missing. The nullable serializer also turns a stored JSON null
     * into null. Malformed JSON is not caught.
     */
    override suspend fun loadFromStorage(): RemoteConfig? {
        val entity =
            (publicSharedPreferences.getStringOrNull("REMOTE_CONFIG_CACHE") as String?)?.let { serialized ->
                getKoinInstance().get<Json>()
                    .decodeFromString(RemoteConfigEntity.serializer().nullable, serialized) as RemoteConfigEntity?
            } ?: return null

        // This destructures by position, so the local names follow RemoteConfigEntity's
        // declaration order. In the entity, onePageCheckout comes after dealsTab and
        // calraTorProductEg comes before calraTorHomeEg. The RemoteConfig constructor below
        // takes onePageCheckout right after favorites and calraTorHomeEg before
        // calraTorProductEg. Both sides are positional. If two swapped neighbours share a type,
        // a misordering still compiles and silently exchanges values. Adding a field means
        // updating this list, the constructor call, the destructuring in saveToStorage and the
        // entity construction.
        val (
            deleteAccount,
            selvodor,
            contactUsViaEmail,
            contactUsViaWhatsapp,
            contactUsOnFacebook,
            contactUsOnInstagram,
            contactUsOnTwitter,
            contactUsOnTikTok,
            contactUsFeedbackForm,
            contactUsEmailRecipient,
            contactUsWhatsappNumber,
            instagramId,
            facebookId,
            twitterId,
            tiktokId,
            accessTokenOrigin,
            contactUsFeedbackFormUrl,
            autofill,
            vipRegistrationReminder,
            vipRegistrationReminderOffsetDays,
            vipRegistrationReminderCount,
            appRatingPrompt,
            appRatingPromptOffset,
            socialSharingActivePrompt,
            socialSharingActivePromptOffset,
            contactUsViaLiveChat,
            enableSharingAnyTime,
            favorites,
            homesScreenOneTap,
            appUpsellBundlesTodayLimit,
            appInbox,
            dealsTab,
            onePageCheckout,
            promoCountdown,
            signUpValueProposition,
            calraTorHomeNg,
            calraTorProductNg,
            calraTorHomeDelaySeconds,
            calraTorHomeRefreshSpanSeconds,
            isCdpEnabled,
            calraTorProductEg,
            calraTorHomeEg,
            appUpsellBundles,
            cdpFooterTitle,
            lastConfigFlag,
        ) = entity

        // RemoteConfig declares some of these values in a different order than the cached entity.
        return RemoteConfig(
            deleteAccount,
            selvodor,
            contactUsViaEmail,
            contactUsViaWhatsapp,
            contactUsOnFacebook,
            contactUsOnInstagram,
            contactUsOnTwitter,
            contactUsOnTikTok,
            contactUsFeedbackForm,
            contactUsEmailRecipient,
            contactUsWhatsappNumber,
            instagramId,
            facebookId,
            twitterId,
            tiktokId,
            accessTokenOrigin,
            contactUsFeedbackFormUrl,
            autofill,
            vipRegistrationReminder,
            vipRegistrationReminderOffsetDays,
            vipRegistrationReminderCount,
            appRatingPrompt,
            appRatingPromptOffset,
            socialSharingActivePrompt,
            socialSharingActivePromptOffset,
            contactUsViaLiveChat,
            enableSharingAnyTime,
            favorites,
            onePageCheckout,
            homesScreenOneTap,
            appUpsellBundlesTodayLimit,
            appInbox,
            dealsTab,
            promoCountdown,
            signUpValueProposition,
            calraTorHomeNg,
            calraTorProductNg,
            calraTorHomeDelaySeconds,
            calraTorHomeRefreshSpanSeconds,
            isCdpEnabled,
            calraTorHomeEg,
            calraTorProductEg,
            appUpsellBundles,
            cdpFooterTitle,
            lastConfigFlag,
        )
    }

    /**
     * A null value makes value!! throw, so a null config cannot be saved this way. clearStorage
     * removes the cached entry.
     */
    override suspend fun saveToStorage(value: RemoteConfig?) {
        // This destructures by position in RemoteConfig's order. Here onePageCheckout follows
        // favorites and calraTorHomeEg precedes calraTorProductEg, which is the reverse of
        // the entity layout.
        val (
            deleteAccount,
            selvodor,
            contactUsViaEmail,
            contactUsViaWhatsapp,
            contactUsOnFacebook,
            contactUsOnInstagram,
            contactUsOnTwitter,
            contactUsOnTikTok,
            contactUsFeedbackForm,
            contactUsEmailRecipient,
            contactUsWhatsappNumber,
            instagramId,
            facebookId,
            twitterId,
            tiktokId,
            accessTokenOrigin,
            contactUsFeedbackFormUrl,
            autofill,
            vipRegistrationReminder,
            vipRegistrationReminderOffsetDays,
            vipRegistrationReminderCount,
            appRatingPrompt,
            appRatingPromptOffset,
            socialSharingActivePrompt,
            socialSharingActivePromptOffset,
            contactUsViaLiveChat,
            enableSharingAnyTime,
            favorites,
            onePageCheckout,
            homesScreenOneTap,
            appUpsellBundlesTodayLimit,
            appInbox,
            dealsTab,
            promoCountdown,
            signUpValueProposition,
            calraTorHomeNg,
            calraTorProductNg,
            calraTorHomeDelaySeconds,
            calraTorHomeRefreshSpanSeconds,
            isCdpEnabled,
            calraTorHomeEg,
            calraTorProductEg,
            appUpsellBundles,
            cdpFooterTitle,
            lastConfigFlag,
        ) = value!!

        // Named arguments make the order in this call irrelevant. Only the positional
        // destructuring above must match RemoteConfig.
        val entity =
            RemoteConfigEntity(
                deleteAccount = deleteAccount,
                selvodor = selvodor,
                contactUsViaEmail = contactUsViaEmail,
                contactUsViaWhatsapp = contactUsViaWhatsapp,
                contactUsOnFacebook = contactUsOnFacebook,
                contactUsOnInstagram = contactUsOnInstagram,
                contactUsOnTwitter = contactUsOnTwitter,
                contactUsOnTikTok = contactUsOnTikTok,
                contactUsFeedbackForm = contactUsFeedbackForm,
                contactUsEmailRecipient = contactUsEmailRecipient,
                contactUsWhatsappNumber = contactUsWhatsappNumber,
                instagramId = instagramId,
                facebookId = facebookId,
                twitterId = twitterId,
                tiktokId = tiktokId,
                accessTokenOrigin = accessTokenOrigin,
                contactUsFeedbackFormUrl = contactUsFeedbackFormUrl,
                autofill = autofill,
                vipRegistrationReminder = vipRegistrationReminder,
                vipRegistrationReminderOffsetDays = vipRegistrationReminderOffsetDays,
                vipRegistrationReminderCount = vipRegistrationReminderCount,
                appRatingPrompt = appRatingPrompt,
                appRatingPromptOffset = appRatingPromptOffset,
                socialSharingActivePrompt = socialSharingActivePrompt,
                socialSharingActivePromptOffset = socialSharingActivePromptOffset,
                contactUsViaLiveChat = contactUsViaLiveChat,
                enableSharingAnyTime = enableSharingAnyTime,
                favorites = favorites,
                homesScreenOneTap = homesScreenOneTap,
                appUpsellBundlesTodayLimit = appUpsellBundlesTodayLimit,
                appInbox = appInbox,
                dealsTab = dealsTab,
                onePageCheckout = onePageCheckout,
                promoCountdown = promoCountdown,
                signUpValueProposition = signUpValueProposition,
                calraTorHomeNg = calraTorHomeNg,
                calraTorProductNg = calraTorProductNg,
                calraTorHomeDelaySeconds = calraTorHomeDelaySeconds,
                calraTorHomeRefreshSpanSeconds = calraTorHomeRefreshSpanSeconds,
                isCdpEnabled = isCdpEnabled,
                calraTorProductEg = calraTorProductEg,
                calraTorHomeEg = calraTorHomeEg,
                appUpsellBundles = appUpsellBundles,
                cdpFooterTitle = cdpFooterTitle,
                lastConfigFlag = lastConfigFlag,
            )

        // Encoding uses the non-nullable serializer. loadFromStorage decodes with the nullable
        // one, so it also accepts a stored JSON null.
        val serializedCache =
            getKoinInstance().get<Json>()
                .encodeToString(RemoteConfigEntity.serializer(), entity)

        publicSharedPreferences.edit(KeyedValueAction(serializedCache, 24))
    }
}
