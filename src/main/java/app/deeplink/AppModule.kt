package app.deeplink

import app.checkout.NotificationPresenter
import app.help.LocaleHolder
import app.calrator.gate.CalraTorProvider
import org.koin.core.module.Module

internal object AppModule : (Module) -> Unit {

  override fun invoke(module: Module) {
    // AutomaticModePolicy is bound as CalraTorProvider, and NotificationPresenter gets that
    // same singleton through get().
    module.single<CalraTorProvider> {
      AutomaticModePolicy()
    }

    module.single {
      NotificationPresenter(calraTorProvider = get())
    }

    module.single {
      LocaleHolder()
    }
  }
}
