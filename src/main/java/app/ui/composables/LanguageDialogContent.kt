/*
 * Draws a language-choice dialog: a rounded, bordered card with a centred title, a radio group
 * built from items, and a row with cancel and confirm buttons. The radio callback and the confirm
 * button share the caller's Ref.IntRef. Each pick overwrites selectedIndex.element, and confirm
 * reads it only when clicked. Cancel calls onCancel and never reads the ref.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.RadioGroupModel
import components.SecondaryButton
import app.ui.settings.LanguageRadioButtonModel
import radiogroup.RadioButtonGroup
import resources.R
import styles.dialogTitleStyle
import theme.AppTheme
import kotlin.jvm.internal.Ref

@Composable
fun LanguageDialogContent(
    shape: RoundedCornerShape,
    text: String,
    selectedIndex: Ref.IntRef,
    items: List<LanguageRadioButtonModel>,
    onCancel: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    // Padding comes before clip, so the 32 dp margin sits outside the card. Because clip precedes
    // background, the RectangleShape fill is still cut to the rounded corners.
    Column(
        modifier = Modifier
            .padding(32.dp)
            .clip(shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .background(AppTheme.colors.background, RectangleShape)
    ) {
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            style = dialogTitleStyle()
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )

        // The model is rebuilt from selectedIndex.element on each composition, so the ref's value
        // at that moment is the selection shown. The callback writes the new index back into the
        // same ref.
        RadioButtonGroup(RadioGroupModel(selectedIndex.element, items)) { selectedIndex.element = it }

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // Both buttons have weight 1f, so they split what remains after padding and the 8 dp
        // spacer equally. For example, a 332 dp row leaves 300 dp, minus 8 dp, which gives 146 dp
        // each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.settings_language_dialog_cancel),
                onClick = onCancel,
                verticalPadding = 12.dp,
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            // The index is read at click time, so onConfirm gets the last radio pick.
            com.bumptech.glide.c_2.W(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.settings_language_dialog_confirm),
                onClick = { onConfirm(selectedIndex.element) },
                verticalPadding = 12.dp,
            )
        }

        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
