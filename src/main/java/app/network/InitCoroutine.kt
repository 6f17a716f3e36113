/*
 * Suspending call that signs out through the owner's lazyKoin SignOutHandler.
 */
package app.network

import app.checkout.SignOutHandler

internal class InitCoroutine(private val owner: ApiErrorInterceptor) {
    suspend operator fun invoke() {
        (owner.lazyKoin.value as SignOutHandler).signOut()
    }
}
