/*
 * Handles a navigation event. kind picks how both the event and arg are cast. Kind 0 reads a
 * SplashNavigation and, on Ready, calls c_2.U0 with the AccountHandler's navController,
 * "dashboard" and DashboardNavOptions. Any other kind reads a NavigationEvent and navigates back
 * on BackAction.
 */
package app.splash2

import app.navigation.DashboardNavOptions
import app.navigation2.BackAction
import app.navigation2.NavViewModel
import app.navigation2.NavigationEvent
import app.splash.AccountHandler
import app.splash.SplashNavigation

/** Ссылка на handleNavigation: режим 0 — экран заставки, режим 1 — дашборд. */
internal class NavigationHandler(
    private val kind: Int,
    private val arg: Any
) : (Any) -> Unit {

    override fun invoke(eventObj: Any) {

        when (kind) {

            0 -> {

                // These casts throw ClassCastException when the runtime types of eventObj or arg
                // don't fit kind. Events not matched below are ignored.
                val next = eventObj as SplashNavigation
                val handler = arg as AccountHandler

                when (next) {

                    SplashNavigation.Ready -> {

                        com.bumptech.glide.c_2.U0(
                            handler.navController,
                            "dashboard",
                            DashboardNavOptions
                        )
                    }

                    else -> Unit
                }
            }

            else -> {

                val event = eventObj as NavigationEvent
                val viewModel = arg as NavViewModel

                when (event) {

                    BackAction -> viewModel.navigateBack()
                    else -> Unit
                }
            }
        }
    }
}
