/*
 * Turns discount-points and account API responses into the app's balance, reward, history and
 * onboarding-preference models. Several calls share local caches. resolveCdp serves the cached
 * balance only when it matches the selected country code, and otherwise fetches and stores it.
 * shouldAlwaysUseCdp and getCdpSettings use the cached value or load from the server, and their
 * results end up in the matching cache. setAlwaysUseCdp writes to the server before updating the
 * cache. Transaction history is paged by page number, and each server string is mapped to an enum
 * with a NONE fallback.
 */
package app.repository

import api.AccountApi
import api.DiscountPointsApi
import app.cdp3.CalculateCdpBundleData
import app.cdp3.CdpBalance
import app.cdp3.CdpFtuePreferences
import app.cdp3.CdpReward
import app.cdp3.CdpTransactionHistoryEntry
import app.cdp3.CdpTransactionStatus
import app.cdp3.CdpTransactionType
import app.loader.NextPage
import app.loader.PaginatedList
import app.loader.Paging
import app.loader.PagingLoading
import app.model.CdpPreferenceKeys
import app.prefs.ActiveCdpBalanceCache
import app.prefs.AlwaysUseCdpCache
import app.prefs.CdpFtuePreferencesCache
import app.prefs.SelectedCountryCodeCache
import network.cdp.CalculateCdpEarningsItemDto
import network.cdp.CalculateCdpEarningsRequestBodyDto
import network.profile.dto.UpdateProfilePreferenceRequestBodyDto

