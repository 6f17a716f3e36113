package app.prefs

import kotlinx.coroutines.CoroutineDispatcher

/** The selected shop country as the device stores it, fixed on Nigeria; a value a test sets stays cached. */
fun selectedNigeria(dispatcher: CoroutineDispatcher) = object : SelectedCountryCodeCache(dispatcher) {
    override suspend fun clearStorage() {}
    override suspend fun loadFromStorage(): String = "NG"
    override suspend fun saveToStorage(value: String) {}
}

/** The selected currency as the device stores it, fixed on the naira. */
fun selectedNaira(dispatcher: CoroutineDispatcher) = object : BaseSecondaryHandler<String?>(dispatcher) {
    override suspend fun clearStorage() {}
    override suspend fun loadFromStorage(): String = "NGN"
    override suspend fun saveToStorage(value: String?) {}
}
