package app.seamless.state;

import app.auth2.NavControllerWithCloseAction;

import nu.AppContextProvider;

import injection.KoinApplication;

import routing.RouteProvider;

import ui.pager.ViewModelBase;

/**
 * Supplies the app-wide Koin application as its route instead of building one of its own.
 */
public final class PaymentRouteViewModel extends ViewModelBase implements RouteProvider {
   @Override
   public final KoinApplication route() {
      return AppContextProvider.koinApplication();
   }

   public PaymentRouteViewModel(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
