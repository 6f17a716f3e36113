package app.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.navigation.addComposableRoute
import app.navigation.composable

/** The graph helpers under the spelling the tab graphs use: app.navigation's composable and addComposableRoute. */
fun composableRoute(builder: NavGraphBuilder, route: String, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    builder.composable(route, content)

fun nestedGraph(builder: NavGraphBuilder, startDestination: String, route: String, build: (NavGraphBuilder) -> Unit) =
    builder.addComposableRoute(startDestination, route, build)
