package app.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.model.Country2
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.sync.PublicSharedPreferences
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

/** The selected shop country as the device stores it, fixed on Nigeria; a value a test sets stays cached. */
fun selectedNigeria(dispatcher: CoroutineDispatcher) = object : SelectedCountryCodeCache(dispatcher) {
    override suspend fun clearStorage() {}
    override suspend fun loadFromStorage(): String = "NG"
    override suspend fun saveToStorage(value: String) {}
}

/** The selected currency as the device stores it, fixed on the naira. */
fun selectedNaira(dispatcher: CoroutineDispatcher) = object : BaseSecondaryHandler<String?>(dispatcher) {
    override suspend fun clearStorage() {}
    override suspend fun loadFromStorage(): String = "NGN"
    override suspend fun saveToStorage(value: String?) {}
}

/** The customer's [profile] as the profile repository serves it once fetched; nothing is edited. */
fun fixedProfile(profile: Profile) = object : ProfileRepository {
        override suspend fun getProfile() = profile
        override suspend fun fetchProfile() = profile
        override suspend fun getCurrentUser() = profile
        override suspend fun updateLanguage(languageCode: String) = error("not used")
        override suspend fun updateLanguageCode(languageCode: String) = error("not used")
        override suspend fun updateEmail(email: String) = error("not used")
        override suspend fun updatePhone(dialCode: String, phone: String, otpMethodId: Long) = error("not used")
        override suspend fun verifyPhoneChange(code: String) = error("not used")
        override suspend fun verifyEmail(code: String) = error("not used")
        override suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String) = error("not used")
        override suspend fun updateProfile(imageLocation: String?, firstName: String, lastName: String, userName: String?, countryCode: String?) = error("not used")
}

/** The region repository over the device's preferences, with Nigeria the one shop country and the IP lookup offline. */
fun nigeriaOnlyRegions(): RegionRepository {
    val context: Context = ApplicationProvider.getApplicationContext()
    val dispatchers = AppDispatchers()
    val preferences = PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
    return RegionRepository(
        object : CountriesSetting(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage(): List<Country2> = listOf(Country2("1", "NG", "234", "NGN", true))
            override suspend fun saveToStorage(value: List<Country2>) {}
        },
        CountryPreferencesDataSource(dispatchers, preferences),
        SelectedCurrencyStore(dispatchers, preferences),
        dispatchers,
        IpInfoRepository(OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build(), dispatchers),
        object : AbstractSettingAction(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage(): Any? = null
            override suspend fun saveToStorage(value: Any?) {}
        },
    )
}
