package app.verification2

import account.AccountViewModel
import address.AddressViewModel
import app.cart.CartViewModel
import catalog.CatalogViewModel
import checkout.CheckoutViewModel
import orders.OrdersViewModel
import payment.PaymentViewModel
import product.ProductViewModel
import search.SearchViewModel
import app.ui.settings.SettingsViewModel
import signin.SignInViewModel
import wallet.WalletViewModel
import kotlin.coroutines.Continuation

// $id selects the receiver type and whether showErrorDialog or setProgressDialogVisibility is called
class ErrorPresenterRef(private val receiver: Any, private val `$id`: Int) : Function2<Any?,
        Continuation<Unit>, Any?> {
  /**
   * Progress ids cast p1 to Boolean and error ids cast it to Throwable, so the wrong argument type
   * throws ClassCastException. Any id above 28 or below 0 goes to onError.
   */
  override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
    var result: Any?

    when(this.`$id`){
      // The verify flow uses id 0 with a VerifyEmailViewModel receiver.
      0 -> result = setProgressVisibility(p1 as Boolean)
      1 -> result = onError(p1 as Throwable, p2)
      2 -> result = onError(p1 as Throwable, p2)
      3 -> result = setProgressVisibility(p1 as Boolean)
      4 -> result = onError(p1 as Throwable, p2)
      5 -> result = onError(p1 as Throwable, p2)
      6 -> result = onError(p1 as Throwable, p2)
      7 -> result = setProgressVisibility(p1 as Boolean)
      8 -> result = onError(p1 as Throwable, p2)
      9 -> result = setProgressVisibility(p1 as Boolean)
      10 -> result = onError(p1 as Throwable, p2)
      11 -> result = setProgressVisibility(p1 as Boolean)
      12 -> result = onError(p1 as Throwable, p2)
      13 -> result = onError(p1 as Throwable, p2)
      14 -> result = onError(p1 as Throwable, p2)
      15 -> result = onError(p1 as Throwable, p2)
      16 -> result = onError(p1 as Throwable, p2)
      17 -> result = onError(p1 as Throwable, p2)
      18 -> result = onError(p1 as Throwable, p2)
      19 -> result = onError(p1 as Throwable, p2)
      20 -> result = onError(p1 as Throwable, p2)
      21 -> result = onError(p1 as Throwable, p2)
      22 -> result = setProgressVisibility(p1 as Boolean)
      23 -> result = onError(p1 as Throwable, p2)
      24 -> result = onError(p1 as Throwable, p2)
      25 -> result = setProgressVisibility(p1 as Boolean)
      26 -> result = onError(p1 as Throwable, p2)
      27 -> result = setProgressVisibility(p1 as Boolean)
      // Id 28 has no branch in setProgressVisibility and falls to its WalletViewModel case.
      28 -> result = setProgressVisibility(p1 as Boolean)
      else -> result = onError(p1 as Throwable, p2)
    }
    return result;
  }

  /**
   * Each id expects one view model type, and any other receiver makes the cast throw. Ids not
   * listed, including every id above 28, go to WalletViewModel. The error is always shown as a
   * dialog.
   */
  fun onError(err: Throwable, cont: Continuation<Unit>): Any {
    when (`$id`) {
      1 -> (receiver as AccountViewModel).showErrorDialog(err)
      2 -> (receiver as AddressViewModel).showErrorDialog(err)
      4 -> (receiver as AddressViewModel).showErrorDialog(err)
      5 -> (receiver as CartViewModel).showErrorDialog(err)
      6 -> (receiver as CatalogViewModel).showErrorDialog(err)
      8 -> (receiver as CheckoutViewModel).showErrorDialog(err)
      10 -> (receiver as CheckoutViewModel).showErrorDialog(err)
      12 -> (receiver as CheckoutViewModel).showErrorDialog(err)
      13 -> (receiver as OrdersViewModel).showErrorDialog(err)
      14 -> (receiver as PaymentViewModel).showErrorDialog(err)
      15 -> (receiver as PaymentViewModel).showErrorDialog(err)
      16 -> (receiver as ProductViewModel).showErrorDialog(err)
      17 -> (receiver as ProductViewModel).showErrorDialog(err)
      18 -> (receiver as ProductViewModel).showErrorDialog(err)
      19 -> (receiver as SearchViewModel).showErrorDialog(err)
      20 -> (receiver as SearchViewModel).showErrorDialog(err)
      21 -> (receiver as SearchViewModel).showErrorDialog(err)
      23 -> (receiver as SettingsViewModel).showErrorDialog(err)
      24 -> (receiver as SettingsViewModel).showErrorDialog(err)
      26 -> (receiver as SignInViewModel).showErrorDialog(err)
      else -> (receiver as WalletViewModel).showErrorDialog(err)
    }
    // The call returns Unit straight away without suspending, and cont is never used.
    return Unit
  }

  /**
   * The receiver must match the type given for its id. Ids not listed here use WalletViewModel.
   */
  fun setProgressVisibility(visible: Boolean): Any {
    when (`$id`) {
      0 -> (receiver as VerifyEmailViewModel).setProgressDialogVisibility(visible)
      3 -> (receiver as AddressViewModel).setProgressDialogVisibility(visible)
      7 -> (receiver as CheckoutViewModel).setProgressDialogVisibility(visible)
      9 -> (receiver as CheckoutViewModel).setProgressDialogVisibility(visible)
      11 -> (receiver as CheckoutViewModel).setProgressDialogVisibility(visible)
      22 -> (receiver as SettingsViewModel).setProgressDialogVisibility(visible)
      25 -> (receiver as SignInViewModel).setProgressDialogVisibility(visible)
      27 -> (receiver as SignInViewModel).setProgressDialogVisibility(visible)
      else -> (receiver as WalletViewModel).setProgressDialogVisibility(visible)
    }
    return Unit
  }
}
