/*
 * Registers Koin factories for AppDispatchers and two LockedCoroutineScope instances, named MAIN
 * and IO.
 */
package app.registry

import org.koin.core.module.Module
import app.coroutines.LockedCoroutineScope
import app.core.AppDispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val AppModule: Module.() -> Unit = {
    factory {
        AppDispatchers()
    }

    factory(named("MAIN")) {
        val dispatchers: AppDispatchers = get()
        // MAIN is built on the primary dispatcher, and IO below is built on the secondary one.
        LockedCoroutineScope(dispatchers.primary)
    }

    factory(named("IO")) {
        val dispatchers: AppDispatchers = get()
        LockedCoroutineScope(dispatchers.secondary)
    }
}
