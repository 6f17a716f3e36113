package app.prefs

import app.model.OptionValue

// Builds a Pair from its two arguments; only the second one must be non-null.
object PairFactory : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are Any? so it can be passed where a two-argument function is expected.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // A non-null argument that is not an OptionValue makes this cast fail.
        val label = p1 as OptionValue?
        val value = p2 as OptionValue
        return Pair(label, value)
    }
}
