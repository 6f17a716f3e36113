package app.cdp3

import java.math.BigDecimal

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun CdpBalance(countryCode: String, balance: Long, currencySymbol: String, availableEarnings: BigDecimal, expiryDays: Int, vararg unused: Unit): CdpBalance =
    CdpBalance(countryCode, balance, currencySymbol, availableEarnings, expiryDays)

fun CdpReward(availableToRedeem: Long, pointsEarned: Boolean, currencyAmountRequired: BigDecimal, currencyCode: String, vararg unused: Unit): CdpReward =
    CdpReward(availableToRedeem, pointsEarned, currencyAmountRequired, currencyCode)

fun CdpTransactionHistoryEntry(amount: Long, type: CdpTransactionType, status: CdpTransactionStatus, id: String, historyDate: String, vararg unused: Unit): CdpTransactionHistoryEntry =
    CdpTransactionHistoryEntry(amount, type, status, id, historyDate)

fun CdpFtuePreferences(showIntroDialog: Boolean, showHowTo: Boolean, showWalletDialog: Boolean, vararg unused: Unit): CdpFtuePreferences =
    CdpFtuePreferences(showIntroDialog, showHowTo, showWalletDialog)

fun CalculateCdpBundleData(productId: String, bundleId: String, quantity: Int, amount: java.math.BigDecimal?, vararg unused: Unit): CalculateCdpBundleData =
    CalculateCdpBundleData(productId, bundleId, quantity, amount)
