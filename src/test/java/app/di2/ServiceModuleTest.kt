/*
 * Asks the started shop's Koin container for the primary type of every mapping in
 * AppSettings.settings, collects each type whose lookup throws, and expects none. The file-wide
 * opt-in admits the internal Koin API this walk uses.
 */
@file:OptIn(KoinInternalApi::class)

package app.di2

import app.ui.state.StartedShop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.RobolectricTestRunner

/** serviceModule (app/di2/ServiceModule.kt) as the start loads it (registry.ModuleRegistry's first slot). */
@RunWith(RobolectricTestRunner::class)
class ServiceModuleTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun everyDefinitionIsBuiltFromTheStartedProgramsModules() {
        val failed = AppSettings.settings.mappings.values.map { it.beanDefinition.primaryType }
            .filter { type -> runCatching { shop.koin.get<Any>(type, null, null) }.isFailure }
        assertEquals(emptyList<Any>(), failed)
    }
}
