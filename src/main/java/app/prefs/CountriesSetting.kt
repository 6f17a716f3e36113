package app.prefs

import app.model.Country2
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The cached list of selectable countries (app.prefs.CountriesStore keeps it in preferences).
 * The Koin module registers it as AbstractSettingSource; RegionRepository reads it as CountriesCache.
 */
abstract class CountriesSetting(dispatcher: CoroutineDispatcher) : CachedStorage<List<Country2>>(dispatcher) {
    /** The stored countries, empty when none are stored yet. */
    suspend fun getCountries(): List<Country2> = loadCachedValue().orEmpty()
}

typealias CountriesCache = CountriesSetting

typealias AbstractSettingSource = CountriesSetting

/** The selected currency code (app.prefs.SelectedCurrencyStore, registered as BaseSecondaryHandler). */
typealias SelectedCurrencyCodeCache = BaseSecondaryHandler<String?>

/** The cached Remote Config values (app.prefs.RemoteConfigStore, registered as BaseRemindersStore). */
typealias RemoteConfigCache = BaseRemindersStore<app.model.RemoteConfig?>

/** The favourite bundles (app.prefs.FavoriteBundlesStore, registered as AbstractSettingStore). */
abstract class FavoriteBundlesSetting(dispatcher: CoroutineDispatcher) :
    CachedStorage<List<app.model.FavoriteBundle>>(dispatcher)

typealias FavoriteBundlesCache = FavoriteBundlesSetting

typealias AbstractSettingStore = FavoriteBundlesSetting

/** When the social sharing prompt was last shown (app.prefs.SocialPromptStore, registered as AbstractSettingProvider). */
abstract class SocialPromptSetting(dispatcher: CoroutineDispatcher) : CachedStorage<Long>(dispatcher)

typealias AbstractSettingProvider = SocialPromptSetting

/** The favourite products (app.prefs.FavoriteProductsStore, registered as BaseSettingsStore). */
typealias FavoriteProductsCache = BaseSettingsStore<List<app.model.FavoriteProduct>?>

/** The push token last handed to the app (app.prefs.PushTokenStore, registered as AbstractSettingHolder). */
abstract class BasePushTokenStore(dispatcher: CoroutineDispatcher) : CachedStorage<Any?>(dispatcher) {
    suspend fun setToken(token: String) = setCachedValue(token)

    suspend fun getToken(): String? = loadCachedValue() as String?
}

typealias PushTokenCache = BasePushTokenStore

typealias AbstractSettingHolder = BasePushTokenStore

/** The home screen's One Tap prompt count (app.prefs.OneTapPromptStore, registered as BaseAbstractHandler). */
typealias HomeScreenOneTapPromptDataCache = BaseAbstractHandler<app.model.OneTapPromptData?>
