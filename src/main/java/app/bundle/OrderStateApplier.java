/*
 * Suspend lambda that applies a Profile, possibly null, to the view model's checkout state. It
 * sets hasPendingPurchase from whether a profile is present and pushes that flag into
 * checkoutUiState and formState. From the flag and the selected bundle it then derives the
 * free-item promo flag, snackbar visibility and recipient field focus. Next it clears isError,
 * updates the recipient prefill when a checkout id is known, and finally replaces any running
 * purchaseJob with a new ValidateCoroutine launch. Later steps read flags written by earlier ones,
 * so the order matters.
 */
package app.bundle;

import app.checkout12.ActionState;

import app.checkout12.CheckoutFlags;

import app.model.Profile;

import app.model.Promo2;

import app.model.PromoType;

import app.model.ProductBundle;

import app.recipient.RecipientIdentifierFieldUpdater;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.recipient.RecipientIdentifierFieldStateHelper;

public final class OrderStateApplier extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;

  public final ProductBundleViewModel viewModel;

  public OrderStateApplier(ProductBundleViewModel $receiver, Continuation $completion) {
    super(2, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Object p1, Continuation $completion) {
    OrderStateApplier orderStateApplier = new OrderStateApplier(this.viewModel, $completion);
    orderStateApplier.L$0 = p1;
    return (Continuation)orderStateApplier;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OrderStateApplier)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    Profile detail = (Profile)this.L$0;
    // Written first because every later step reads hasPendingPurchase, not the profile itself.
    this.viewModel.hasPendingPurchase = (detail != null);
    MutableStateFlow checkoutUiState = this.viewModel.checkoutUiState;
    Object expected;
    ActionState actionState;
    boolean complete;
    // retry until the state was not changed concurrently
    do {
      expected = checkoutUiState.getValue();
      actionState = (ActionState) expected;
      // A present profile decides completeness, while a null profile keeps the current isComplete
      // value.
      complete = detail != null ? detail.isComplete() : actionState.isComplete;
    } while (!checkoutUiState.compareAndSet(expected, ActionState.copy$default(actionState, false, this.viewModel.hasPendingPurchase, complete, 1)));
    // formState takes the same hasPendingPurchase value through CheckoutFlags.copy$default.
    this.viewModel.formState.setValue(CheckoutFlags.copy$default((CheckoutFlags)this.viewModel.formState.getValue(), false, false, this.viewModel.hasPendingPurchase, 3));
    ProductBundle selectedBundle = this.viewModel.selectedBundle;
    Promo2 promo;
    PromoType promoType;
    if (selectedBundle != null && (promo = selectedBundle.promo) != null) {
      promoType = promo.type;
    } else {
      promoType = null;
    }
    ProductBundle bundle;
    // True only when the selected bundle's promo is a FreeItem promo, the bundle passes
    // isAvailable(false) and no purchase is pending. A null bundle or null promo gives false.
    this.viewModel.promoFreeItemState.setValue(promoType == PromoType.FreeItem && (bundle = this.viewModel.selectedBundle) != null && bundle.isAvailable(false) && !this.viewModel.hasPendingPurchase);
    // Example: while the free-item promo flag is on, the snackbar is hidden. With no promo and no
    // pending purchase it is shown, and a pending purchase always hides it.
    this.viewModel.isSnackbarVisible.setValue(!((Boolean) this.viewModel.promoFreeItemState.getValue()) && !this.viewModel.hasPendingPurchase);
    RecipientIdentifierFieldStateHelper recipientIdentifierFieldStateHelper = this.viewModel.recipientIdentifierFieldStateHelper;
    // Focus is turned off only while the free-item flag is set with no pending purchase; in every
    // other case the recipient field gets focus.
    boolean bool = true;
    if (((Boolean) this.viewModel.promoFreeItemState.getValue()) && !this.viewModel.hasPendingPurchase)
      bool = false; 
    recipientIdentifierFieldStateHelper.setFocus(bool);
    this.viewModel.isError.setValue(Boolean.FALSE);
    String checkoutId = this.viewModel.checkoutId;
    // Skipped when checkoutId is null. Otherwise the prefill gets the id, the selected bundle, the
    // pending flag and the field helper.
    if (checkoutId != null)
      ((RecipientIdentifierFieldUpdater) this.viewModel.recipientIdentifierPrefillHelper).onValueChanged(checkoutId, this.viewModel.selectedBundle, this.viewModel.hasPendingPurchase, this.viewModel.recipientIdentifierFieldStateHelper); 
    // The earlier job is cancelled before the new launch is stored in purchaseJob, so only the
    // latest profile's validation keeps running.
    Job $this$cancel$iv = this.viewModel.purchaseJob;
    if ($this$cancel$iv != null)
      $this$cancel$iv.cancel(null); 
    this.viewModel.purchaseJob = PaymentScreensKt.launchWithProgress(this.viewModel, null, null, new ValidateCoroutine(this.viewModel, detail, null), 7);
    return Unit.INSTANCE;
  }
}
