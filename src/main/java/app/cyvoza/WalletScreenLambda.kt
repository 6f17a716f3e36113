/*
 * Stores the arguments of one of five calls so that call can be run again with a Composer. Each
 * secondary constructor fixes or takes variant and lists its parameters in the order its target
 * call uses, then maps them onto the shared fields. invoke casts those fields back for that call.
 * The private constructor limits creation to these four constructors.
 */
package app.cyvoza

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout6.BillingInfoStepData
import app.checkout7.OnePageCheckoutBottomViewData
import app.earn.ValueState
import app.panel.renderPanel
import app.payment4.HandleLoginOrRegister
import app.payment4.renderErrorDialog
import app.recipient3.Loaded
import app.shop.renderBackToShopButton

/**
 * Restart callback shared by several screens; [variant] selects the composable that is run again.
 */
class WalletScreenLambda private constructor(
   val variant: Int,
   val modifier: Modifier,
   val state: Any?,
   val action: () -> Unit,
   val listener: Function<*>,
   val callback: Function<*>,
   val extra: Any?,
   val handler: Function<*>,
   val changed: Int,
) : (Composer, Int) -> Unit {

   /**
    * Variant 4 has no branch of its own, so it falls to the else case and renderBackToShopButton.
    * That is why data must be an OnePageCheckoutBottomViewData, which the cast there relies on.
    */
   constructor(
      modifier: Modifier,
      data: OnePageCheckoutBottomViewData,
      action: () -> Unit,
      listener: () -> Unit,
      callback: () -> Unit,
      extra: () -> Unit,
      handler: Function1<*, *>,
      changed: Int,
   ) : this(4, modifier, data, action, listener, callback, extra, handler, changed)

   /**
    * The caller picks variant. 1 runs renderPanel and state must be a ValueState. 3 runs
    * renderErrorDialog and state must be a Loaded. Any value outside 0 to 3 runs
    * renderBackToShopButton, so a mismatched state throws ClassCastException.
    */
   constructor(
      modifier: Modifier,
      state: Any?,
      action: () -> Unit,
      handler: Function<*>,
      listener: Function<*>,
      callback: Function<*>,
      extra: () -> Unit,
      changed: Int,
      variant: Int,
   ) : this(variant, modifier, state, action, listener, callback, extra, handler, changed)

   /**
    * Variant 2 keeps the four callbacks in this order and passes action last, as i0 receives them.
    */
   constructor(
      modifier: Modifier,
      data: BillingInfoStepData,
      handler: Function1<*, *>,
      listener: Function1<*, *>,
      callback: Function1<*, *>,
      extra: Function1<*, *>,
      action: () -> Unit,
      changed: Int,
   ) : this(2, modifier, data, action, listener, callback, extra, handler, changed)

   /**
    * Variant 0 stores a String in extra, which invoke reads back with as String.
    */
   constructor(
      modifier: Modifier,
      data: ErrorAwareAction,
      handler: Function1<*, *>,
      listener: Function1<*, *>,
      action: () -> Unit,
      callback: Function1<*, *>,
      extra: String,
      changed: Int,
   ) : this(0, modifier, data, action, listener, callback, extra, handler, changed)

   /**
    * Because of erasure, casts to function types only check the Function class at run time. A
    * wrong parameter type therefore fails inside the called function, not at the cast.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(composer: Composer, changedFlags: Int) {
      // Every branch passes the constructor's changed, not changedFlags, through X0 with bit 0
      // set. For example, 0b100 becomes 0b101.
      when (variant) {
         0 -> {
            HandleLoginOrRegister(
               modifier,
               state as ErrorAwareAction,
               handler as (Any?) -> Unit,
               listener as (Any?) -> Unit,
               action,
               callback as (Any?) -> Unit,
               extra as String,
               composer,
               com.bumptech.glide.c_2.X0(changed or 0x1)
            )
         }
          // This branch is reached only through the variant constructor with 1.
          1 -> {
              renderPanel(
                  modifier,
                  state as ValueState,
                  action,
                  handler as () -> Unit,
                  listener as () -> Unit,
                  callback as () -> Unit,
                  extra as () -> Unit,
                  composer,
                  com.bumptech.glide.c_2.X0(changed or 0x1)
              )
          }
          2 -> {
              com.bumptech.glide.c_2.i0(
                    modifier,
                    state as BillingInfoStepData,
                    handler as (Any?) -> Unit,
                    listener as (Any?) -> Unit,
                    callback as (Any?) -> Unit,
                    extra as (Any?) -> Unit,
                    action,
                    composer,
                    com.bumptech.glide.c_2.X0(changed or 0x1)
                )
            }
          3 -> {
              renderErrorDialog(
                    modifier,
                    state as Loaded,
                    action,
                    handler as (Any?) -> Unit,
                    listener as (Any?) -> Unit,
                    callback as (Any?) -> Unit,
                    extra as () -> Unit,
                    composer,
                    com.bumptech.glide.c_2.X0(changed or 0x1)
                )
            }
            else -> {
                // Here handler goes last, matching the parameter order of the first secondary
                // constructor.
                renderBackToShopButton(
                    modifier,
                    state as OnePageCheckoutBottomViewData,
                    action,
                    listener as () -> Unit,
                    callback as () -> Unit,
                    extra as () -> Unit,
                    handler as (Any?) -> Unit,
                    composer,
                    com.bumptech.glide.c_2.X0(changed or 0x1)
                )
            }
        }
    }
}
