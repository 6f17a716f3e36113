/*
 * A no-argument callback that returns null for type 0 and DefaultValues.value otherwise; one
 * shared instance exists for each case.
 */
package app.compose

class DefaultValueProvider(val type: Int) : () -> Any? {

    companion object {
        @JvmField
        val NULL_PROVIDER = DefaultValueProvider(0)

        @JvmField
        val DEFAULT_PROVIDER = DefaultValueProvider(1)
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> null
            else -> DefaultValues.value
        }
    }
}
