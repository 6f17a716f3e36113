/*
 * Builds the personal-information screen from PersonalInformationViewModel, which Koin resolves.
 * The view model's state flows are read inside the content lambda. Its channels (deleteEvents,
 * resendEvents and linkEvents) are drained by LaunchedEffect coroutines keyed on the view model,
 * so each collector starts once per view-model instance. Taps go back to the view model through
 * AccountActionAdapter and AccountLinkAdapter objects, each built with a number. The content and a
 * navigate lambda are handed together to StateScreens.ViewModelScreen, and that lambda turns the
 * view model's events into back navigation. Field, Providers and providerName are the private row
 * builders the content uses.
 */
package layouts

import app.auth.signin.googleSignInRequest
import account.AccountActionAdapter
import account.AccountLinkAdapter
import account.PersonalInformationState
import account.PersonalInformationViewModel
import account.PlaceholderState
import account.ProfileBaseViewModel
import account.Visible
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import app.auth.signin.ActivityResultHandler
import app.auth.signin.AuthDispatcher
import app.auth.signin.LaunchFacebookLoginCoroutine
import app.auth.signin.SignInWithIntentFlow
import app.auth2.NavControllerWithCloseAction
import app.edit.PromoBadge
import app.edit.ShowDialogCoroutine
import app.edit.ValueSupplier
import app.help.ShowEditScreenCoroutine
import app.help.showAuthModal
import app.auth2.AuthModalData
import app.localization.StringIds
import app.model.AuthType
import app.navigation2.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

/**
 * Personal information (profile_personal_information): the profile's name, user name, e-mail
 * (with its verification), phone and password rows, each with its edit button (the edit sheet on
 * that step), the linked and unlinked sign-in providers (AccountLinkAdapter),
 * sign out and, behind ff_enable_account_deletion, the delete dialog with its countdown
 * (AccountActionAdapter). A deleted account shows the account-deleted sheet.
 */
