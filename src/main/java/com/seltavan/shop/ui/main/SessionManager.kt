package com.seltavan.shop.ui.main

import java.util.concurrent.atomic.AtomicReference

/**
 * Stage of the main screen's session, in order: the splash runs the start-up, the dashboard comes
 * once it is done.
 */
enum class SessionStage { CREATED, SPLASH, DASHBOARD }

/** Keeps the stage the main screen's navigation has reached ("splash", then "dashboard"). */
class SessionManager {
    val state: AtomicReference<SessionStage> = AtomicReference(SessionStage.CREATED)

    fun onRoute(route: String?) {
        when (route) {
            "splash" -> state.set(SessionStage.SPLASH)
            "dashboard" -> state.set(SessionStage.DASHBOARD)
        }
    }

    fun reset() {
        state.set(SessionStage.CREATED)
    }
}
