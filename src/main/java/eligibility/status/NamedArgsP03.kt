package eligibility.status

import java.math.BigDecimal

/*
 * Kotlin callers build this Java model with named arguments; this function takes the arguments by
 * name and calls the constructor. The trailing vararg only tells it apart from the constructor.
 */

fun EarnPointsUpTo(points: Long, fiatValue: BigDecimal, currencySymbol: String, percentage: Int, vararg unused: Unit): EarnPointsUpTo =
    EarnPointsUpTo(points, fiatValue, currencySymbol, percentage)
