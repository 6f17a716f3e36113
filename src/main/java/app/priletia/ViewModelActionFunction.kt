package app.priletia

import app.payment4.launchWithProgress
import app.util.trigger as emitEvent

// Index 0 reloads the screen content (try again), any other index opens more bundles.
class ViewModelActionFunction(
  private val receiver: PrileTiaViewModel,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    // Every index other than 0, including a negative one, emits a scroll event.
    when (index) {
      0 -> {
        // Rebuilds the whole screen, including the provider lookup, while a progress indicator
        // shows.
        receiver.launchWithProgress(LoadingFlagCollector(receiver, null) as suspend (Boolean) -> Unit, ErrorHandlerSuspend(receiver, null) as suspend (Throwable) -> Unit) { buildScreenContentCoroutine(receiver) }
      }
      else -> receiver.scrollEvents.emitEvent()
    }
  }
}
