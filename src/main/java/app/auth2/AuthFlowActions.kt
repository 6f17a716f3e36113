package app.auth2

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget

/** The auth flow graph's callbacks (AuthNavGraphBuilder2, BiometricsEnabledScreen): the welcome's guest action. */
typealias ActionHandler = () -> Unit

/** The title a step requests. */
typealias ActionCallback = (String) -> Unit

/** A finished sign-in or sign-up: the e-mail and where it leads. */
typealias Callback = (String, SuccessRedirectionTarget) -> Unit
