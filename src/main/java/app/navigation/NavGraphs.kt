package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as destination
import androidx.navigation.compose.navigation

/** Registers [route] with its screen [content] (navigation-compose's composable). */
fun NavGraphBuilder.composable(route: String, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
    destination(route, content = content)
}

/** Registers [route] with a content class that takes navigation-compose's arguments and the composer. */
@JvmName("composableContent")
fun NavGraphBuilder.composable(route: String, content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit) {
    destination(route) { content(this, it, currentComposer, 0) }
}

/** Registers a nested graph [route] that opens at [startDestination], its destinations added by [builder]. */
fun NavGraphBuilder.addComposableRoute(startDestination: String, route: String, builder: (NavGraphBuilder) -> Unit) {
    navigation(startDestination, route) { builder(this) }
}
