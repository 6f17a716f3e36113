package app.calrator.gate

/**
 * Product social proof state of [owner] for [code]: kinds 0 and 1 record the code, kind 2 (Nigeria)
 * and the other kinds (Egypt) report whether loading it is skipped.
 */
class CountrySetLookup(private val owner: CalraTorLoader, private val code: String, private val kind: Int) :
    () -> Boolean {
    override fun invoke(): Boolean =
        when (kind) {
            // Returns whether the code was new; adding a duplicate leaves the set unchanged and
            // returns false.
            0 -> owner.countryCodes.add(code)
            1 -> owner.productCodes.add(code)
            2 -> {
                val cfg = owner.configLazy.value
                if (!cfg.isCalraTorProductEnabledForNigeria) true
                else {
                    // True skips the load, so with the flag on only codes already recorded are
                    // skipped.
                    owner.countryCodes.any { it == code }
                }
            }
            else -> {
                val cfg = owner.configLazy.value
                if (!cfg.isCalraTorProductEnabledForEgypt) true
                else {
                    owner.productCodes.any { it == code }
                }
            }
        }
}
