/*
 * Builds a single scrolling column: a header card whose message depends on the order type, then
 * optional sections, each shown only when its State holds the matching visible case. Each
 * section's clicks are wired through ScreenActionCallback with a numeric id that picks the
 * view-model handler, so the ids here must match the mapping in that class. Reading every State's
 * value during composition means any change recomposes the whole column.
 */
package app.helpcontact

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.PrimaryButton
import base.VerticalSpacer
import model.OrderType
import resources.R
import typography.bodyStyle
import typography.headerStyle
import theme.AppTheme

/**
 * Scrollable help and contact body: header, sign-in prompt and the contact options that are shown.
 */
@Composable
internal fun HelpContactContent(
    scrollState: ScrollState,
    viewModel: HelpAndContactViewModel,
    orderType: State<OrderType>,
    authState: State<AuthState>,
    liveChatState: State<LiveChatState>,
    contactChannelsState: State<ContactChannelsState>,
    socialMediaState: State<SocialMediaState>,
    contactUsState: State<ContactUsState>,
) {
    // The caller owns scrollState, so it can read or set the scroll position of this column.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(color = AppTheme.colors.background, shape = RectangleShape)
    ) {
        // Header card on the surface colour; only horizontal padding is applied, and the spacers
        // inside give the vertical spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.surface, shape = RectangleShape)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.help_and_contact_header),
                color = AppTheme.colors.textPrimary,
                style = headerStyle(),
            )
            VerticalSpacer(8.dp)
            Text(
                text = when (orderType.value) {
                    OrderType.General -> stringResource(R.string.help_and_contact_general_message)
                    OrderType.Order -> stringResource(R.string.help_and_contact_message_order)
                    OrderType.Payment -> stringResource(R.string.help_and_contact_payment_message)
                    OrderType.AuthorizePayment -> stringResource(R.string.help_and_contact_authorize_payment_message)
                },
                color = AppTheme.colors.textPrimary,
                style = bodyStyle(),
            )
            VerticalSpacer(20.dp)
        }
        // Logged Out Section
        when (authState.value) {
            is LoggedOut -> {
                // The spacer sits outside the card, so the gap shows the outer background colour
                // between sections.
                VerticalSpacer(16.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppTheme.colors.surface, shape = RectangleShape)
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                ) {
                    Text(
                        text = stringResource(R.string.help_and_contact_logged_out_message),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textPrimary,
                        style = bodyStyle(),
                    )
                    VerticalSpacer(16.dp)
                    // The button takes half the card width; id 2 routes to loginButtonClicked.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(0.5f),
                        text = stringResource(R.string.menu_main_log_in),
                        onClick = ScreenActionCallback(viewModel, 2),
                        cornerRadius = 12,
                    )
                }
            }
            else -> Unit
        }

        // Live Chat Section
        when (liveChatState.value) {
            is LiveChatAvailable -> {
                VerticalSpacer(16.dp)
                // Id 3 routes to openLiveChatButtonClicked.
                LiveChatSection(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = ScreenActionCallback(viewModel, 3),
                )
            }
            // The unavailable case is compared by equality, not by type, and draws nothing.
            LiveChatUnavailable -> Unit
        }

        // Email and Whatsapp Section
        when (val channels = contactChannelsState.value) {
            is ContactChannelsVisible -> {
                VerticalSpacer(16.dp)
                // ActionRow's isEnabled carries showEmail and isVisible carries showWhatsapp; ids
                // 4 and 5 route to the email and WhatsApp handlers.
                ActionRow(
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = channels.showEmail,
                    isVisible = channels.showWhatsapp,
                    onClick = ScreenActionCallback(viewModel, 4),
                    onLongClick = ScreenActionCallback(viewModel, 5),
                )
            }
            ContactChannelsHidden -> Unit
        }

        // Social Media Section
        when (val socialMedia = socialMediaState.value) {
            is SocialMediaVisible -> {
                // Unlike the sections above, no spacer precedes this bar. Its four flags carry the
                // Facebook, Instagram, Twitter and TikTok switches in that order, and ids 6 to 9
                // route to the matching handlers, with 9 reaching connectTikTokClicked through the
                // else branch.
                ButtonBar(
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = socialMedia.showFacebook,
                    isVisible = socialMedia.showInstagram,
                    isPrimary = socialMedia.showTwitter,
                    isSecondary = socialMedia.showTikTok,
                    onFirstClick = ScreenActionCallback(viewModel, 6),
                    onSecondClick = ScreenActionCallback(viewModel, 7),
                    onThirdClick = ScreenActionCallback(viewModel, 8),
                    onFourthClick = ScreenActionCallback(viewModel, 9),
                )
            }
            SocialMediaHidden -> Unit
        }

        // Contact Us Section
        when (contactUsState.value) {
            is ContactUsVisible -> {
                // Id 1 routes to contactUsClicked; no spacer separates this from the social media
                // bar.
                ContactUsSection(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = ScreenActionCallback(viewModel, 1),
                )
            }
            ContactUsHidden -> Unit
        }
        // Bottom gap after the last visible section, added whichever sections are shown.
        VerticalSpacer(16.dp)
    }
}
