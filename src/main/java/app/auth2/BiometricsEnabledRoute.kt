/*
 * Defines the biometrics-enabled route and navigates to it, passing its data as a JSON string in
 * one route argument.
 */
package app.auth2

import androidx.navigation.NavController
import app.analytics.event.NamedEvent
import routing.buildRoute
import navoptions.NavigationOptions.defaultOptions as defaultNavOptions
import routing.buildRoutePattern as routePattern
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BiometricsEnabledRoute(route: String) : NamedEvent(route), KoinComponent {

    companion object {
        val ROUTE = BiometricsEnabledRoute("biometrics_enabled")
        /**
         * The pattern declares a single argument named data, the same key that navigateTo fills.
         */
        val ROUTE_PATTERN = routePattern(ROUTE.eventName, "data")
    }

    fun navigateTo(navController: NavController, data: BiometricsEnabledData) {
        // Json is taken from Koin on each call, and the data is encoded with its generated
        // serializer.
        val json = get<Json>().encodeToString(BiometricsEnabledData.serializer(), data)
        com.bumptech.glide.c_2.U0(navController,
                buildRoute(
                        eventName,
                        "data" to json
                ),
                defaultNavOptions
        )
    }
}
