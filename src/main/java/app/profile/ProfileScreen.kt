/*
 * Builds ProfileViewModel and its navigator and sets the toolbar title. It collects three
 * view-model channels into the auth sheet, the help sheet and the share chooser, using the
 * activity's fragment manager. The content reads loading and profileState: when loading is true
 * and a profile is present it shows the banner and the personal rows, otherwise the guest prompts.
 * The settings, help, optional share and legal rows follow in both cases. Each menu row or button
 * calls the view model through ProfileMenuActions, and the destination events it emits come back
 * through navigate, which maps each singleton to a route string.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import socialsharing.shareApp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.help.showAuthModal
import app.helpcontact.showHelpAndContact
import kotlinx.coroutines.flow.receiveAsFlow
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.model.CustomerEnabledState
import app.navigation2.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.bumptech.glide.c_2
import org.koin.androidx.compose.koinViewModel

/**
 * The profile tab (profile_main): the signed-in customer's banner, or the guest's sign-in and
 * sign-up buttons, then the menu rows (ProfileMenuActions). Its events open the profile graph's
 * routes; authNavigation opens the auth sheet.
 */
@Composable
fun ProfileScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<ProfileViewModel>()
    val navigator = remember(nav) { ProfileNavigationEvent(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.profile_main_title)
    // Keyed on the resolved title, so the toolbar title is set again only when that string
    // changes.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // The cast requires the composition's context to be a FragmentActivity; any other context
    // throws ClassCastException here.
    val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
    // LOG IN / SIGN UP: the auth sheet; once signed in, the observed profile fills the banner.
    LaunchedEffect(viewModel) { viewModel.authNavigation.receiveAsFlow().collect { showAuthModal(fragments, it, "profile", {}, {}) } }
    // Help & Contact: its sheet.
    LaunchedEffect(viewModel) { viewModel.uiEvents.receiveAsFlow().collect { showHelpAndContact(fragments, it) } }
    // Share the app (ff_enable_social_sharing_static_entry_point: kind 5 sends the customer id): the share chooser.
    val context = LocalContext.current
    // Like the two collectors above, this one is keyed on the view model, so it starts once per
    // view model and stops when the screen leaves composition. receiveAsFlow hands each channel
    // element to a single collector.
    LaunchedEffect(viewModel) { viewModel.errorEvents.receiveAsFlow().collect { shareApp(context, it) } }
    // The Share row shows as the share-app state says (ff_enable_social_sharing_static_entry_point).
    val shareApp = produceState<Any?>(null, viewModel) { value = viewModel.getShareAppFeatureState.fetchProfileId() }.value
    val content: @Composable () -> Unit = {
        val signedIn = viewModel.loading.collectAsState().value
        val banner = viewModel.profileState.collectAsState().value
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Both conditions are needed. If loading is true while profileState is still null, the
            // guest branch shows.
            if (signedIn && banner != null) {
                Text(banner.name)
                Text(banner.userName)
                // Each row's click is a ProfileMenuActions built from the view model and that
                // row's own index.
                Row(ShopUiHelpers.stringResource(StringIds.profile_main_personal_information), ProfileMenuActions(viewModel, 0))
                Row(ShopUiHelpers.stringResource(StringIds.profile_main_orders), ProfileMenuActions(viewModel, 1))
            } else {
                Text(ShopUiHelpers.stringResource(StringIds.profile_main_logout_title))
                Button(ProfileMenuActions(viewModel, 6), Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(ShopUiHelpers.stringResource(StringIds.menu_main_log_in)) }
                Button(ProfileMenuActions(viewModel, 7), Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(ShopUiHelpers.stringResource(StringIds.menu_main_sign_up)) }
            }
            Row(ShopUiHelpers.stringResource(StringIds.profile_main_settings), ProfileMenuActions(viewModel, 2))
            Row(ShopUiHelpers.stringResource(StringIds.profile_main_help_contact), ProfileMenuActions(viewModel, 3))
            // produceState starts at null, so the Share row stays hidden until fetchProfileId
            // returns and only shows if the result is a CustomerEnabledState.
            if (shareApp is CustomerEnabledState) Row(ShopUiHelpers.stringResource(StringIds.profile_main_share_app), ProfileMenuActions(viewModel, 5))
            Row(ShopUiHelpers.stringResource(StringIds.profile_main_legal_information), ProfileMenuActions(viewModel, 4))
        }
    }
    // Only these five singletons are handled; any other event that reaches navigate is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            BackDestination.INSTANCE -> navigator.navigateBack()
            PersonalInformationDestination.INSTANCE -> c_2.U0(navigator.navController, "profile_personal_information", null)
            OrdersHistoryDestination.INSTANCE -> c_2.U0(navigator.navController, "orders_list", null)
            SettingsDestination.INSTANCE -> c_2.U0(navigator.navController, "settings", null)
            LegalInformationDestination.INSTANCE -> c_2.U0(navigator.navController, "legal_information", null)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** One menu row: its text, clickable. */
@Composable
private fun Row(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just the text.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
}
