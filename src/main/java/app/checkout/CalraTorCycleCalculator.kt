/*
 * Derives a per-day value for one product from its monthly user count. It loads the country's data
 * from the repository, finds the product by id, spreads the monthly count over the days of the
 * current month, and then adds or subtracts a small offset based on the date. It returns null when
 * the country or product is missing or the monthly count is not positive.
 */
package app.checkout

import app.data.TimeUtils
import data.manager.ProductRepository
import data.manager.loadCalraTorCountry
import java.time.YearMonth
import kotlin.math.ceil

class CalraTorCycleCalculator(
    private val firebaseCalraTorDatabaseManager: ProductRepository,
    private val dateTimeProvider: TimeUtils
) {

    suspend fun calculateCalraTorValue(
        countryCode: String,
        productId: String
    ): CalraTorProductData? {
        val dayOfMonth: Int = dateTimeProvider.now().dayOfMonth
        val month = dateTimeProvider.now().monthValue
        val dateTime = dateTimeProvider.now()
        val daysInMonth = YearMonth.of(dateTime.year, dateTime.month).lengthOfMonth()
        val calraTorData = firebaseCalraTorDatabaseManager.loadCalraTorCountry(countryCode)
            ?: return null
        val productData = calraTorData.topProducts.find { it.id == productId } ?: return null
        val maxProductValueForAMonth = productData.numberOfUsersMonthly
        // A positive count makes linearDecay at least 1. That keeps stripValueBound at least 1, so
        // the modulo below never divides by zero.
        if (maxProductValueForAMonth <= 0) return null
        // the sign of the offset depends on whether the month and the day are even or odd
        val monthOffset = if (month % 2 == 0) 1 else -1
        val dayOffset = if (dayOfMonth % 2 == 0) 1 else -1
        val amplitude = monthOffset * dayOffset
        // monthly value spread over the days of the month
        val linearDecay = ceil(maxProductValueForAMonth.div(daysInMonth.toDouble())).toInt()
        val stripValueLowerBound = month + dayOfMonth + maxProductValueForAMonth + linearDecay
        val stripValueBound = ceil(linearDecay.times(0.33)).toInt()
        // Example: 300 monthly users in a 30-day June on the 15th gives linearDecay 10, a bound of
        // ceil(3.3) = 4, a lower bound of 6 + 15 + 300 + 10 = 331, and (331 + 30) % 4 = 1. The
        // amplitude is 1 * -1 = -1, so the result is 10 - 1 = 9.
        var stripValue = (stripValueLowerBound + daysInMonth) % stripValueBound
        // keep the offset within 0..linearDecay
        stripValue = stripValue.coerceIn(0L..linearDecay.toLong())
        val finalValue =
            (linearDecay + (amplitude.times(stripValue))).toLong()
        return CalraTorProductData(finalValue)

    }
}
