/*
 * Opens and draws the help and contact bottom sheet. showHelpAndContact puts the reason it was
 * opened into the arguments, and HelpAndContactScreen reads it back to build its view model.
 * Several flows from the view model decide which rows appear: signed-out note, live chat, e-mail,
 * WhatsApp, social channels, feedback form. The remote config supplies the recipient, the ids and
 * the form URL. WhatsApp and social taps go through the socialEvents channel to a collector
 * started in a LaunchedEffect. E-mail and the form start activities directly.
 */
package app.helpcontact

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.localization.StringIds
import app.localization.stringResource
import app.model.FacebookData
import app.model.InstagramData
import app.model.LoadedBundles
import app.model.TikTokData
import app.model.TwitterData
import app.model.WhatsappData
import app.ui.state.StateScreens
import appinfo.AppInfoProvider
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/** Shows the help & contact sheet for [type] (its argument "helpAndContactType"), once per [fragmentManager]. */
fun showHelpAndContact(fragmentManager: FragmentManager, type: LoadedBundles) {
    // Only one sheet per fragment manager: while a fragment with this tag exists, later calls do
    // nothing.
    if (fragmentManager.findFragmentByTag("help_and_contact") != null) return
    // Only the enum's name is stored, because a Bundle holds strings. The screen turns it back
    // into the enum with valueOf.
    HelpContactScreen().apply { arguments = android.os.Bundle().apply { putString("helpAndContactType", type.name) } }
        .show(fragmentManager, "help_and_contact")
}

/**
 * The help & contact sheet: why it was opened, a word for signed-out customers, and the channels
 * the config turns on (live chat, e-mail, WhatsApp, the four social channels, the feedback form).
 * The social and WhatsApp rows send their data on the view model's socialEvents, which
 * ObserveSocialChannels opens with the prefilled message; e-mail and the form open their intents.
 */
@Composable
fun HelpAndContactScreen(sheet: HelpContactScreen) {
    // A missing argument falls back to General. A name that is not in the enum makes valueOf throw
    // IllegalArgumentException.
    val type = sheet.arguments?.getString("helpAndContactType")?.let { LoadedBundles.valueOf(it) } ?: LoadedBundles.General
    val viewModel = koinViewModel<HelpAndContactViewModel> { parametersOf(type) }
    // Throws ClassCastException if the sheet is hosted by any activity that is not an
    // AppCompatActivity.
    val activity = sheet.requireActivity() as AppCompatActivity
    val appInfo = koinInject<AppInfoProvider>()
    // The strings are resolved here, during composition, because the collector and click handlers
    // that use them run outside it.
    val withId = stringResource(StringIds.contact_us_logged_in_prefill_message)
    val withoutId = stringResource(StringIds.contact_us_logged_out_prefill_message)
    val subject = stringResource(StringIds.help_and_contact_email_subject)
    // Keyed on the view model, so collecting starts once for that instance and is cancelled when
    // the sheet leaves composition.
    LaunchedEffect(viewModel) {
        // receiveAsFlow gives each event to a single collector, so every tap is handled only once.
        @Suppress("UNCHECKED_CAST")
        val observe = ObserveSocialChannels((viewModel.socialEvents as Channel<Any?>).receiveAsFlow(), withId, appInfo, withoutId, activity, null)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        observe()
    }
    // Read on every recomposition, so the rows always use the current config values.
    val config = viewModel.contactUsEmailDataUseCase.firebaseRemoteConfigRepository.getRemoteConfig()
    // trySend does not suspend. If the channel cannot take the event right now, the failed result
    // is ignored and the tap is lost.
    val social = { data: Any -> viewModel.socialEvents.trySend(ContactSocialState(data, viewModel.profileEmail)); Unit }
    // runCatching swallows the failure, such as no app handling the intent, so the tap simply does
    // nothing.
    val open = { intent: Intent -> runCatching { activity.startActivity(intent) }; Unit }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            IconButton(onClick = { sheet.dismiss() }, Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, contentDescription = "close") }
            Text(stringResource(StringIds.help_and_contact_header))
            // Only PaymentFailed gets the payment message; every other type shows the general
            // message.
            Text(stringResource(if (type == LoadedBundles.PaymentFailed) StringIds.help_and_contact_payment_message else StringIds.help_and_contact_general_message))
            if (viewModel.loggedInState.collectAsState().value is LoggedOut) {
                Text(stringResource(StringIds.help_and_contact_logged_out_message), Modifier.padding(vertical = 8.dp))
            }
            // Live chat opens only while the view model reports LiveChatAvailable.
            if (viewModel.liveChatVisibility.collectAsState().value is LiveChatAvailable) {
                Button({ Freshchat.showConversations(activity) }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_live_chat)) }
            }
            val channels = viewModel.emailWhatsappVisibility.collectAsState().value
            // The e-mail and WhatsApp rows are both inside this visibility check, and each also
            // has its own flag.
            if (channels is ContactChannelsVisible) {
                if (channels.isContactUsViaEmailEnabled) {
                    Button({
                        // ACTION_SENDTO with a mailto: URI lets only e-mail apps answer. The
                        // subject goes in EXTRA_SUBJECT.
                        open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + config.contactUsEmailRecipient))
                            .putExtra(Intent.EXTRA_SUBJECT, subject))
                    }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_via_email)) }
                }
                if (channels.isContactUsViaWhatsappEnabled) {
                    Button({ social(WhatsappData(config.contactUsWhatsappNumber)) }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_via_whatsapp)) }
                }
            }
            val socialState = viewModel.socialVisibility.collectAsState().value
            // Inside the visible state, each social channel's own flag decides whether its button
            // appears.
            if (socialState is SocialChannelsVisible) {
                Text(stringResource(StringIds.help_and_contact_social_media_header), Modifier.padding(vertical = 8.dp))
                if (socialState.isMessageUsOnFacebookEnabled) Button({ social(FacebookData(config.facebookId)) }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_social_media_facebook)) }
                if (socialState.isSendUsDmOnInstagramEnabled) Button({ social(InstagramData(config.instagramId)) }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_social_media_instagram)) }
                if (socialState.isMessageOnTwitterEnabled) Button({ social(TwitterData(config.twitterId)) }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_social_media_twitter)) }
                if (socialState.isConnectOnTikTokEnabled) Button({ social(TikTokData(config.tiktokId)) }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.help_and_contact_social_media_tiktok)) }
            }
            if (viewModel.formVisibility.collectAsState().value is ContactFormEnabled) {
                Text(stringResource(StringIds.help_and_contact_contact_form_header), Modifier.padding(vertical = 8.dp))
                // The feedback form URL from the remote config opens in whatever app handles
                // ACTION_VIEW for it.
                Button({ open(Intent(Intent.ACTION_VIEW, Uri.parse(config.contactUsFeedbackFormUrl))) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(StringIds.help_and_contact_contact_form_share_feedback))
                }
            }
        }
    }
    // Only CloseContactEvent is acted on; other events are ignored here.
    val navigate: (Any?) -> Unit = { event -> if (event is CloseContactEvent) sheet.dismiss() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