@Composable
fun PersonalInfoScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<PersonalInformationViewModel>()
    // Remembered with nav as its key, so the same navigator survives recomposition and is rebuilt
    // only when a different nav is passed in.
    val navigator = remember(nav) { ProfileBaseViewModel(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.profile_personal_information_title)
    // Keyed on the resolved title, so the toolbar handler runs again only when the string changes,
    // not on every recomposition.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // The cast throws ClassCastException if the screen is hosted by a context that is not a
    // FragmentActivity. Its supportFragmentManager is used by every sheet this screen opens.
    val activity = LocalContext.current as FragmentActivity
    // Each EDIT opens the edit sheet on its step.
    val openEdit = { step: String -> ShowDialogCoroutine(activity.supportFragmentManager, "personal_information", ValueSupplier.unitSupplier)(PromoBadge(step)) }
    LaunchedEffect(viewModel) {
        // The account-deleted sheet; its OK leaves for the profile tab's start.
        val opener = ShowEditScreenCoroutine(activity.supportFragmentManager, "personal_information", { navigator.navigateBack() }, viewModel.deleteEvents.receiveAsFlow(), null)
        // The opener is cast to a suspend receiver lambda and invoked with this effect's scope, so
        // whatever it runs belongs to this effect's coroutine and is cancelled with it.
        @Suppress("UNCHECKED_CAST")
        (opener as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // Verify e-mail: the code sheet.
    LaunchedEffect(viewModel) { viewModel.resendEvents.receiveAsFlow().collect { showAuthModal(activity.supportFragmentManager, it as AuthModalData, "personal_information", {}, {}) } }
    // LINK on Google or Facebook: that provider's sign-in, whose answer is linked to the account
    // (ActivityResultHandler kind 0, AuthDispatcher kind 0: LinkFacebookFlow).
    val scope = rememberCoroutineScope()
    // Remembered per activity, so one sign-in client and one Google request object serve every
    // link attempt until the activity changes.
    val signInClient = remember(activity) { Identity.getSignInClient(activity) }
    val googleRequest = remember(activity) { googleSignInRequest(activity) }
    // The launcher has to be registered during composition, not inside the link collector. The
    // collector only hands it to SignInWithIntentFlow, and the result comes back in this callback.
    val googleResult = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // A new handler is built for each result. It shares the remembered scope with the link
        // collector, and that scope is cancelled when the screen leaves composition.
        ActivityResultHandler(0, scope, CommonStatusCodes.CANCELED, {}, AccountLinkAdapter(viewModel, 1), AccountLinkAdapter(viewModel, 4), AccountLinkAdapter(viewModel, 0), signInClient).handleResult(it)
    }
    // One CallbackManager for the screen's lifetime. The Facebook branch below passes this same
    // instance both to registerCallback and to LaunchFacebookLoginCoroutine.
    val callbackManager = remember { CallbackManager.Factory.create() }
    LaunchedEffect(viewModel) {
        // Each AuthType read from linkEvents starts one sign-in. The when is a statement with no
        // else, so any type other than Google or Facebook is ignored.
        viewModel.linkEvents.receiveAsFlow().collect { type ->
            when (type) {
                // The Google flow is launched on the remembered scope rather than this
                // collector's, so the collector moves on to the next event at once. A thrown error
                // goes to the adapter given as onError.
                AuthType.Google -> scope.launchWithCallbacks(onError = { AccountLinkAdapter(viewModel, 1)(it) }) {
                    SignInWithIntentFlow(true, AccountLinkAdapter(viewModel, 4), googleResult, {}, signInClient, googleRequest)()
                }
                AuthType.Facebook -> {
                    // The AuthDispatcher is registered on the shared LoginManager before the login
                    // starts. It is registered again on every Facebook event.
                    LoginManager.getInstance().registerCallback(callbackManager, AuthDispatcher({}, AccountLinkAdapter(viewModel, 6), scope, AccountLinkAdapter(viewModel, 4), AccountLinkAdapter(viewModel, 5), FirebaseAuth.getInstance(), 0))
                    LaunchFacebookLoginCoroutine(LoginManager.getInstance(), activity, callbackManager)()
                }
            }
        }
    }
    // The flows are collected inside the content lambda. Each value is cast to the type the screen
    // expects, and a flow holding another type throws ClassCastException; deleteButtonState is the
    // only one left uncast.
    val content: @Composable () -> Unit = {
        val state = viewModel.state.collectAsState().value as PersonalInformationState
        val emailVerified = viewModel.emailVerified.collectAsState().value as Boolean
        val deleteEnabled = viewModel.deleteAccountEnabled.collectAsState().value as Boolean
        val dialogVisible = viewModel.deleteDialogVisible.collectAsState().value as Boolean
        val deleteButton = viewModel.deleteButtonState.collectAsState().value
        // Shown for three seconds after each edit's success notifier.
        val updated = viewModel.progressVisible.collectAsState().value as Boolean
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The success text shows only while progressVisible is true; this screen sets no timer
            // of its own.
            if (updated) Text(ShopUiHelpers.stringResource(StringIds.profile_personal_information_update_success_message))
            // The profile row uses the name as its label and the user name as its value. The step
            // strings passed to openEdit ("profile", "email", "phone", "password") choose the edit
            // sheet's step through PromoBadge.
            Field(state.name, state.userName) { openEdit("profile") }
            Field(ShopUiHelpers.stringResource(StringIds.profile_personal_information_email_label), state.email) { openEdit("email") }
            // The helper text and the verify button both disappear as soon as emailVerified turns
            // true.
            if (!emailVerified) {
                Text(ShopUiHelpers.stringResource(StringIds.profile_personal_information_email_helper_label))
                TextButton(AccountActionAdapter(viewModel, 5)) { Text(ShopUiHelpers.stringResource(StringIds.profile_personal_information_verify_email_button_label)) }
            }
            Field(ShopUiHelpers.stringResource(StringIds.profile_personal_information_phone_label), state.phone) { openEdit("phone") }
            // The password row shows a fixed mask rather than any stored value, and it appears
            // only when passwordVisibility is set.
            if (state.passwordVisibility) {
                Field(ShopUiHelpers.stringResource(StringIds.profile_personal_information_password_label), "********") { openEdit("password") }
            }
            // One helper serves both lists. Linked providers get the unlink label and adapter 2,
            // unlinked ones get the link label and adapter 3. Providers draws nothing for an empty
            // list, not even the header.
            Providers(StringIds.profile_personal_information_linked_accounts, state.linkedAccounts, StringIds.profile_personal_information_unlink_button, AccountLinkAdapter(viewModel, 2))
            Providers(StringIds.profile_personal_information_unlinked_accounts, state.unlinkedAccounts, StringIds.profile_personal_information_link_button, AccountLinkAdapter(viewModel, 3))
            Button(AccountActionAdapter(viewModel, 12), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.profile_personal_information_sign_out_button))
            }
            // deleteAccountEnabled controls only this entry button. The dialog below depends on
            // deleteDialogVisible alone.
            if (deleteEnabled) {
                TextButton(AccountActionAdapter(viewModel, 9), Modifier.fillMaxWidth()) {
                    Text(ShopUiHelpers.stringResource(StringIds.profile_personal_information_delete_your_account_button))
                }
            }
            if (dialogVisible) {
                // The delete dialog: DELETE counts down from five seconds before it can be pressed.
                LaunchedEffect(Unit) { AccountActionAdapter(viewModel, 10)() }
                Text(ShopUiHelpers.stringResource(StringIds.delete_account_dialog_title))
                Text(ShopUiHelpers.stringResource(StringIds.delete_account_dialog_message))
                // If deleteButtonState holds something other than Visible, the as? cast gives
                // null. DELETE then stays disabled and its label shows no seconds.
                val visible = deleteButton as? Visible
                Row {
                    // Cancel calls adapter 2 and then adapter 11. Delete calls 11 first and then
                    // 3.
                    TextButton({ AccountActionAdapter(viewModel, 2)(); AccountActionAdapter(viewModel, 11)() }) {
                        Text(ShopUiHelpers.stringResource(StringIds.delete_account_dialog_cancel))
                    }
                    val delete = ShopUiHelpers.stringResource(StringIds.delete_account_dialog_delete)
                    // DELETE is enabled only for a Visible state whose deleteButtonEnabled is
                    // true. Example: Visible with secondsLeft 3 and the flag false shows the
                    // delete label followed by " (3)", greyed out; once the flag is true the count
                    // is dropped.
                    Button(
                        { AccountActionAdapter(viewModel, 11)(); AccountActionAdapter(viewModel, 3)() },
                        enabled = visible?.deleteButtonEnabled == true,
                    ) { Text(if (visible != null && !visible.deleteButtonEnabled) "$delete (${visible.secondsLeft})" else delete) }
                }
            }
        }
    }
    // The placeholder event navigates back, and the loaded event pops to the first destination of
    // the graph. Any other event is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            PlaceholderState.placeholder -> navigator.navigateBack()
            PlaceholderState.loaded -> {
                // Signed out: back to the graph's first screen.
                val navController = navigator.navController
                // Skipping NavGraph entries, this takes the first real destination on the back
                // stack. first throws if the stack holds only graphs, and !! throws if that
                // destination has no route.
                val route = navController.currentBackStack.value.first { it.destination !is NavGraph }.destination.route!!
                // With inclusive set to false, that screen stays and everything above it is
                // removed.
                navController.popBackStack(route, false)
            }
        }
    }
    // ViewModelScreen takes the content as a (Composer, Int) function, so the composable lambda is
    // cast to that shape and passed with currentComposer and 0.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** A labelled value with its EDIT button; a tap on the row edits it too. */
