package app.analytics3

/**
 * Maps analytics data items to string values; [kind] selects the mapping.
 * Kinds 0 to 4 take a [PaymentMethodsAnalyticsData], the others a
 * [SavedPaymentMethodsAnalyticsData].
 */
internal class EventParamMapper(
    private val kind: Int
) : Function1<Any, String> {

    /**
     * Kinds 0 and 3 both return the id, 2 and 4 both return status.value, and 1 always returns
     * "0".
     */
    private fun mapItemValue(it: PaymentMethodsAnalyticsData): String = when (kind) {
        0 -> it.id
        1 -> "0"
        2 -> it.status.value
        3 -> it.id
        else -> it.status.value
    }

    /**
     * Kind 7 turns isPreferred into "1" or "0". Kind 8 and any kind not listed return
     * status.value.
     */
    private fun mapFlagValue(it: SavedPaymentMethodsAnalyticsData): String = when (kind) {
        5 -> it.id
        6 -> "1"
        7 -> if (it.isPreferred) "1" else "0"
        else -> it.status.value
    }

    /**
     * An argument of the other data type throws ClassCastException.
     */
    override operator fun invoke(it: Any): String = when (kind) {
        in 0..4 -> mapItemValue(it as PaymentMethodsAnalyticsData)
        else -> mapFlagValue(it as SavedPaymentMethodsAnalyticsData)
    }

    /**
     * Each instance holds only its kind, so one shared instance per kind can serve every caller.
     */
    companion object {
        val promoNameMapper: EventParamMapper = EventParamMapper(3)

        val timeBasedMapper: EventParamMapper = EventParamMapper(0)

        val constantZeroMapper: EventParamMapper = EventParamMapper(1)

        val quantityLimitMapper: EventParamMapper = EventParamMapper(5)

        val statusMapper: EventParamMapper = EventParamMapper(2)

        val promoIdMapper: EventParamMapper = EventParamMapper(4)

        val subscriptionFeaturesMapper: EventParamMapper = EventParamMapper(7)

        val isPreferredMapper: EventParamMapper = EventParamMapper(6)

        val itemNameMapper: EventParamMapper = EventParamMapper(8)
    }
}
