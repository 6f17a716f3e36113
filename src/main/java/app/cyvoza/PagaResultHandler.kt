/*
 * Routes the Paga page's result by value. Value 0 wraps the result, which may be null, in a
 * CyvoZaError. Any other value treats it as a token and runs LoadCyvoZaCoroutine under a progress
 * indicator, with failures sent to setError.
 */
package app.cyvoza

import app.payment4.launchWithProgress
import com.seltavan.common.AppError

/**
 * Value 0 stands for onPagaError, any other value for onPagaSuccess.
 */
class PagaResultHandler(
   val receiver: CyvoZaWebViewModel,
   val value: Int,
) : (String?) -> Unit {
   override fun invoke(result: String?) {
      when (value) {
         0 -> {
            receiver.setError(
               AppError.CyvoZaError(result))
         }
          else -> {
              // A null result throws here, before any loading starts.
              val token = result!!
              receiver.launchWithProgress(
                  onError = { error -> receiver.setError(error) },
              ) {
                  LoadCyvoZaCoroutine(
                      receiver,
                      token
                  ).run()
              }
          }
      }
   }
}
