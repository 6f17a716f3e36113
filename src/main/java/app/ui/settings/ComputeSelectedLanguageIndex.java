/*
 * Coroutine block that finds which language radio button matches the view model's selected
 * language code. It publishes a VisibleLanguageState with that position and the full button list
 * to languageRadioState. It reads radioButtonModels and selectedLanguageCode, throwing through
 * throwLateinitError when either is still null, so both must be assigned before it runs. invoke
 * creates a fresh block and runs invokeSuspend directly.
 */
package app.ui.settings;

import java.util.Iterator;
import java.util.List;

import app.ui.composables.VisibleLanguageState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import tp.AbstractUntypedDecoder;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class ComputeSelectedLanguageIndex extends SuspendLambda implements Function2<Object, Object, Object> {

   public final SettingsViewModel viewModel;

   public ComputeSelectedLanguageIndex(SettingsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new ComputeSelectedLanguageIndex(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope launchScope = (CoroutineScope)scope;
      Continuation next = (Continuation)continuation;
      ComputeSelectedLanguageIndex block = (ComputeSelectedLanguageIndex)this.create(launchScope, next);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      List models = this.viewModel.radioButtonModels;
      if (models == null) {
         AbstractUntypedDecoder.throwLateinitError("radioButtonModels");
         throw null;
      }

      Iterator iterator = models.iterator();

      // Position of the selected language among the radio buttons, or -1 when none matches.
      int selectedIndex = 0;
      // This is a linear scan in which the index counts the buttons passed. A match stops the loop
      // with that count, and running off the end sets -1. Example: codes en, fr, de with fr
      // selected give 1, and with es selected give -1.
      while(true) {
         if (!iterator.hasNext()) {
            selectedIndex = -1;
            break;
         }

         String languageCode = ((LanguageRadioButtonModel)iterator.next()).languageCode;
         // The selected code is read inside the loop, so for an empty button list a still-null
         // selectedLanguageCode is never checked and the index is -1.
         String selectedCode = this.viewModel.selectedLanguageCode;
         if (selectedCode == null) {
            AbstractUntypedDecoder.throwLateinitError("selectedLanguageCode");
            throw null;
         }

         if (AbstractUntypedDecoder.objectsEqual(languageCode, selectedCode)) {
            break;
         }

         ++selectedIndex;
      }

      // The list is read again for the state object, with the same null check.
      List buttonModels = this.viewModel.radioButtonModels;
      if (buttonModels == null) {
         AbstractUntypedDecoder.throwLateinitError("radioButtonModels");
         throw null;
      }

      VisibleLanguageState state = new VisibleLanguageState(selectedIndex, buttonModels);
      this.viewModel.languageRadioState.setValue(state);
      return Unit.INSTANCE;
   }
}
