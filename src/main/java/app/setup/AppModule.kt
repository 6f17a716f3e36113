/*
 * Registers the app's Koin bindings. Each single or factory names its bound type and an index, and
 * the shared definition helper turns that index into a ServiceDefinitions instance whose matching
 * branch builds the object. Singles keep one instance per container, while the three factory
 * bindings build a fresh object on each lookup.
 */
package app.setup

import org.koin.core.module.Module
import androidx.biometric.BiometricManager

import app.config.remote.FirebaseRemoteConfigManager

import app.calrator.gate.BiometricsManager
import app.calrator.gate.SelvodorManager as SelvodorService
import app.calrator.gate.CalraTorLoader
import app.calrator.gate.CalraTorProvider as ThemeRepository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations

import data.manager.ApplicationConfigHolder
import data.manager.AppInitializer
import data.manager.CountryRepository
import data.manager.FirebaseManager
import data.manager.ProductRepository
import data.manager.ProductSearchRepository
import data.manager.PurchaseSync

import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * This is an extension lambda on Module rather than a Module, so it registers nothing until it is
 * applied to a Module, for example as the body passed to module. The index-to-type pairs are not
 * type-checked, so binding index 13 as FirebaseRemoteConfigManager relies on that branch returning
 * a compatible object.
 */
val AppModule: Module.() -> Unit = {

    single<CalraTorLoader>(definition = definition(6))

    single<FirebaseAuth>(definition = definition(7))

    single<FirebaseInstallations>(definition = definition(8))

    factory<FirebaseManager>(definition = definition(9))

    single<AppInitializer>(definition = definition(10))

    single<CountryRepository>(definition = definition(11))

    single<ProductRepository>(definition = definition(12))

    single<FirebaseRemoteConfigManager>(definition = definition(13))

    single<SelvodorService>(definition = definition(14))

    factory<ProductSearchRepository>(definition = definition(0))

    single<PurchaseSync>(definition = definition(1))

    // A new BiometricLoginSuggestionManager is built on each lookup; its BiometricManager comes from the single
    // at index 3.
    factory<BiometricsManager>(definition = definition(2))

    single<BiometricManager>(definition = definition(3))

    single<ThemeRepository>(definition = definition(4))

    single<ApplicationConfigHolder>(definition = definition(5))
}

// Wraps the matching ServiceDefinitions branch as a typed Koin definition.
@Suppress("UNCHECKED_CAST")
private fun <T> definition(index: Int): Definition<T> = ServiceDefinitions(index) as Definition<T>
