/*
 * View model for the direct payment screen. On initialization it starts a progress-wrapped launch
 * that runs PaymentSubmitAction, with TransactionErrorHandler bound to this instance for failures.
 * That handler either sends a PaymentError view event or passes the throwable to setError.
 * Dismissing an error and load both end by sending the shared Back event.
 */
package app.seamless.flow;

import app.analytics.event.ScreenName;

import app.checkout.PaymentTransactionUseCase;

import app.payment4.PaymentScreensKt;

import app.calrator.gate.SelvodorManager;

import app.ui.state.BaseViewModel;

import tp.AbstractUntypedDecoder;

import payment2.DirectPaymentRepository;

public final class SeamlessPaymentViewModel extends BaseViewModel {
   public final PaymentTransactionUseCase initializeUseCase;
   public final DirectPaymentRepository seltavanPayment;
   public final SelvodorManager selvodorManager;
   public final ScreenName paymentType;

   /**
    * All three dependencies are checked and stored as final fields before any launch can use them.
    */
   public SeamlessPaymentViewModel(PaymentTransactionUseCase initializeSeamlessPaymentUseCase, DirectPaymentRepository seltavanPayment, SelvodorManager selvodorManager) {
      super();
      AbstractUntypedDecoder.checkParameterNotNull(initializeSeamlessPaymentUseCase, "initializeSeamlessPaymentUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(seltavanPayment, "carry1stPayment");
      AbstractUntypedDecoder.checkParameterNotNull(selvodorManager, "selvodorManager");
      this.initializeUseCase = initializeSeamlessPaymentUseCase;
      this.seltavanPayment = seltavanPayment;
      this.selvodorManager = selvodorManager;
      // Screen name is fixed at construction and is what getScreenName reports.
      this.paymentType = ScreenName.PaymentDirect;
   }

   @Override
   public final void dismissError() {
      // Base dismissal runs first, then Back is emitted.
      super.dismissError();
      Back back = Back.instance;
      this.sendViewEvent(back);
   }

   @Override
   public final ScreenName getScreenName() {
      return this.paymentType;
   }

   @Override
   public final void onInitialize() {
      // Failures go to a TransactionErrorHandler tied to this view model. The work is a
      // PaymentSubmitAction on this instance, and the null and 5 are forwarded to
      // launchWithProgress$default as given.
      PaymentScreensKt.launchWithProgress$default(this, null, new TransactionErrorHandler(this, null), new PaymentSubmitAction(this), 5);
   }

   @Override
   public final void load() {
      // Loads nothing. It only emits the shared Back event.
      Back back = Back.instance;
      this.sendViewEvent(back);
   }
}
