package app.checkout

import app.prefs.SettingsStateHolder

/** Forgets the cart kept on this device (its item count), as on logout. */
class ClearCartUseCase(private val cartStateCache: SettingsStateHolder) {
    operator fun invoke() = cartStateCache.clear()
}
