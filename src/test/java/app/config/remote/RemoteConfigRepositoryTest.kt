package app.config.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.AppDispatchers
import app.identifier.AppSetIdProvider
import app.model.RemoteConfig
import app.prefs.BaseRemindersStore
import com.google.android.gms.appset.AppSet
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Remote Config flags (J01): the real firebase-config under Robolectric, falling back to the app's defaults offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepositoryTest {
    /** The persistent copy of the flags (kept in memory here). */
    private class Cache : BaseRemindersStore<RemoteConfig?>(AppDispatchers().secondary) {
        var stored: RemoteConfig? = null
        override suspend fun clearStorage() { stored = null }
        override suspend fun loadFromStorage(): RemoteConfig? = stored
        override suspend fun saveToStorage(value: RemoteConfig?) { stored = value }
    }

    // The default FirebaseApp is process-wide: a later application start would take this one, which has no database URL.
    @After
    fun tearDown() = FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }

    @Test
    fun offlineTheLoadedFlagsAreTheDefaultsAndShowUpOnALaterRead() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("shop").build())
        }
        val cache = Cache()
        val repository = RemoteConfigRepository(AppSetIdProvider(context, AppSet.getClient(context), AppDispatchers()), cache)
        // Before any load the built-in values are served.
        assertEquals(3L, repository.getConfig().isHomeScreenOneTapLimit)

        withTimeout(90_000) { repository.loadConfig() }
        val loaded = cache.stored!!
        assertEquals("SHOP_OLD", loaded.accessTokenOrigin)
        assertEquals(30L, loaded.appRatingPromptOffset)
        assertFalse(loaded.isCdpEnabled)

        // getConfig copies the cache into its snapshot in the background.
        withTimeout(5_000) {
            while (repository.getConfig() != loaded) delay(10)
        }
    }
}
