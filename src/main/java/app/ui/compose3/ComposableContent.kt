/*
 * Supplies the icons, titles and combined entries for a bank-transfer option and a USSD option as
 * composable content chosen by an integer index. Each instance is a Composable (Composer, Int)
 * function whose invoke forwards to renderContent, which switches on index. Indexes 2 and 6 do not
 * draw directly. Instead they pass icon and title wrappers from ComposableLambdas to c_2.h, so
 * their output depends on the single instances kept in the companion.
 */
package app.ui.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Message
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.AbstractUntypedDecoder
import app.resources.getStringResource
import app.theme.baseTextStyle
import com.bumptech.glide.c_2
import com.seltavan.shop.R
import f2.c0_2
import theme.appColors

class ComposableContent(
    private val index: Int
) : @Composable ((Composer, Int) -> Unit) {

    @Composable
    fun renderContent(composer: Composer?, changed: Int) {
        // Indexes 0 and 4 draw 16 dp graphics. Index 3 and any index outside 0..6 draw the same 12
        // dp down-arrow icon, so defaultIcon (index 7) renders exactly like helpIcon.
        when (index) {
            0 -> {
                Image(
                    painter = painterResource(R.drawable.ic_bank_transfer),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }

            // Titles 1 and 5 share baseTextStyle with weight c0_2.g and the content color. Index 1
            // resolves its text through getStringResource, while index 5 uses stringResource.
            1 -> {
                Text(
                    text = getStringResource(R.string.cdp_ftue_bank_transfer),
                    color = appColors().contentColor,
                    style = baseTextStyle().copy(
                        fontWeight = c0_2.g,
                    )
                )
            }

            // The icon wrapper is passed first and the title wrapper second; index 6 follows the
            // same order with the message icon and USSD title.
            2 -> {
                c_2.h(
                    ComposableLambdas.bankTransferIconLambda,
                    ComposableLambdas.bankTransferTitleLambda,
                )
            }

            3 -> {
                Icon(
                    imageVector = AbstractUntypedDecoder.getKeyboardArrowDownIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = appColors().contentColor,
                )
            }

            4 -> {
                Icon(
                    imageVector = Icons.Outlined.Message,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    tint = appColors().contentColor,
                )
            }

            5 -> {
                Text(
                    text = stringResource(R.string.ussd),
                    color = appColors().contentColor,
                    style = baseTextStyle().copy(
                        fontWeight = c0_2.g,
                    )
                )
            }

            6 -> {
                c_2.h(
                    ComposableLambdas.messageIconLambda,
                    ComposableLambdas.ussdTitleLambda,
                )
            }

            else -> {
                Icon(
                    imageVector = AbstractUntypedDecoder.getKeyboardArrowDownIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = appColors().contentColor,
                )
            }
        }
    }

    /**
     * The Composer and changed flags are passed on, but the body of renderContent does not read
     * them.
     */
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    /**
     * One instance per index is created here, so ComposableLambdas wraps these exact objects. New
     * indexes need both a when branch and an entry here.
     */
    companion object {
        val bankTransferIcon = ComposableContent(0)
        val bankTransferTitle = ComposableContent(1)
        val bankTransferContent = ComposableContent(2)
        val helpIcon = ComposableContent(3)
        val messageIcon = ComposableContent(4)
        val ussdTitle = ComposableContent(5)
        val ussdContent = ComposableContent(6)
        val defaultIcon = ComposableContent(7)
    }
}
