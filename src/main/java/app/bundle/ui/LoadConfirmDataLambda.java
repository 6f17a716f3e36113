/*
 * Builds a ProductBase from the bundle the view model currently has selected and publishes it as a
 * navigation event. invokeSuspend reads the selected bundle from the view model three times, once
 * each for its name, its promo's name and its social URL. It passes these to the factory returned
 * by getGetSocialSharingBundleDataUseCase and sets the result on _navigationEvent. The body never
 * suspends, so invoke runs it to completion before returning Unit.
 */
package app.bundle.ui;

import app.checkout.ProductInfoFactory;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tp.AbstractUntypedDecoder;

import app.model.ProductBase;
import app.model.Promo2;
import app.model.ProductBundle;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.payment4.CoroutineHelpers;

public final class LoadConfirmDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ProductBundleViewModel viewModel;

   public LoadConfirmDataLambda(ProductBundleViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create ignores the value argument, so each call gets a fresh lambda bound to the same view
      // model.
      return new LoadConfirmDataLambda(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadConfirmDataLambda lambda = (LoadConfirmDataLambda) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineHelpers.throwOnFailure(result);
      ProductBundleViewModel viewModel = this.viewModel;
      ProductInfoFactory factory = viewModel.getGetSocialSharingBundleDataUseCase();
      ProductBundle senderDetails = viewModel.getSelectedPaymentMethod();
      String socialUrl = null;
      String name;
      if (senderDetails != null) {
         name = senderDetails.name;
      } else {
         name = null;
      }
      // The name is required: a missing bundle or a null name fails here, before the
      // factory is called.
      AbstractUntypedDecoder.checkNotNull(name);

      ProductBundle bundleForPromo = this.viewModel.getSelectedPaymentMethod();
      Promo2 promo;
      String promoCode;
      // The promo code is optional: with no selected bundle, or a bundle without a promo, null is
      // passed to the factory.
      if (bundleForPromo != null && (promo = bundleForPromo.promo) != null) {
         promoCode = promo.name;
      } else {
         promoCode = null;
      }

      ProductBundle bundleForUrl = this.viewModel.getSelectedPaymentMethod();
      if (bundleForUrl != null) {
         socialUrl = bundleForUrl.socialUrl;
      }
      // Unlike the promo code, the social URL must be present, so a bundle without one stops here
      // just as a missing name does.
      AbstractUntypedDecoder.checkNotNull(socialUrl);
      ProductBase product = factory.create(name, promoCode, socialUrl);
      this.viewModel._navigationEvent.setValue(product);
      return Unit.INSTANCE;
   }
}
