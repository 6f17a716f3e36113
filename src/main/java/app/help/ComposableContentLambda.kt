/*
 * Passes one kotlinx Flow to one of nineteen composables, picked by switchId. Ids 0 to 16 map to
 * screen, widget, sheet, component, result and input composables. Id 17 and every other value,
 * including negative ones, go to two members of d_2. Each renderContent call renders exactly one
 * target.
 */
package app.help

import androidx.compose.runtime.Composable
import app.components.ComponentBanner
import app.components.ComponentCard
import app.components.ComponentGrid
import app.components.ComponentList
import app.components.ComponentRow
import app.components.ComponentSection
import kotlinx.coroutines.flow.Flow as FlowArray
import app.inputs.InputSection
import app.results.ResultContent
import app.screens.ScreenBody
import app.screens.ScreenContent
import app.screens.ScreenFooter
import app.screens.ScreenHeader
import app.screens.ScreenOverlay
import app.sheets.SheetContent
import app.sheets.SheetHeader
import app.widgets.WidgetContent
import app.widgets.WidgetList

/**
 * Renders the composable selected by [switchId] with the given [content].
 */
class ComposableContentLambda(
    private val content: FlowArray,
    private val changed: Int,
    private val switchId: Int
) {
    @Composable
    fun renderContent() {
        // Because of the else branch, no id is left without a target. For example, switchId 42
        // renders D0 and switchId -1 does too.
        when (switchId) {
            0 -> ScreenContent(content)
            1 -> WidgetContent(content)
            2 -> SheetContent(content)
            3 -> ComponentCard(content)
            4 -> ScreenHeader(content)
            5 -> ComponentList(content)
            6 -> WidgetList(content)
            7 -> ResultContent(content)
            8 -> InputSection(content)
            9 -> SheetHeader(content)
            10 -> ComponentRow(content)
            11 -> ScreenBody(content)
            12 -> ComponentGrid(content)
            13 -> ComponentBanner(content)
            14 -> ScreenFooter(content)
            15 -> ComponentSection(content)
            16 -> ScreenOverlay(content)
            // Only the exact value 17 reaches r. Every other value not listed above falls through
            // to D0.
            17 -> com.bumptech.glide.d_2.r(content)
            else -> com.bumptech.glide.d_2.D0(content)
        }
    }
}
