/*
 * Builds one of the app's repositories or services for Koin, choosing the class by the integer
 * kind each ModuleFactory is created with. The class is a two-argument function from Scope and
 * ParametersHolder, so an instance fits where Koin expects a definition, and Koin calls invoke
 * whenever it needs that object. invoke fills every constructor argument with scope.get(), so what
 * each argument receives is set by the parameter's type and by the definitions registered in that
 * scope. kind is read-only, so a preset companion instance can back any number of definitions.
 */
package app.di5

import app.repository.AppSettingsRepository
import app.repository.AuthRepository
import app.repository.CheckoutRepository
import app.repository.CdpRepository
import app.repository.CustomerRepository
import app.repository.DatabaseManagers
import app.repository.FaqRepository
import app.repository.FavoritesRepository
import app.repository.FirstTimeWelcomeChecker
import app.repository.GemsRepository
import app.repository.HomeBannersRepository
import app.repository.ImageUrlRepository
import app.repository.LanguageResolver
import app.repository.NetworkClient
import app.repository.OneTapPromptTracker
import app.repository.OrderRepository
import app.repository.OtpMethodsRepository
import app.repository.PaymentRepository
import app.repository.PhoneVerifier
import app.repository.ProductRepository
import app.repository.ProfileApi
import app.repository.PromoCodeRepository
import app.repository.PushTokenRegistrar
import app.repository.RecipientRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.repository.SearchHolder
import app.repository.StaticContentLoader
import app.repository.UpdateStatusResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Koin definition that builds the dependency selected by [kind]. */
class ModuleFactory(val kind: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * One shared instance per kind, 0 through 29 but 14, so each Koin definition can reuse a
     * preset instance instead of building a new one.
     */
    companion object {
        /**
         * Each preset keeps its kind for good: factoryZero always builds a RegionRepository, while
         * factoryTwentyNine has no numbered branch and falls through to the else branch of invoke.
         */
        val factoryZero = ModuleFactory(0)
        val factoryOne = ModuleFactory(1)
        val factoryTwo = ModuleFactory(2)
        val factoryThree = ModuleFactory(3)
        val factoryFour = ModuleFactory(4)
        val factoryFive = ModuleFactory(5)
        val factorySix = ModuleFactory(6)
        val factorySeven = ModuleFactory(7)
        val factoryEight = ModuleFactory(8)
        val factoryNine = ModuleFactory(9)
        val factoryTen = ModuleFactory(10)
        val factoryEleven = ModuleFactory(11)
        val factoryTwelve = ModuleFactory(12)
        val factoryThirteen = ModuleFactory(13)
        val factoryFifteen = ModuleFactory(15)
        val factorySixteen = ModuleFactory(16)
        val factorySeventeen = ModuleFactory(17)
        val factoryEighteen = ModuleFactory(18)
        val factoryNineteen = ModuleFactory(19)
        val factoryTwenty = ModuleFactory(20)
        val factoryTwentyOne = ModuleFactory(21)
        val factoryTwentyTwo = ModuleFactory(22)
        val factoryTwentyThree = ModuleFactory(23)
        val factoryTwentyFour = ModuleFactory(24)
        val factoryTwentyFive = ModuleFactory(25)
        val factoryTwentySix = ModuleFactory(26)
        val factoryTwentySeven = ModuleFactory(27)
        val factoryTwentyEight = ModuleFactory(28)
        val factoryTwentyNine = ModuleFactory(29)
    }

    /**
     * Koin passes the scope that is resolving the definition, together with any parameters given
     * at the lookup; the built object is returned as Any whatever its class.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Branches are tried in order and the first match wins. Each call constructs a new object,
        // so whether Koin reuses it depends on how the definition was registered, not on this
        // code.
        return when (this.kind) {
            0 -> {
                // Each scope.get() infers its type from the constructor parameter in that
                // position. Arguments resolve left to right, and if any type has no definition
                // Koin throws before the constructor runs, so no half-built object is returned.
                RegionRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            1 -> {
                // Thirteen dependencies, the most of any branch. If one of them is itself defined
                // through a ModuleFactory, that instance's invoke runs nested inside this call.
                PaymentRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            2 -> {
                // get() is called with no qualifier, so if two parameters share a type, both
                // receive whatever the scope's unqualified definition for that type gives.
                GemsRepository(scope.get(), scope.get())
            }

            3 -> {
                CustomerRepository(scope.get())
            }

            4 -> {
                OrderRepository(scope.get(), scope.get())
            }

            5 -> {
                DatabaseManagers(scope.get(), scope.get())
            }

            6 -> {
                RemoteConfigHolder(scope.get())
            }

            7 -> {
                FaqRepository(scope.get(), scope.get())
            }

            8 -> {
                UpdateStatusResolver(scope.get(), scope.get())
            }

            9 -> {
                PromoCodeRepository(scope.get(), scope.get())
            }

            10 -> {
                // The number of arguments must match AuthRepository's constructor, so any change
                // to its parameter list has to be mirrored here. The types need no edit, since
                // each get() takes its type from the matching parameter.
                AuthRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            11 -> {
                FirstTimeWelcomeChecker(scope.get())
            }

            12 -> {
                PushTokenRegistrar(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            13 -> {
                SearchHolder(scope.get())
            }

            // Kind 14 built the shrinker's merged no-op of library callbacks (NoOpCacheListener, left
            // out) after looking up a CacheStore that no file declares; nothing asks for it.

            15 -> {
                // No branch sits between 13 and 15, so a ModuleFactory created with kind 14
                // reaches else.
                RecipientRepository(scope.get())
            }

            16 -> {
                FavoritesRepository(scope.get(), scope.get())
            }

            17 -> {
                NetworkClient(scope.get(), scope.get())
            }

            18 -> {
                LanguageResolver(scope.get(), scope.get())
            }

            19 -> {
                OneTapPromptTracker(scope.get(), scope.get())
            }

            20 -> {
                CdpRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            21 -> {
                ProfileApi(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            22 -> {
                OtpMethodsRepository(scope.get())
            }

            23 -> {
                ImageUrlRepository(scope.get(), scope.get())
            }

            24 -> {
                // Nine dependencies; the same left-to-right resolution means a missing definition
                // for a later parameter is found only after the earlier ones are built.
                ProductRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            25 -> {
                HomeBannersRepository(
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            26 -> {
                AppSettingsRepository(scope.get(), scope.get())
            }

            27 -> {
                PhoneVerifier(scope.get(), scope.get(), scope.get(), scope.get())
            }

            28 -> {
                CheckoutRepository(scope.get(), scope.get(), scope.get(), scope.get())
            }

            else -> {
                // This branch is reached for kind 29 and for any other value not matched above,
                // such as a negative kind. An unmatched kind therefore yields a
                // StaticContentLoader instead of an error.
                StaticContentLoader(scope.get(), scope.get())
            }
        }
    }
}
