/*
 * View model that passes its navigation controller to ViewModelBase. As a KoinComponent, it
 * returns the application-wide Koin instance from AppContextProvider as its container.
 */
package app.seamless.state;

import app.auth2.NavControllerWithCloseAction;

import nu.AppContextProvider;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import ui.pager.ViewModelBase;

public final class PaymentRouteViewModel extends ViewModelBase implements KoinComponent {
   @Override
   public final Koin getKoin() {
      return AppContextProvider.koinApplication();
   }

   public PaymentRouteViewModel(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
