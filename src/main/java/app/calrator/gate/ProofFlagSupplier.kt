package app.calrator.gate

/**
 * Home social proof state of [owner]: kinds 0 and 1 mark the home value as shown, kinds 2 and 3
 * report whether loading it is skipped, any other kind reads the remote config.
 */
class ProofFlagSupplier(
    private val owner: CalraTorLoader,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> owner.homeGateOpened = true
            1 -> owner.productGateOpened = true
            // True means the load is skipped: always when the flag is off, otherwise only after
            // kind 0 has opened the gate.
            2 -> return if (owner.configLazy.value.isCalraTorHomeEnabledForNigeria) owner.homeGateOpened else true
            3 -> return if (owner.configLazy.value.isCalraTorHomeEnabledForEgypt) owner.productGateOpened else true
            else -> return owner.firebaseRemoteConfigRepository.getConfig()
        }
        // Kinds 0 and 1 return Unit.
        return Unit
    }
}
