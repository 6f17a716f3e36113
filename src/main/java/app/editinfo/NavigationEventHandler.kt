/*
 * Turns a screen's event object into a navigation call on its view model. The kind value picks
 * which event type the argument is cast to and which view model type the receiver is cast to. In
 * each branch, singleton events are compared by equality and trigger navigateBack or close. Events
 * that carry data are turned into a route string, built from a screen's eventName plus named
 * arguments, and that route is passed on with the receiver's navController.
 */
package app.editinfo

import app.auth.otp.Back
import app.auth.otp.BackNavigationRoute
import app.auth.otp.PhoneChangeComplete
import app.auth.otp.VerifyEvent as VerifyPhoneChangeEvent
import emailchange.EditEmailEvent
import emailchange.EmailChangeEvent
import app.emailchange.EmailChangeFailure
import app.emailchange.EmailChangeNavigation
import app.emailchange.EmailChangeEvent as EmailChangeUiEvent
import emailchange.EmailChangeViewModel
import emailchange.EmailEditEvents
import app.emailchange.VerifyEmailChange
import app.password.PasswordErrorEvent
import app.password.PasswordEvent
import app.password.PasswordEventBase as PasswordUiEvent
import ui.pager.ViewModelBase
import app.phone.PhoneBackEvent
import app.phone.PhoneEvent
import app.phone.PhoneNavigationBase
import app.phone.VerifyPhoneChange
import ay.Components
import app.otp.PhoneVerificationType as PhoneType
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import profile.edit.ProfileNavigationEvent as ProfileEditEvent
import profile.edit.ProfileLoadFailure
import ui.pager.PagerNavOptions

// Routes a navigation event of one of the profile editing screens, chosen by kind, to its navigator.
class NavigationEventHandler(private val receiver: ViewModelBase, val kind: Int) :
    (Any?) -> Unit {
    /**
     * The casts are unchecked against kind. A null p, or a kind that does not match the actual
     * event or receiver type, throws at the cast. An event that matches no condition in its branch
     * is silently ignored.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val f = p as ProfileEditEvent
                val receiver2 = this.receiver as ProfileLoadFailure
                // Only the singleton INSTANCE triggers back navigation; any other ProfileEditEvent
                // value does nothing.
                if (f == ProfileEditEvent.INSTANCE) receiver2.navigateBack()
            }

            1 -> {
                val f = p as EmailChangeUiEvent
                val receiver2 = this.receiver as EmailChangeFailure
                // The singleton check comes first; only data-carrying VerifyEmailChange events
                // reach the route building below.
                if (f == EmailChangeNavigation.INSTANCE) receiver2.navigateBack()
                else if (f is VerifyEmailChange) {
                    // The route is built from EditEmailVerifyScreen's eventName with one named
                    // argument, "email", taken from the event, and PagerNavOptions.DEFAULT is
                    // passed as the options.
                    com.bumptech.glide.c_2.U0(
                        receiver2.navController,
                        Components.buildRoute(
                            EditEmailVerifyScreen.INSTANCE.eventName,
                            arrayOf(
                                Pair("email", f.email)
                            )
                        ),
                        PagerNavOptions.DEFAULT
                    )
                }
            }

            2 -> {
                val l = p as EmailChangeEvent
                val receiver2 = this.receiver as EmailChangeViewModel
                // Two distinct singletons lead to different exits: instance goes back one step,
                // while instanceAlt calls close.
                if (l == EmailEditEvents.instance) receiver2.navigateBack()
                else if (l == EmailEditEvents.instanceAlt) receiver2.close()
                else if (l is EditEmailEvent) {
                    com.bumptech.glide.c_2.U0(
                        receiver2.navController,
                        Components.buildRoute(
                            EditEmailScreen.INSTANCE.eventName,
                            arrayOf(
                                Pair("email", l.email)
                            )
                        ),
                        PagerNavOptions.DEFAULT
                    )
                }
            }

            3 -> {
                val g = p as VerifyPhoneChangeEvent
                val receiver2 = this.receiver as BackNavigationRoute
                // Back goes back one step and PhoneChangeComplete closes; any other verify event
                // is ignored.
                if (g == Back.INSTANCE) receiver2.navigateBack()
                else if (g == PhoneChangeComplete.INSTANCE) receiver2.close()
            }

            4 -> {
                val f = p as PhoneEvent
                val receiver2 = this.receiver as PhoneNavigationBase
                if (f == PhoneBackEvent.INSTANCE) receiver2.navigateBack()
                else if (f is VerifyPhoneChange) {
                    // Unlike the email branches, this route carries three arguments and is passed
                    // with null options instead of PagerNavOptions.DEFAULT.
                    val componentIdToString =
                        EditPhoneVerifyScreen.INSTANCE.eventName

                    // The type argument is JSON-encoded with the Json instance taken from Koin's
                    // global context. Koin must therefore be started and hold a Json definition,
                    // or this lookup throws before navigation.
                    com.bumptech.glide.c_2.U0(
                        receiver2.navController,
                        Components.buildRoute(
                            componentIdToString,
                            arrayOf(
                                Pair("type",
                                    GlobalContext.get().get<Json>().encodeToString(
                                        PhoneType.serializer(),
                                        f.type
                                    )),
                                Pair("dialCode", f.dialCode),
                                Pair("phone", f.phone)
                            )
                        ),
                        null
                    )
                }
            }

            else -> {
                // Every kind other than 0 to 4, negatives included, lands here and expects a
                // password event and receiver.
                val f = p as PasswordUiEvent
                val receiver2 = this.receiver as PasswordErrorEvent
                if (f == PasswordEvent.Cancelled) receiver2.navigateBack()
                else if (f == PasswordEvent.Saved) receiver2.close()
            }
        }
    }
}
