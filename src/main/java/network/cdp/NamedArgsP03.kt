package network.cdp

import java.math.BigDecimal

/*
 * Kotlin callers build these Java DTOs with named arguments; these functions take the arguments
 * by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun CalculateCdpEarningsRequestBodyDto(countryCode: String, products: List<CalculateCdpEarningsItemDto>, vararg unused: Unit): CalculateCdpEarningsRequestBodyDto =
    CalculateCdpEarningsRequestBodyDto(countryCode, ArrayList(products))

fun CalculateCdpEarningsItemDto(countryCode: String, bundleId: String, productId: String, bundleQty: Int, totalInCents: BigDecimal?, vararg unused: Unit): CalculateCdpEarningsItemDto =
    CalculateCdpEarningsItemDto(countryCode, bundleId, productId, bundleQty, totalInCents)
