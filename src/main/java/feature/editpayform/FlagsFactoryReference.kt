/*
 * Packs four boolean flags, in argument order, into one QuadrupleHolder; it never suspends,
 * despite its suspend signature.
 */
package feature.editpayform

import app.checkout4.QuadrupleHolder

object FlagsFactoryReference : suspend (Boolean, Boolean, Boolean, Boolean) -> QuadrupleHolder {
    override suspend fun invoke(
        a: Boolean,
        b: Boolean,
        c: Boolean,
        d: Boolean,
    ): QuadrupleHolder {
        return QuadrupleHolder(a, b, c, d)
    }
}
