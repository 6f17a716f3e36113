/*
 * Loads feature flags and tuning values from Firebase Remote Config and keeps them available to
 * callers without blocking. loadConfig registers local defaults, tries a fetch-and-activate, reads
 * every key into one RemoteConfig and stores it through remoteConfigCache. getConfig returns an
 * in-memory copy at once and starts a background read of that cache, so a value written by
 * loadConfig reaches callers only on a later getConfig call. The in-memory copy and the Firebase
 * defaults map hold the same starting values, so callers see those until a cached config has been
 * read.
 */
package app.config.remote

import appinfo.AppInfoProvider
import app.prefs.RemoteConfigCache
import com.seltavan.common.TaskCancellation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ey.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.model.RemoteConfig
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor only stores its two collaborators; no loading starts until loadConfig or
 * getConfig is called.
 */
class RemoteConfigRepository(
    private val appInfoProvider: AppInfoProvider,
    private val remoteConfigCache: RemoteConfigCache
) : FirebaseRemoteConfigManager {
    /**
     * This scope runs getConfig's cache reads off the caller's thread on Dispatchers.Default, and
     * nothing in this class ever cancels it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds whatever getConfig last read from the cache, starting from hard-coded values that
     * mirror the defaults map in loadConfig. AtomicReference lets the background coroutines
     * replace it while other threads read it without locking.
     */
    private val cachedConfig = AtomicReference(
        RemoteConfig(
            varVipRegistrationReminderOffset = 2L,
            varVipRegistrationReminderCount = 5L,
            varAppRatingUserOffset = 30L,
            varSocialSharingActivePromptAppOffset = 7L,
            varGoogleOneTapLimit = 3L,
            varCalraTorHomeDelay = 5L,
            varCalraTorHomeRefreshSpan = 120L,
            varContactUsEmail = "feedback@shop.example",
            varContactUsWhatsappNumber = "2340000000000",
            varContactUsSocialInstagramId = "exampleshop",
            varContactUsSocialFacebookId = "exampleshop",
            varContactUsSocialTwitterId = "1000000000000000000",
            varContactUsSocialTiktokId = "exampleshop",
            varAccessTokenOrigin = "SHOP_OLD",
            varContactUsFeedbackFormUrl = "https://forms.example/feedback",
            ffEnableAccountDeletion = false,
            ffEnableSelvodorSdk = false,
            ffEnableContactUsEmail = false,
            ffEnableContactUsWhatsapp = false,
            ffEnableContactUsSocialFacebook = false,
            ffEnableContactUsSocialInstagram = false,
            ffEnableContactUsSocialTwitter = false,
            ffEnableContactUsSocialTiktok = false,
            ffEnableContactUsFeedbackForm = false,
            ffEnableAutofill = false,
            ffEnableVipRegistrationReminder = false,
            ffEnableAppRatingPrompt = false,
            ffEnableSocialSharingActivePromptApp = false,
            ffEnableContactUsLiveChat = false,
            ffEnableSocialSharingStaticEntryPoint = false,
            ffEnableFavourites = false,
            ffEnableGoogleOneTap = false,
            ffEnableDealsTab = false,
            ffEnableOnePageCheckout = false,
            ffEnableAppInbox = false,
            ffEnablePromoCountdown = false,
            ffEnableSignUpValueProp = false,
            ffEnableCalraTorHome = false,
            ffEnableCalraTorProduct = false,
            ffEnableCdp = false,
            ffEnableCalraTorHomeEg = false,
            ffEnableCalraTorProductEg = false,
            ffEnableUpsellBundle = false,
            ffEnableAlgoliaVoiceSearch = false,
            ffEnableCdpSpendBanner = false
        )
    )


    /**
     * Suspends until the defaults are set, a fetch has succeeded or failed, and the result has
     * been handed to remoteConfigCache. A failed fetch does not stop the method, but a failure
     * from setDefaultsAsync is not caught and leaves loadConfig without writing the cache.
     */
    override suspend fun loadConfig() {
        // Uses the shared default FirebaseRemoteConfig instance, so any other code using
        // getInstance sees the same defaults and activated values.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Keys are the remote parameter names, and each value's type must match the getter used
        // below. For example, var_app_rating_user_offset is a Long read with getLong. The
        // social_proof keys feed the fields named CalraTor in RemoteConfig.
        val defaults = mapOf(
            "ff_enable_account_deletion" to false,
            "ff_enable_selvodor_sdk" to false,
            "ff_enable_contact_us_email" to false,
            "ff_enable_contact_us_whatsapp" to false,
            "ff_enable_contact_us_social_facebook" to false,
            "ff_enable_contact_us_social_instagram" to false,
            "ff_enable_contact_us_social_twitter" to false,
            "ff_enable_contact_us_social_tiktok" to false,
            "ff_enable_contact_us_feedback_form" to false,
            "var_contact_us_email" to "feedback@shop.example",
            "var_contact_us_whatsapp_number" to "2340000000000",
            "var_contact_us_social_instagram_id" to "exampleshop",
            "var_contact_us_social_facebook_id" to "exampleshop",
            "var_contact_us_social_twitter_id" to "1000000000000000000",
            "var_contact_us_social_tiktok_id" to "exampleshop",
            "var_contact_us_feedback_form_url" to "https://forms.example/feedback",
            "var_access_token_origin" to "SHOP_OLD",
            "ff_enable_autofill" to false,
            "ff_enable_vip_registration_reminder" to false,
            "var_vip_registration_reminder_offset" to 2L,
            "var_vip_registration_reminder_count" to 5L,
            "ff_enable_app_rating_prompt" to false,
            "var_app_rating_user_offset" to 30L,
            "ff_enable_social_sharing_active_prompt_app" to false,
            "var_social_sharing_active_prompt_app_offset" to 7L,
            "ff_enable_contact_us_live_chat" to false,
            "ff_enable_social_sharing_static_entry_point" to false,
            "ff_enable_favourites" to false,
            "ff_enable_google_one_tap" to false,
            "var_google_one_tap_limit" to 3L,
            "ff_enable_deals_tab" to false,
            "ff_enable_one_page_checkout" to false,
            "ff_enable_app_inbox" to false,
            "ff_enable_promo_countdown" to false,
            "ff_enable_sign_up_value_prop" to false,
            "ff_enable_social_proof_home" to false,
            "ff_enable_social_proof_product" to false,
            "var_social_proof_home_delay" to 5L,
            "var_social_proof_home_refresh_span" to 120L,
            "ff_enable_cdp" to false,
            "ff_enable_vip" to false,
            "ff_enable_social_proof_home_eg" to false,
            "ff_enable_social_proof_product_eg" to false,
            "ff_enable_upsell_bundle" to false,
            "ff_enable_algolia_voice_search" to false,
            "ff_enable_cdp_spend_banner" to false
        )
        // Defaults must be in place before the getters run, so that a missing or unfetched key
        // returns these values instead of Firebase's built-in empty values.
        remoteConfig.setDefaultsAsync(defaults)
            .await(TaskCancellation.tokenSource)
        // A failed fetch, for example with no network, is caught here so the method still goes on
        // to build a config. The getters then return any earlier activated values, or the defaults
        // above; for instance, var_app_rating_user_offset gives 30.
        runCatching {
            // fetchAndActivate both downloads and activates, so the reads that follow see fresh
            // values as soon as it completes.
            remoteConfig.fetchAndActivate()
                .await(TaskCancellation.tokenSource)
        }
            .onFailure {
                // The fetch error is passed to c_2.a.d, and execution continues.
                c_2.a.d(it)
            }

        // Every field is read after activation has been tried, so the object holds one consistent
        // set of values taken at the same moment.
        val config = RemoteConfig(
            ffEnableAccountDeletion = remoteConfig.getBoolean("ff_enable_account_deletion"),
            ffEnableSelvodorSdk = remoteConfig.getBoolean("ff_enable_selvodor_sdk"),
            ffEnableContactUsEmail = remoteConfig.getBoolean("ff_enable_contact_us_email"),
            ffEnableContactUsWhatsapp = remoteConfig.getBoolean("ff_enable_contact_us_whatsapp"),
            ffEnableContactUsSocialFacebook = remoteConfig.getBoolean("ff_enable_contact_us_social_facebook"),
            ffEnableContactUsSocialInstagram = remoteConfig.getBoolean("ff_enable_contact_us_social_instagram"),
            ffEnableContactUsSocialTwitter = remoteConfig.getBoolean("ff_enable_contact_us_social_twitter"),
            ffEnableContactUsSocialTiktok = remoteConfig.getBoolean("ff_enable_contact_us_social_tiktok"),
            ffEnableContactUsFeedbackForm = remoteConfig.getBoolean("ff_enable_contact_us_feedback_form"),
            varContactUsEmail = remoteConfig.getString("var_contact_us_email"),
            varContactUsWhatsappNumber = remoteConfig.getString("var_contact_us_whatsapp_number"),
            varContactUsFeedbackFormUrl = remoteConfig.getString("var_contact_us_feedback_form_url"),
            varContactUsSocialInstagramId = remoteConfig.getString("var_contact_us_social_instagram_id"),
            varContactUsSocialFacebookId = remoteConfig.getString("var_contact_us_social_facebook_id"),
            varContactUsSocialTwitterId = remoteConfig.getString("var_contact_us_social_twitter_id"),
            varContactUsSocialTiktokId = remoteConfig.getString("var_contact_us_social_tiktok_id"),
            varAccessTokenOrigin = remoteConfig.getString("var_access_token_origin"),
            ffEnableAutofill = remoteConfig.getBoolean("ff_enable_autofill"),
            ffEnableVipRegistrationReminder = remoteConfig.getBoolean("ff_enable_vip_registration_reminder"),
            varVipRegistrationReminderOffset = remoteConfig.getLong("var_vip_registration_reminder_offset"),
            varVipRegistrationReminderCount = remoteConfig.getLong("var_vip_registration_reminder_count"),
            ffEnableAppRatingPrompt = remoteConfig.getBoolean("ff_enable_app_rating_prompt"),
            varAppRatingUserOffset = remoteConfig.getLong("var_app_rating_user_offset"),
            ffEnableSocialSharingActivePromptApp = remoteConfig.getBoolean("ff_enable_social_sharing_active_prompt_app"),
            varSocialSharingActivePromptAppOffset = remoteConfig.getLong("var_social_sharing_active_prompt_app_offset"),
            ffEnableContactUsLiveChat = remoteConfig.getBoolean("ff_enable_contact_us_live_chat"),
            ffEnableSocialSharingStaticEntryPoint = remoteConfig.getBoolean("ff_enable_social_sharing_static_entry_point"),
            ffEnableFavourites = remoteConfig.getBoolean("ff_enable_favourites"),
            ffEnableGoogleOneTap = remoteConfig.getBoolean("ff_enable_google_one_tap"),
            varGoogleOneTapLimit = remoteConfig.getLong("var_google_one_tap_limit"),
            ffEnableDealsTab = remoteConfig.getBoolean("ff_enable_deals_tab"),
            ffEnableOnePageCheckout = remoteConfig.getBoolean("ff_enable_one_page_checkout"),
            ffEnableAppInbox = remoteConfig.getBoolean("ff_enable_app_inbox"),
            ffEnablePromoCountdown = remoteConfig.getBoolean("ff_enable_promo_countdown"),
            ffEnableSignUpValueProp = remoteConfig.getBoolean("ff_enable_sign_up_value_prop"),
            ffEnableCalraTorHome = remoteConfig.getBoolean("ff_enable_social_proof_home"),
            ffEnableCalraTorProduct = remoteConfig.getBoolean("ff_enable_social_proof_product"),
            varCalraTorHomeDelay = remoteConfig.getLong("var_social_proof_home_delay"),
            varCalraTorHomeRefreshSpan = remoteConfig.getLong("var_social_proof_home_refresh_span"),
            ffEnableCdp = remoteConfig.getBoolean("ff_enable_cdp"),
            ffEnableCalraTorHomeEg = remoteConfig.getBoolean("ff_enable_social_proof_home_eg"),
            ffEnableCalraTorProductEg = remoteConfig.getBoolean("ff_enable_social_proof_product_eg"),
            ffEnableUpsellBundle = remoteConfig.getBoolean("ff_enable_upsell_bundle"),
            ffEnableAlgoliaVoiceSearch = remoteConfig.getBoolean("ff_enable_algolia_voice_search"),
            ffEnableCdpSpendBanner = remoteConfig.getBoolean("ff_enable_cdp_spend_banner")
        )
        // Persisting the config here is the only route by which loaded values reach getConfig,
        // which reads from this cache and not from Firebase.
        remoteConfigCache.setCached(config)
    }

    /**
     * Never suspends or blocks. The returned value is the in-memory copy as it stands when called,
     * not the result of the read that this call starts.
     */
    override fun getConfig(): RemoteConfig {
        // Each call starts a new coroutine. If several are running at once, the last one to finish
        // sets the reference.
        scope.launch {
            // If getCached throws, the reference keeps its previous value, so callers go on seeing
            // either the last good cached config or the hard-coded starting values.
            runCatching { cachedConfig.set(remoteConfigCache.getCached()) }
                .onFailure {
                    // The read failure goes to the same c_2.a.d call used for fetch errors.
                    c_2.a.d(it)
                }
        }
        // On the first call this is always the hard-coded config, because the launched read has
        // not been awaited. For example, varAppRatingUserOffset is 30 here even if the cache holds
        // another number.
        return cachedConfig.get()


    }
}
