/*
 * Ignores its argument and returns Unit, and since invoke never reads the mode, both shared
 * instances behave alike.
 */
package app.util

class SentinelFunction(private val mode: Int) : (CpuAarch64FeaturesBuilder) -> Unit {
    override fun invoke(p1: CpuAarch64FeaturesBuilder) =
        Unit

    companion object {
        @JvmField
        val MODE_ZERO: SentinelFunction = SentinelFunction(0)

        @JvmField
        val MODE_ONE: SentinelFunction = SentinelFunction(1)
    }
}
