package app.repository

import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.model.Country2
import app.prefs.AbstractSettingAction
import app.prefs.CountriesCache
import app.prefs.SelectedCountryCodeCache
import app.prefs.SelectedCurrencyCodeCache
import java.util.Locale
import logging.CrashLogger
import app.ip.IpDataProvider

/**
 * Serves country lookups from countriesCache and stores the selected country and currency codes.
 */
class RegionRepository(
    private val countriesCache: CountriesCache,
    private val selectedCountryCodeCache: SelectedCountryCodeCache,
    private val selectedCurrencyCodeCache: SelectedCurrencyCodeCache,
    private val dispatcherProvider: AppDispatchers,
    private val ipDataProvider: IpDataProvider,
    selectedLanguageCache: AbstractSettingAction
) {
    /**
     * Exact, case-sensitive match on countryCode; the first hit wins and null means no cached
     * country has that code.
     */
    suspend fun findCountry(alpha2: String) = countriesCache.getCountries().find { alpha2 == it.countryCode }

    /**
     * Matches against each country's dialCode, first hit wins, null when none does.
     */
    suspend fun findCountryByAlternateCode(alternateCode: String) =
        countriesCache.getCountries().find { alternateCode == it.dialCode }

    /**
     * Any failure other than cancellation, including the cast, or a null result falls back to the default country's code.
     */
    suspend fun detectCountryCode(): String =
        kotlin.runCatching { (ipDataProvider as IpInfoRepository).getIpInfoSafely() }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }.getOrNull()
            ?: getDefaultCountry().countryCode

    /**
     * Never returns null: an unmatched code gives the default country, which throws instead if the
     * country list is empty.
     */
    suspend fun getCountry(alpha2: String) = findCountry(alpha2) ?: getDefaultCountry()

    /**
     * Null only when no code is stored; a stored code missing from the list still yields the
     * default country.
     */
    suspend fun getSelectedCountry() = selectedCountryCodeCache.getCachedValue()?.let { getCountry(it) }

    suspend fun getCountryDisplayName(language: String? = null): String? = try {
        // Without a language, the selected country code is used as the locale language
        val displayLanguage = language ?: selectedCountryCodeCache.getCachedValue()
        // With no country selected the region argument is null, which the Locale constructor
        // rejects, so the catch below returns null.
        Locale("", getSelectedCountry()?.countryCode).getDisplayCountry(
            Locale(displayLanguage)
        )
    } catch (error: Throwable) {
        CrashLogger.d(error)
        null
    }

    suspend fun getDefaultCountry(): Country2 = countriesCache.getCountries().run {
        // First country flagged isDefault, else the list's last entry; last() throws
        // NoSuchElementException on an empty list.
        find { it.isDefault } ?: last()
    }

    suspend fun selectCountry(alpha2: String) {
        getCountry(alpha2).let {
            // Stores the resolved country's code, so an unknown alpha2 selects the default country
            // and its currency.
            selectedCountryCodeCache.setCachedValue(it.countryCode)
            selectedCurrencyCodeCache.setCachedValue(it.currencyCode)
        }
    }

    suspend fun setCountries(countries: List<Country2>) = countriesCache.setCachedValue(countries)

    suspend fun getCountries() = countriesCache.getCountries()

    suspend fun getCountryCode(): String? = selectedCountryCodeCache.getCachedValue()

    /** The stored country code while it names a known country, else the one the IP address gives. */
    suspend fun getEffectiveCountryCode(): String =
        getCountryCode()?.takeIf { findCountry(it) != null } ?: detectCountryCode()
}