public class CdpRepository(
    val cdpService: DiscountPointsApi,
    val profileService: AccountApi,
    val selectedCountryCodeCache: SelectedCountryCodeCache,
    val alwaysUseCdpPreferenceCache: AlwaysUseCdpCache,
    val activeCdpBalanceCache: ActiveCdpBalanceCache,
    val cdpFtuePreferencesCache: CdpFtuePreferencesCache,
) {
    /**
     * The selected country code goes both on the request and on each item. The result is the
     * server's count of points to earn, and no cache is touched.
     */
    public suspend fun saveLedgerEntries(bundles: List<CalculateCdpBundleData>): Long {
        val item = selectedCountryCodeCache.getSelectedCountryCode()
        val requestBody = CalculateCdpEarningsRequestBodyDto(
            countryCode = item,
            products = bundles.map { bundle ->
                CalculateCdpEarningsItemDto(
                    countryCode = item,
                    bundleId = bundle.productBundleId,
                    productId = bundle.productId,
                    bundleQty = bundle.quantity,
                    totalInCents = bundle.amount
                )
            }
        )
        return cdpService.calculateEarnPoints(body = requestBody).discountPointsToEarn
    }

    /**
     * Returns the cached balance only for the same country. For example, if the cache holds "GB"
     * and the caller asks for "DE", the result is null, so resolveCdp goes to the network.
     */
    public suspend fun findCdp(countryCode: String): CdpBalance? {
        return activeCdpBalanceCache.getCachedValue()?.takeIf { it.countryCode == countryCode }
    }

    /**
     * Always calls the network and never writes the cache, so callers such as resolveCdp store the
     * result themselves. The response's amount becomes availableEarnings and expiryInDays becomes
     * expiryDays.
     */
    public suspend fun getCdp(countryCode: String): CdpBalance {
        val activeBalance = cdpService.getCustomerDiscountPoints(countryCode = countryCode).activeBalance
        return CdpBalance(
            countryCode = activeBalance.countryCode,
            balance = activeBalance.balance,
            currencySymbol = activeBalance.currencySymbol,
            availableEarnings = activeBalance.amount,
            expiryDays = activeBalance.expiryInDays,
        )
    }

    /**
     * forceRefresh skips the cached value. Both branches then write the result back, so after a
     * forced call the cache holds the server value.
     */
    public suspend fun shouldAlwaysUseCdp(forceRefresh: Boolean): Boolean {
        val value = if (forceRefresh) {
            readAlwaysUseCdp()
        } else {
            alwaysUseCdpPreferenceCache.getCachedValue() ?: readAlwaysUseCdp()
        }
        alwaysUseCdpPreferenceCache.setCachedValue(value)
        return value
    }

    /**
     * A cache hit also needs a country match through findCdp, so changing the selected country
     * leads to a refetch even without forceRefresh.
     */
    public suspend fun resolveCdp(forceRefresh: Boolean): CdpBalance {
        val countryCode = selectedCountryCodeCache.getSelectedCountryCode()
        return if (forceRefresh) {
            getCdp(countryCode).also { balance ->
                activeCdpBalanceCache.setCachedValue(balance)
            }
        } else {
            findCdp(countryCode) ?: getCdp(countryCode).also { balance ->
                activeCdpBalanceCache.setCachedValue(balance)
            }
        }
    }

    public suspend fun getCdpList(): List<CdpBalance> {
        val selectedCountryCode = selectedCountryCodeCache.getSelectedCountryCode()
        val discountPoints = cdpService.getCustomerDiscountPoints(countryCode = selectedCountryCode)
        // The active balance comes first, followed by the balances of the other countries
        val allBalances = buildList {
            add(discountPoints.activeBalance)
            // The active country is filtered out here because it was already added first, so it
            // does not appear twice.
            addAll(discountPoints.balances.filter { it.countryCode != selectedCountryCode })
        }
        return allBalances.map { item ->
            CdpBalance(
                countryCode = item.countryCode,
                balance = item.balance,
                currencySymbol = item.currencySymbol,
                availableEarnings = item.amount,
                expiryDays = item.expiryInDays,
            )
        }
    }

    public suspend fun getCdpRecord(cdpId: String): CdpReward {
        val record = cdpService.getRewardPoints(orderReference = cdpId)
        return CdpReward(
            availableToRedeem = record.amount,
            pointsEarned = record.discountPointsEarned,
            currencyAmountRequired = record.fiatAmount,
            currencyCode = record.fiatAmountCurrencyCode
        )
    }

    public suspend fun getPagedCdpTransactions(paging: Paging, countryCode: String): PaginatedList {
        // PagingLoading means the first page, 0. Any other paging is read as a NextPage holding an
        // Int page number.
        val pageNumber = when (paging) {
            is PagingLoading -> 0
            else -> (paging as NextPage).value as Int
        }

        // Pages hold 20 entries each.
        val result = cdpService.getDiscountPointTransactions(
            size = 20,
            page = pageNumber,
            countryCode = countryCode
        )
        return PaginatedList(
            value = result.transactions.map {
                CdpTransactionHistoryEntry(
                    amount = it.amount,
                    type = CdpTransactionType.entries.firstOrNull { entry ->
                        entry.name == it.source
                    } ?: CdpTransactionType.NONE,
                    status = CdpTransactionStatus.entries.firstOrNull { entry ->
                        entry.name == it.status
                    } ?: CdpTransactionStatus.NONE,
                    id = it.id.toString(),
                    historyDate = it.createdDate
                )
            },
            nextPage = if (result.hasNext) {
                // The next page is taken from the server's currentPage. For example, currentPage 2
                // with hasNext gives NextPage(3), which the next call sends as page 3.
                NextPage(value = result.currentPage + 1)
            } else {
                null
            }
        )
    }

    public suspend fun getActiveCdpBalance(): Long {
        return cdpService.getCustomerDiscountPoints(countryCode = selectedCountryCodeCache.getSelectedCountryCode()).availableEarnings
    }

    /**
     * The cache is filled inside loadCdpFtueState, so a forced reload also refreshes the cached
     * preferences.
     */
    public suspend fun getCdpSettings(forceReload: Boolean): CdpFtuePreferences {
        return if (forceReload) {
            loadCdpFtueState()
        } else {
            cdpFtuePreferencesCache.getCachedValue() ?: loadCdpFtueState()
        }
    }

    public suspend fun setAlwaysUseCdp(enabled: Boolean) {
        profileService.updatePreferences(
            body = UpdateProfilePreferenceRequestBodyDto(
                key = CdpPreferenceKeys.AlwaysUseCdp.key,
                value = enabled
            )
        )
        // Reached only after the server update returns. If updatePreferences throws, the cached
        // value stays unchanged.
        alwaysUseCdpPreferenceCache.setCachedValue(enabled)
    }

    public suspend fun loadCdpFtueState(): CdpFtuePreferences {
        val profilePreferences = profileService.getPreferences().customerPreferences

        // Each flag is true only when the preference exists and its value is "true", ignoring
        // case. A missing entry, a null value or any other text gives false.
        val prefs = CdpFtuePreferences(
            showIntroDialog = profilePreferences.firstOrNull { preference ->
                preference.name == CdpPreferenceKeys.ShowCdpFtueIntroDialog.key
            }?.value?.toBoolean() ?: false,
            showHowTo = profilePreferences.firstOrNull { preference ->
                preference.name == CdpPreferenceKeys.ShowCdpFtueHowTo.key
            }?.value?.toBoolean() ?: false,
            showWalletDialog = profilePreferences.firstOrNull { preference ->
                preference.name == CdpPreferenceKeys.ShowCdpFtueWalletDialog.key
            }?.value?.toBoolean() ?: false
        )
        cdpFtuePreferencesCache.setCachedValue(prefs)
        return prefs
    }

    public suspend fun readAlwaysUseCdp(): Boolean {
        // A null value gives false. The cache is not written here; shouldAlwaysUseCdp stores the
        // result.
        return profileService.getPreference(preferenceName = CdpPreferenceKeys.AlwaysUseCdp.key).value?.toBoolean() ?: false
    }

}
