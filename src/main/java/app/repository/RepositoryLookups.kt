package app.repository

import app.data.IpInfoRepository
import app.ip.IpDataProvider
import app.prefs.SelectedCountryCodeCache

/*
 * Lookups the repositories make through the types they are given: the selected country's code
 * (throws when none is selected yet) and the device's IP address (the provider is the
 * IpInfoRepository).
 */

suspend fun SelectedCountryCodeCache.getSelectedCountryCode(): String = getCached()

suspend fun SelectedCountryCodeCache.getData(): String = getCached()

suspend fun SelectedCountryCodeCache.getCountryCode(): String = getCached()

suspend fun IpDataProvider.fetchIp(): String = (this as IpInfoRepository).fetchIp()

/** The dispatcher for CPU work (AppDispatchers keeps only the main and IO ones). */
val app.core.AppDispatchers.Default: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default

/** The selected currency's code (null until a country is selected). */
suspend fun app.prefs.SelectedCurrencyCodeCache.getData(): String? = loadCachedValue()

suspend fun app.prefs.SelectedCurrencyCodeCache.getCurrencyCode(): String? = loadCachedValue()

/** The guest's e-mail addresses with the references of their payments. */
suspend fun app.prefs.TransactionReferenceCache.loadOptions(): List<app.model.EmailWithTransactionReference>? = loadCachedValue()
