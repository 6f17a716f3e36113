/*
 * A no-argument menu callback whose constructor kind selects one action. Kinds 0–4 and 8–10 send a
 * navigation destination or a General bundle. Kinds 6 and 7 log a click and open the auth modal
 * for login or registration. Kind 5 and any unlisted value run AuthEventCollector under
 * launchWithProgress.
 */
package app.profile

import app.analytics.event.EventName
import app.auth2.AuthModalData
import app.model.LoadedBundles
import app.payment4.launchWithProgress
import com.seltavan.shop.ui.auth.AuthFlowType

class ProfileMenuActions(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() = dispatch()

    fun dispatch() {
        when (kind) {
            0 -> viewModel.eventFlow.trySend(PersonalInformationDestination.INSTANCE)
            1 -> viewModel.eventFlow.trySend(OrdersHistoryDestination.INSTANCE)
            2 -> viewModel.eventFlow.trySend(SettingsDestination.INSTANCE)
            3 -> viewModel.uiEvents.trySend(LoadedBundles.General)
            4 -> viewModel.eventFlow.trySend(LegalInformationDestination.INSTANCE)
            // Collects the profile ID state, which may emit the customer ID on errorEvents.
            5 -> viewModel.launchWithProgress { AuthEventCollector(viewModel).collect() }
            6 -> {
                // The analytics click is tracked with the Profile screen name before the auth
                // modal request is sent.
                viewModel.genericClickedEvent.trackScreenClick(
                    screenName = viewModel.screen,
                    eventName = EventName.LOG_IN
                )
                // The login and register payloads differ only in their AuthFlowType.
                viewModel.authNavigation.trySend(AuthModalData(AuthFlowType.Login, null, null, null, false, null, 48))
            }
            7 -> {
                viewModel.genericClickedEvent.trackScreenClick(
                    screenName = viewModel.screen,
                    eventName = EventName.CREATE_ACCOUNT
                )
                viewModel.authNavigation.trySend(AuthModalData(AuthFlowType.Register, null, null, null, false, null, 48))
            }
            // Kinds 8 to 10 repeat the actions of kinds 2 to 4.
            8 -> viewModel.eventFlow.trySend(SettingsDestination.INSTANCE)
            9 -> viewModel.uiEvents.trySend(LoadedBundles.General)
            10 -> viewModel.eventFlow.trySend(LegalInformationDestination.INSTANCE)
            else -> viewModel.launchWithProgress { AuthEventCollector(viewModel).collect() }
        }
    }
}
