package app.dispatch3

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import app.di.StartModules
import app.registry.ModuleRegistry
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication

/**
 * The startKoin block of ShopApplication: SwitchLambda kind 21, split out of the kind switch so
 * the start builds while other kinds still wait for their classes. It declares the Android
 * context, loads the app's module lists in their fixed order, then starts WorkManager with
 * workers created through Koin.
 */
class StartKoinBlock(private val context: Application) : (KoinApplication) -> Unit {

    override fun invoke(application: KoinApplication) {
        val koin = application.koin
        // The logger is replaced before the first info message, so that message goes through it.
        application.logger(AndroidLogger())
        // The context module is loaded before the other modules, so the koin.get<Context>() call
        // below can resolve.
        application.androidContext(context)
        // The module lists are added in this fixed order. A list joins when its holder class is in
        // the build; until then its modules that are in load through StartModules, after the rest.
        // application.modules(listOf(DefaultConfig.defaultConfig)) waits for app.di.ModuleDefinition
        // application.modules(listOf(StrictConfig.strictConfig)) waits for app.di.ModuleDefinition
        application.modules(ModuleRegistry.registeredModules)
        // application.modules(DataModules.modules) (registry.ModuleRegistry) waits for its four
        // application.modules(listOf(UiDefaults.defaults)) waits for app/checkout6
        application.modules(StartModules.modules)
        val workerFactory = DelegatingWorkerFactory()
        // Workers are created through Koin, and the delegating factory wraps the Koin factory.
        workerFactory.addFactory(KoinWorkerFactory())
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory).build()
        // WorkManager.initialize may run only once per process, so this block must not be
        // invoked a second time.
        WorkManager.initialize(koin.get<Context>(), configuration)
    }
}
