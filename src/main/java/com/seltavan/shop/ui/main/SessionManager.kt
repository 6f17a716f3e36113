package com.seltavan.shop.ui.main

import java.util.concurrent.atomic.AtomicReference

/**
 * Stage of the main screen's session, in order: the splash runs the start-up, the dashboard comes
 * once it is done. MultiActionLambda kind 1 re-sends the system settings only at DASHBOARD
 * (ordinal 2), after the start-up has sent them once.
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
