/*
 * Coroutine block that receives each selected Country2 and mirrors it into
 * SettingsViewModel.selectedLanguageState. create copies the block with the incoming value, and
 * invoke builds such a copy and runs it at once. invokeSuspend maps the country to a
 * CountrySelectionButtonData keyed by its country code, or to null when no country arrives.
 * SettingsViewModel pairs it with fetchSelectedCountry in onInitialize.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.Country2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class CollectSelectedCountry extends SuspendLambda implements Function2<Object, Object, Object> {

   public Object value;
   public final SettingsViewModel viewModel;

   public CollectSelectedCountry(SettingsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CollectSelectedCountry block = new CollectSelectedCountry(this.viewModel, continuation);
      block.value = value;
      return block;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Country2 country = (Country2)value;
      Continuation next = (Continuation)continuation;
      CollectSelectedCountry block = (CollectSelectedCountry)this.create(country, next);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend here never returns COROUTINE_SUSPENDED, so invoke can ignore its result and
      // return Unit.
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      Country2 country = (Country2)this.value;
      MutableStateFlow state = this.viewModel.selectedLanguageState;
      Object buttonData;
      // A null country clears the button data instead of failing, since CountrySelectionButtonData
      // rejects a null code.
      if (country != null) {
         buttonData = new CountrySelectionButtonData(country.countryCode);
      } else {
         buttonData = null;
      }

      state.setValue(buttonData);
      return Unit.INSTANCE;
   }
}
