package com.seltavan.shop.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import app.splash2.MainScreenContent
import app.ui.compose.MultiActionLambda
import com.seltavan.shop.notifications.DeeplinkDestination

/**
 * The activity's content after the theme reporting: the intents' deep links go to [deepLinkHandler]
 * (MultiActionLambda kind 13 listens for them), and app.splash2.MainScreenContent draws the themed
 * navigation host ("splash", then "dashboard").
 */
@Composable
fun MainScreen(sessionManager: SessionManager, deepLinkHandler: DeepLinkHandler) {
    val activity = LocalContext.current as MainActivity
    DisposableEffect(activity, deepLinkHandler) {
        MultiActionLambda(
            activity,
            { url: Any? -> deepLinkHandler.onDeeplinkUrl(url as String) },
            { destination: Any? -> deepLinkHandler.onDeeplinkDestination(destination as DeeplinkDestination) },
            13
        ).createEffect(this)
    }
    // The stage belongs to this screen: it starts again when the screen is recreated.
    DisposableEffect(sessionManager) {
        onDispose { sessionManager.reset() }
    }
    MainScreenContent(activity, 1).RenderComposable()
}
