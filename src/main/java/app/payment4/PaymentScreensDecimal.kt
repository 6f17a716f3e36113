@file:JvmName("PaymentScreensKt")
@file:JvmMultifileClass

package app.payment4

import java.math.BigDecimal
import java.math.RoundingMode

// The shrinker's PaymentScreensKt also held the screens' BigDecimal division.

/**
 * This amount over [divisor] to four decimal places, rounded half up (the CDP and bundle screens'
 * ratios and unit prices); a zero divisor throws ArithmeticException.
 */
fun BigDecimal.divideScaled(divisor: BigDecimal): BigDecimal = divide(divisor, 4, RoundingMode.HALF_UP)
