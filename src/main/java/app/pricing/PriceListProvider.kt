/*
 * Assembles a fixed three-page list of wallet pager data: a balance in the selected country's
 * currency, a transaction history stamped with the current local time, and a gems balance. The
 * country is loaded once per call through the suspending loader. Every amount comes from the
 * companion constants, so only the country and the clock differ between calls.
 */
package app.pricing

import app.checkout.CountryLoader
import app.wallet.model.CdpBalanceView
import app.wallet.model.GemsBalanceView
import app.wallet.model.GiftType
import app.wallet.model.RefundType
import app.wallet.model.RewardType
import app.wallet.model.TransactionHistory
import app.wallet.model.TransactionHistoryPlaceholder
import app.wallet.model.WalletFtuePagerData
import java.math.BigDecimal
import java.time.ZonedDateTime

// Builds the placeholder pages shown during the wallet first-time experience
internal class PriceListProvider(
    val getSelectedCountryUseCase: CountryLoader,
) : PriceItemsBuilder {
    override suspend fun buildPriceItems(): List<WalletFtuePagerData> {
        val selectedCountry = getSelectedCountryUseCase.loadCountry()
        // Reads the clock once in the system default zone, so the hour and minute below come from
        // the same moment.
        val zonedDateTime = ZonedDateTime.now()
        val hour = zonedDateTime.hour
        // Pads single-digit values with a leading zero, so an hour of 9 becomes "09" and 14 stays
        // "14", giving an "HH:mm" label such as "09:05".
        val formattedHour = if (hour < 10) "0$hour" else hour.toString()
        val minute = zonedDateTime.minute
        val formattedMinute = if (minute < 10) "0$minute" else minute.toString()

        // The third page passes 0 again, the same first argument as the balance page, instead of
        // 2.
        return listOf(
            WalletFtuePagerData(
                0,
                CdpBalanceView(
                    selectedCountry.countryCode,
                    selectedCountry.currencyCode,
                    BigDecimal.valueOf(TEMP_FTUE_BALANCE_CDP),
                )
            ),
            WalletFtuePagerData(
                1,
                TransactionHistory(
                    "$formattedHour:$formattedMinute",
                    listOf(
                        TransactionHistoryPlaceholder(
                            RewardType.INSTANCE,
                            BigDecimal.valueOf(TEMP_FTUE_BONUS),
                            selectedCountry.currencyCode
                        ),
                        TransactionHistoryPlaceholder(
                            RefundType.INSTANCE,
                            BigDecimal.valueOf(TEMP_FTUE_BONUS),
                            selectedCountry.currencyCode
                        ),
                        TransactionHistoryPlaceholder(
                            GiftType.INSTANCE,
                            BigDecimal.valueOf(TEMP_FTUE_BONUS),
                            selectedCountry.currencyCode
                        ),
                    ),
                )
            ),
            WalletFtuePagerData(
                0,
                GemsBalanceView(BigDecimal.valueOf(TEMP_FTUE_BALANCE_COINS)),
            )
        )
    }

    companion object {
        /**
         * BigDecimal.valueOf uses the double's string form, so these amounts keep scale 1; for
         * example, 2000.0 becomes 2000.0 rather than 2000.
         */
        private const val TEMP_FTUE_BALANCE_COINS = 20.0
        private const val TEMP_FTUE_BALANCE_CDP = 2000.0
        private const val TEMP_FTUE_BONUS = 900.0
    }
}
