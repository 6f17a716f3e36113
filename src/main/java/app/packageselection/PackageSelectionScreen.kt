package app.packageselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines.CurrencyFormatter
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The package selection sheet's content: the add-on packages of the bundle its opener put in the
 * arguments, one selectable at a time, and the button that hands the chosen one to the sheet's
 * click handler. Close and next close the sheet.
 */
@Composable
fun PackageSelectionScreen(sheet: PaymentComposeHost) {
    val json = koinInject<Json>()
    val bundle = json.decodeFromString(ProductBundleIdentifierDto.serializer(), sheet.requireArguments().getString("productBundleIdentifier")!!)
    val viewModel = koinViewModel<PackageSelectionViewModel> { parametersOf(bundle.toDomainModel()) }
    val content: @Composable () -> Unit = {
        val rows = viewModel.bundleState.collectAsState()
        val nextEnabled = viewModel.isNextEnabled.collectAsState()
        val click = ItemListUpdater(1, viewModel, PackageSelectionViewModel::class.java, "onItemClicked", "onItemClicked(Lapp/packageselection/SubscriptionItem;)V", 0)
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(ShopUiHelpers.stringResource(StringIds.package_selection_title), Modifier.weight(1f).padding(16.dp))
                IconButton(onClick = { ButtonActionFunction(viewModel, 0)() }) { Icon(Icons.Filled.Close, contentDescription = "close") }
            }
            LazyColumn(Modifier.weight(1f, fill = false)) {
                @Suppress("UNCHECKED_CAST")
                items(rows.value as List<SubscriptionItem>, key = { it.id }) { item ->
                    Row(Modifier.fillMaxWidth().clickable { click(item) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(item.isSelected, onClick = { click(item) })
                        Text(item.subscriptionName, Modifier.weight(1f))
                        Text(CurrencyFormatter.formatPrice(item.currencySymbol ?: "", item.price))
                    }
                }
            }
            Button({ ButtonActionFunction(viewModel, 1)() }, Modifier.fillMaxWidth().padding(16.dp), enabled = nextEnabled.value as Boolean) {
                Text(ShopUiHelpers.stringResource(StringIds.package_selection_select_package_button))
            }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        if (event is SubscriptionSelected) sheet.onClickHandler(event.subscription)
        if (event is SubscriptionSelected || event is CloseAction) sheet.dismiss()
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
