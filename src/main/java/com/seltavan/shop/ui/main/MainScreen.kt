package com.seltavan.shop.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import app.splash2.MainScreenContent

/**
 * The activity's content after the theme reporting: app.splash2.MainScreenContent draws the themed
 * navigation host ("splash", then "dashboard"). The intents' deep links reach [deepLinkHandler]
 * through app.ui.compose.MultiActionLambda kind 13 (app.help.DeeplinkIntentListener), which joins
 * here when that file comes into the build.
 */
@Composable
fun MainScreen(sessionManager: SessionManager, deepLinkHandler: DeepLinkHandler) {
    val activity = LocalContext.current as MainActivity
    // The stage belongs to this screen: it starts again when the screen is recreated.
    DisposableEffect(sessionManager) {
        onDispose { sessionManager.reset() }
    }
    MainScreenContent(activity, 1).RenderComposable()
}
