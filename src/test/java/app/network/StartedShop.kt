package app.network

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.config.TestAndroidKeyStore
import app.model.Country2
import app.repository.DatabaseManagers
import app.repository.RegionRepository
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

/**
 * The started application's Koin (the manifest's ShopApplication, in a Robolectric test) with the
 * server stand-in where the app's settings (api_base_url, firebase_database_url) point, after what
 * the splash does first: the start-up data is read and a country (NG) is selected. The encrypted
 * preferences find their key store (TestAndroidKeyStore).
 */
class StartedShop : AutoCloseable {
    private val context: Context = ApplicationProvider.getApplicationContext()
    val server = ShopServer().start(Uri.parse(context.getString(R.string.api_base_url)).port)
    val koin: Koin = GlobalContext.get()

    init {
        TestAndroidKeyStore.install()
        runBlocking {
            val initializer = koin.get<DatabaseManagers>().firebaseDatabaseManager
            initializer.loadAppInitData()
            @Suppress("UNCHECKED_CAST")
            koin.get<RegionRepository>().setCountries(initializer.getAppInitializationData().shopCountries as List<Country2>)
            koin.get<RegionRepository>().selectCountry("NG")
        }
    }

    /** Runs the main looper until [read] gives a value (view models call the server off the main thread), for up to 10 s. */
    fun <T : Any> await(read: () -> T?): T {
        repeat(100) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        throw AssertionError("nothing came in time")
    }

    // Koin, WorkManager, the default FirebaseApp, the Firebase Auth stand-in's user and CleverTap's
    // instances (with the signed-in customer's profile) are process-wide; a new process would not
    // see this start's.
    override fun close() {
        FirebaseAuth.getInstance().signOut()
        CleverTapAPI.getInstances()?.clear()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(context).forEach { it.delete() }
        server.close()
    }
}
