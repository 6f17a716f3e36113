/*
 * Accepts a reward lookup only if it succeeded and isCdpEarned is true. Failures give false.
 */
package app.cdp.wallet

import app.cdp3.CdpReward

class ValidResultPredicate : Function1<Result<CdpReward>, Boolean> {

    override fun invoke(result: Result<CdpReward>): Boolean {
        return result.getOrNull()?.isCdpEarned == true
    }
}
