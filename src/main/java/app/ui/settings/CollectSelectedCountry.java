package app.ui.settings;

import core.VoidValue;

import continuations.Continuation2;

import intrinsics.CoroutineState;

import coroutines.SuspendBlock;

import app.model.Country2;

import flow.StateStream;

import functions.Callback;

import app.payment4.PaymentScreensKt;

/**
 * Mirrors each selected country into selectedLanguageState as button data.
 */
public final class CollectSelectedCountry extends SuspendBlock implements Callback {

   public Object value;
   public final SettingsViewModel viewModel;

   public CollectSelectedCountry(SettingsViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      CollectSelectedCountry block = new CollectSelectedCountry(this.viewModel, continuation);
      block.value = value;
      return block;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Values must be Country2 or null; any other type fails the cast.
      Country2 country = (Country2)value;
      Continuation2 next = (Continuation2)continuation;
      CollectSelectedCountry block = (CollectSelectedCountry)this.create(country, next);
      VoidValue unit = VoidValue.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      Country2 country = (Country2)this.value;
      StateStream state = this.viewModel.selectedLanguageState;
      Object buttonData;
      // A null country clears the state to null rather than holding an empty code.
      if (country != null) {
         buttonData = new CountrySelectionButtonData(country.countryCode);
      } else {
         buttonData = null;
      }

      state.update(buttonData);
      return VoidValue.INSTANCE;
   }
}
