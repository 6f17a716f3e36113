/*
 * Backs the screen reported as ScreenName.Confirm3ds for one Confirm3dsData payload. Construction
 * wraps the payload's tdsMethodContentHtml in a hidden div and exposes it through the
 * tdsMethodHtml state flow. onInitialize launches FetchAfterDelay with OnErrorLambda as its error
 * handler, which sends an Error event. load sends the Back event.
 */
package app.payment.confirm3ds;

import app.checkout.SyncRepository;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowFactory;

import app.payment4.CoroutineHelpers;

public final class Confirm3dsViewModel extends BaseViewModel {
   public final Confirm3dsData data;
   public final String email;
   public final SyncRepository confirm3dsPaymentUseCase;
   public final ScreenName paymentType;
   public final MutableStateFlow tdsMethodHtml;

   public Confirm3dsViewModel(Confirm3dsData data, String email, SyncRepository confirm3dsPaymentUseCase) {
      AbstractUntypedDecoder.checkNotNullParameter(data, "data");
      AbstractUntypedDecoder.checkNotNullParameter(email, "email");
      AbstractUntypedDecoder.checkNotNullParameter(confirm3dsPaymentUseCase, "confirm3dsPaymentUseCase");
      this.data = data;
      this.email = email;
      this.confirm3dsPaymentUseCase = confirm3dsPaymentUseCase;
      this.paymentType = ScreenName.Confirm3ds;
      // The flow starts with the raw content placed inside a div that is marked hidden and has a
      // fixed id.
      MutableStateFlow html = StateFlowFactory.create("<div hidden=\"hidden\" id=\"three-d-s-tdsMethodContent-wrapper\">" + data.tdsMethodContentHtml + "</div>");
      this.tdsMethodHtml = html;
   }

   @Override
   public final ScreenName getScreenName() {
      return this.paymentType;
   }

   @Override
   public final void onInitialize() {
      CoroutineHelpers.launchWithErrorHandler(this, null, new OnErrorLambda(this, null), new FetchAfterDelay(this, null), 5);
   }

   @Override
   public final void load() {
      Back back = Back.INSTANCE;
      this.sendViewEvent(back);
   }
}
