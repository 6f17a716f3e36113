package countryselection

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment
import model.Country

/**
 * Country selection dialog
 */
class CountrySelectionViewModel : BottomSheetFragment() {

    /** Handler for list items */
    @Volatile
    var itemHandler: (Country) -> Unit = ClassNameMapper.noOpAction

    /**
     * Each call builds a new lambda that renders CountrySelectionScreen with this fragment.
     */
    override fun composeContentLambda(): @Composable () -> Unit {
        return { CountrySelectionScreen(this@CountrySelectionViewModel) }
    }

    companion object
}
