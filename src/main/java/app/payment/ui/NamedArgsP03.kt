package app.payment.ui

import java.math.BigDecimal

/*
 * Kotlin callers build this Java model with named arguments (the names of the CDP checks they
 * stand for); this function takes the arguments by name and calls the constructor. The trailing
 * vararg only tells it apart from the constructor.
 */

fun Available(
    checkEnabledForUserData: Boolean, checkCdpDiscountPointsAmount: Long, isCdpEnabled: Boolean, checkCdpAdditionalAmount: BigDecimal,
    checkCdpCurrencySymbol: String, checkCdpPointsLimit: Int, showSecondPaymentChannelWarning: Boolean, vararg unused: Unit,
): Available = Available(
    checkEnabledForUserData, checkCdpDiscountPointsAmount, isCdpEnabled, checkCdpAdditionalAmount, checkCdpCurrencySymbol,
    checkCdpPointsLimit, showSecondPaymentChannelWarning,
)
