/*
 * Wraps a view model as a suspend-style callback whose behavior is picked by an id: some ids show
 * or hide the progress dialog, and the rest show an error dialog. One class can thus be passed to
 * launchWithProgress as either its progress callback or its error callback. invoke casts its first
 * argument to Boolean or Throwable according to the id, so pairing an id with the wrong argument
 * type throws ClassCastException.
 */
package app.verification2

import app.ui.state.BaseViewModel
import kotlin.coroutines.Continuation

// $id selects whether showErrorDialog or setProgressDialogVisibility is called
class ErrorPresenterRef(private val receiver: Any, private val `$id`: Int) : Function2<Any?,
        Continuation<Unit>, Any?> {
  override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
    var result: Any?

    when(this.`$id`){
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
      28 -> result = setProgressVisibility(p1 as Boolean)
      else -> result = onError(p1 as Throwable, p2)
    }
    // Returning Unit rather than a suspension marker means the callback finishes without
    // suspending.
    return result;
  }

  /** Every receiver is a BaseViewModel; the error is always shown as a dialog. */
  fun onError(err: Throwable, cont: Continuation<Unit>): Any {
    (receiver as BaseViewModel).showErrorDialog(err)
    return Unit
  }

  fun setProgressVisibility(visible: Boolean): Any {
    (receiver as BaseViewModel).setProgressDialogVisibility(visible)
    return Unit
  }
}
