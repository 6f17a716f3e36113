/*
 * Invoking this bound reference casts its receiver to the forgot-password success view model and
 * sends it the back-click navigation event.
 */
package app.forgotpassword

import kotlin.jvm.internal.FunctionReferenceImpl

class NavigationClickAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as ForgotPasswordSuccessViewModel).sendViewEvent(NavigationEvent.backClick)
    }
}
