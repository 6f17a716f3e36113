/*
 * Wraps two booleans into a Pair; a shared instance is kept in PAIR_FACTORY.
 */
package app.navigation2

class PairFactory {
    suspend operator fun invoke(
        first: Boolean,
        second: Boolean
    ): Pair<Boolean, Boolean> {
        return Pair(first, second)
    }

    companion object {
        val PAIR_FACTORY = PairFactory()
    }
}
