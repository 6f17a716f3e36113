/*
 * Stores one nullable DirectPaymentData as JSON in secured shared preferences and supplies the
 * load, save and clear hooks that the base handler overrides. Every operation first awaits the
 * deferred preferences, so each one suspends until they are ready. The Json codec is looked up
 * from Koin each time it is read.
 */
package app.prefs

import app.core.AppDispatchers
import app.lambdas.KeyedValueAction
import payment2.DirectPaymentData
import app.sync.SecuredSharedPreferences
import checkout.ui.CheckoutUi
import kotlinx.coroutines.Deferred
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class DirectPaymentStorage(
    dispatcherProvider: AppDispatchers,
    private val securedSharedPreferencesDeferred: Deferred<SecuredSharedPreferences>
) : BaseTertiaryHandler<DirectPaymentData?>(
    dispatcherProvider.secondary
) {

    private val codec: Json
        get() = CheckoutUi.getKoinInstance().get()

    override suspend fun clearStorage() =
        securedSharedPreferencesDeferred.await().applyAction(PreferenceEditActions.directPaymentData)

    /**
     * A missing DIRECT_PAYMENT_DATA string returns null without decoding, and the nullable
     * serializer also turns a stored JSON null into null.
     */
    override suspend fun loadFromStorage(): DirectPaymentData? =
        securedSharedPreferencesDeferred.await().getString("DIRECT_PAYMENT_DATA")?.let { saved ->
            codec.decodeFromString(
                DirectPaymentData.serializer().nullable,
                saved
            )
        }

    override suspend fun saveToStorage(value: DirectPaymentData?) = saveDirectPaymentData(value)

    suspend fun saveDirectPaymentData(directPaymentData: DirectPaymentData?) {
        // A null value clears the entry instead of writing, so a later load returns null.
        val v = directPaymentData ?: run { clearStorage(); return }
        // The non-null serializer is enough here because the null case has already returned above.
        val value = codec.encodeToString(DirectPaymentData.serializer(), v)
        securedSharedPreferencesDeferred.await().applyAction(KeyedValueAction(value, 14))
    }
}
