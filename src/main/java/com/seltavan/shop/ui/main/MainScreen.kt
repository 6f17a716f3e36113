package com.seltavan.shop.ui.main

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer
import app.help.DeeplinkIntentListener
import app.splash2.MainScreenContent
import com.seltavan.shop.notifications.DeeplinkDestination

/**
 * The activity's content after the theme reporting: the intents' deep links go to [deepLinkHandler]
 * (the effect of app.ui.compose.MultiActionLambda kind 13: the starting intent once, then every new
 * intent, through app.help.DeeplinkIntentListener), and app.splash2.MainScreenContent draws the
 * themed navigation host ("splash", then "dashboard").
 */
@Composable
fun MainScreen(sessionManager: SessionManager, deepLinkHandler: DeepLinkHandler) {
    val activity = LocalContext.current as MainActivity
    DisposableEffect(activity, deepLinkHandler) {
        val listener = DeeplinkIntentListener(
            this,
            activity,
            { url: Any? -> deepLinkHandler.onDeeplinkUrl(url as String) },
            { destination: Any? -> deepLinkHandler.onDeeplinkDestination(destination as DeeplinkDestination) },
        )
        activity.intent?.let { listener.accept(it) }
        @Suppress("UNCHECKED_CAST")
        val onNewIntent = listener as Consumer<Intent>
        activity.addOnNewIntentListener(onNewIntent)
        onDispose { activity.removeOnNewIntentListener(onNewIntent) }
    }
    // The stage belongs to this screen: it starts again when the screen is recreated.
    DisposableEffect(sessionManager) {
        onDispose { sessionManager.reset() }
    }
    MainScreenContent(activity, 1).RenderComposable()
}
