package app.calrator.gate

/**
 * Fixed results used when the selected country is neither NG nor EG. Kinds 2 and 3 return true,
 * kinds 0 and 1 return [Unit].
 */
class DefaultStateProvider(private val kind: Int) : () -> Any? {
    /**
     * Returning true makes both loaders return null, so other countries never load social proof.
     */
    override fun invoke(): Any? =
        when (kind) {
            2 -> true
            3 -> true
            0 -> Unit
            else -> Unit
        }

    companion object {
        val NO_OP_FLAG = DefaultStateProvider(0)
        val NO_OP_FLAG_ALT = DefaultStateProvider(1)
        val PRODUCT_FLAG_CHECK = DefaultStateProvider(2)
        val COUNTRY_FLAG_CHECK = DefaultStateProvider(3)
    }
}
