package app.cdp2

/** What the rewards earnings are calculated from: a fixed quantity or an entered amount. */
sealed interface EarningsInput
