/*
 * Binds Android-backed helpers (navigation, IP data, device info, file storage, time, application)
 * into Koin, as a lambda that takes effect only when run against a Module.
 */
package app.di.cache

import org.koin.core.module.Module
import app.data.ApplicationHolder
import app.data.DeviceInfoProvider as DeviceInfo
import app.data.FileStorage
import app.data.IpInfoRepository
import app.data.NavigatorHolder
import app.data.TimeUtils
import app.ip.IpDataProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * IpInfoRepository is the one single, shared as IpDataProvider with its two get() arguments
 * resolved by type; the rest are factories, so each request builds a new instance, and
 * androidContext()/androidApplication() fail unless Koin started with an Android context.
 */
val jCacheModule: Module.() -> Unit = {
    factory { NavigatorHolder(androidContext()) }
    single<IpDataProvider> { IpInfoRepository(get(), get()) }
    factory { DeviceInfo() }
    factory { FileStorage(androidContext().contentResolver, androidContext().cacheDir) }
    factory { TimeUtils() }
    factory { ApplicationHolder(androidApplication()) }
}
