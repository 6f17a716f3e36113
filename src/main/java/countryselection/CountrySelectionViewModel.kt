/*
 * A bottom-sheet dialog that shows the country selection screen and holds a volatile country
 * callback, which defaults to a no-op.
 */
package countryselection

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment
import app.model.Country2 as Country
import theme.DialogTagFactory

/**
 * Country selection dialog
 */
class CountrySelectionViewModel : BottomSheetFragment() {

    /** Handler for list items */
    @Volatile
    @JvmField
    var itemHandler: (Country) -> Unit = ClassNameMapper.noOpAction

    /**
     * Each call returns a fresh lambda that captures this fragment for the screen.
     */
    override fun contentLambda(): @Composable () -> Unit {
        return { CountrySelectionScreen(this@CountrySelectionViewModel) }
    }

    companion object : DialogTagFactory()
}
