package com.seltavan.shop.ui.main

import app.deeplink.DeeplinkParser
import com.seltavan.shop.notifications.DeeplinkDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Holds the deep link the activity was opened with (a link's URL or a notification's
 * DeeplinkDestination extra) until the dashboard, which shows after the splash, takes it.
 */
class DeepLinkHandler {
    private val pendingDestination = MutableStateFlow<DeeplinkDestination?>(null)

    val destination: StateFlow<DeeplinkDestination?> = pendingDestination

    fun onDeeplinkUrl(url: String) {
        pendingDestination.value = DeeplinkParser.deeplinkFromUrl(url)
    }

    fun onDeeplinkDestination(destination: DeeplinkDestination) {
        pendingDestination.value = destination
    }

    /** Returns the pending destination once and clears it. */
    fun consume(): DeeplinkDestination? = pendingDestination.getAndUpdate { null }
}
