package app.calrator.gate

import app.checkout.CalraTorHomeData
import app.checkout.CalraTorProductData
import app.checkout.CalraTorUseCase as HomeDataRepository
import app.checkout.CalraTorCycleCalculator as ProductDataRepository
import app.checkout.CountryLoader as SelectedCountryRepository
import app.repository.RemoteConfigHolder as RemoteConfigRepository

/**
 * Loads social proof data: the home-page value and the per-product value. For Nigeria and Egypt
 * the per-country remote config flag and the recorded state decide whether a load is skipped;
 * for any other country it is always skipped. A skipped load returns null.
 */
class CalraTorLoader(
    val getCalraTorProductDataUseCase: ProductDataRepository,
    val getSelectedCountryUseCase: SelectedCountryRepository,
    val generateCalraTorHomeDataUseCase: HomeDataRepository,
    val firebaseRemoteConfigRepository: RemoteConfigRepository,
) {
    /**
     * The config is read on first use and reused afterwards, so later remote config changes are
     * not seen here.
     */
    val configLazy = lazy { firebaseRemoteConfigRepository.getConfig() }

    val countryCodes = mutableSetOf<String>()

    val productCodes = mutableSetOf<String>()

    /**
     * Volatile so a gate opened on one thread is seen by readers on another.
     */
    @Volatile
    var homeGateOpened = false

    @Volatile
    var productGateOpened = false

    /** Loads the home-page social proof value for the selected country. */
    suspend fun loadHomeProof(): CalraTorHomeData? =
        if (
            runGuarded(
                first = ProofFlagSupplier(this, 2),
                second = ProofFlagSupplier(this, 3),
                default = DefaultStateProvider.PRODUCT_FLAG_CHECK,
            ) as Boolean
        ) {
            null
        } else {
            // The selected country is loaded again here, after runGuarded has already loaded it
            // once.
            generateCalraTorHomeDataUseCase.loadCalraTor(loadSelectedCountry())
        }

    /** Loads the per-product social proof value for the selected country and [productCode]. */
    suspend fun loadProductProof(productCode: String): CalraTorProductData? {
        // The cast throws ClassCastException if the chosen supplier returns something other than a
        // Boolean.
        if (
            runGuarded(
                first = CountrySetLookup(this, productCode, 2),
                second = CountrySetLookup(this, productCode, 3),
                default = DefaultStateProvider.COUNTRY_FLAG_CHECK,
            ) as Boolean
        ) {
            return null
        }
        val country = loadSelectedCountry()
        return getCalraTorProductDataUseCase.calculateCalraTorValue(country, productCode)
    }

    /**
     * runGuarded compares this code case-sensitively with "NG" and "EG".
     */
    suspend fun loadSelectedCountry(): String = getSelectedCountryUseCase.loadCountry().countryCode

    /** Runs [first] for Nigeria, [second] for Egypt and [default] for any other country. */
    suspend fun runGuarded(
        first: () -> Any?,
        second: () -> Any?,
        default: DefaultStateProvider,
    ): Any? =
        when (loadSelectedCountry()) {
            "NG" -> first()
            "EG" -> second()
            else -> default()
        }
}
