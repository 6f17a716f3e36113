package app.welcome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localization.StringIds
import com.seltavan.shop.R
import scaffold.bodyTextStyle
import theme.AppTheme

// Content of SignUpValuePropositionLayout: logo, welcome header and welcome message.
internal val signUpValuePropositionContent: @Composable ColumnScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icon_carry_logo),
        contentDescription = "",
        modifier = Modifier.width(58.dp).height(64.dp),
        tint = AppTheme.colors.onBackground
    )
    Spacer(Modifier.size(16.dp))
    val headerText = stringResource(StringIds.welcome_header)
    val colorOnBackground = AppTheme.colors.onBackground
    val balooFamily = AppTheme.fonts.balooFamily
    val weightBold = FontWeight.Bold
    Text(
        text = headerText,
        color = colorOnBackground,
        fontSize = 24.sp,
        fontWeight = weightBold,
        fontFamily = balooFamily,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.size(4.dp))
    val messageText = stringResource(StringIds.welcome_message_text)
    val textStyle = bodyTextStyle()
    Text(
        text = messageText,
        color = AppTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
