/*
 * Puts a read-through, write-through cache in front of a store that subclasses define. A read
 * returns the cached value, or else loads it from storage once and keeps it. A write or clear
 * updates the cache first and then the store. Several public methods are plain aliases of these
 * three operations. The value flow is built on first use from DispatchLambda(this, 12).
 */
package app.prefs

import app.dispatch2.DispatchLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

// Keeps an in-memory copy of a stored value; access is serialized by a mutex and
// storage work runs on the given dispatcher.
abstract class CachedStorage<T>(private val dispatcher: CoroutineDispatcher) {
    /**
     * Null here means nothing is cached yet, so an absent or null stored value is looked up again
     * on every read.
     */
    internal val cache = MutableStateFlow<T?>(null)
    private val mutex = Mutex()
    private val flowLazy = lazy(DispatchLambda(this, 12))
    internal val initialized = AtomicBoolean(true)

    protected abstract suspend fun clearStorage()

    protected abstract suspend fun loadFromStorage(): T?

    abstract suspend fun saveToStorage(value: T)

    suspend fun clearCache() {
        mutex.withLock {
            // Both steps run under the lock, so no reader can see the old cached value while
            // storage is being cleared.
            cache.value = null

            withContext(dispatcher) {
                clearStorage()
            }
        }
    }

    suspend fun getCachedValue(): T? = loadCachedValue()

    suspend fun load(): T? = loadCachedValue()

    suspend fun clear() = clearCache()

    suspend fun loadCachedValue(): T? {
        return mutex.withLock {
            val cachedValue = cache.value
            if (cachedValue == null) {
                val loadedValue = withContext(dispatcher) {
                    loadFromStorage()
                }

                // A null result is not cached; for example, an empty store is read again on each
                // call.
                if (loadedValue != null) {
                    cache.value = loadedValue
                }

                loadedValue
            } else {
                cachedValue
            }
        }
    }

    /**
     * Throws NullPointerException when neither the cache nor storage holds a value.
     */
    suspend fun getCached(): T & Any {
        return loadCachedValue()!!
    }

    @Suppress("UNCHECKED_CAST")
    fun valueFlow(): Flow<T> {
        return flowLazy.value as Flow<T>
    }

    suspend fun setCached(value: T) = setCachedValue(value)

    suspend fun setCachedValue(value: T) {
        mutex.withLock {
            // The cache is updated before the save finishes, and the lock keeps readers out until
            // both steps are done.
            cache.value = value

            withContext(dispatcher) {
                saveToStorage(value)
            }
        }
    }
}