@Composable
private fun Field(label: String, value: String, onEdit: () -> Unit) {
    // The whole row and the EDIT button both call onEdit, so a tap anywhere on the row does the
    // same thing. The label column takes weight 1f, which pushes the button to the end.
    Row(Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label)
            Text(value)
        }
        TextButton(onEdit) { Text(ShopUiHelpers.stringResource(StringIds.profile_personal_information_edit_button)) }
    }
}

/** The linked or unlinked providers, each with its (un)link button. */
@Composable
private fun Providers(header: StringIds, providers: List<*>, button: StringIds, onClick: (Any?) -> Unit) {
    // An empty list draws nothing, not even its header.
    if (providers.isEmpty()) return
    Text(ShopUiHelpers.stringResource(header), Modifier.padding(top = 16.dp))
    for (provider in providers) {
        // Each element is cast to AuthType, and anything else throws ClassCastException. The whole
        // row is the click target and passes the type to onClick; the trailing text is only a
        // label.
        val type = provider as AuthType
        Row(Modifier.fillMaxWidth().clickable { onClick(type) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(providerName(type), Modifier.weight(1f))
            Text(ShopUiHelpers.stringResource(button))
        }
    }
}

/**
 * The when is an expression with no else, so it must cover every AuthType. A new AuthType needs a
 * branch here before this code will build.
 */
@Composable
private fun providerName(type: AuthType): String = ShopUiHelpers.stringResource(
    when (type) {
        AuthType.EmailPassword -> StringIds.profile_personal_information_account_email
        AuthType.Google -> StringIds.profile_personal_information_account_google
        AuthType.Facebook -> StringIds.profile_personal_information_account_facebook
        AuthType.Apple -> StringIds.profile_personal_information_account_apple
    },
)
