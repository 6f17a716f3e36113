/*
 * A stateless suspending function that pairs a number with a profile, with one shared instance in
 * the companion.
 */
package app.bundle

import app.model.Profile

internal class PairFactory : suspend (Int, Profile) -> Pair<Int, Profile> {
    override suspend fun invoke(number: Int, profile: Profile): Pair<Int, Profile> = Pair(number, profile)

    companion object {
        val PAIR_FACTORY: PairFactory = PairFactory()
    }
}
