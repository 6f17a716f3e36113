/*
 * Coroutine block that submits the current cart to the payment repository. It reads the summary's
 * expansion flag from the current cart state, reports every cart item to the tracker with the
 * screen name, then builds a PaymentSummary and a CartInfo from viewModel.cart and passes them to
 * submitPayment. Once that returns it posts FetchState.idle as a view event.
 */
package app.cart;

import app.analytics.event.ScreenName;
import app.analytics3.AddToCartTracker;
import app.checkout.CartItem;
import app.checkout.CartSummary;
import app.checkout9.CartItemAnalyticsKt;
import app.model.CartInfo;
import app.model.CartMultipleProducts;
import app.model.CartProductInfo;
import app.model.CartSingleProduct;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import collections.CollectionUtils;
import collections.ListOps;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import payment2.DirectPaymentRepository;
import payment2.PaymentSummary;
import kotlinx.coroutines.CoroutineScope;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class SummaryRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CartViewModel viewModel;

   public SummaryRefresh(CartViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SummaryRefresh(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SummaryRefresh refresh = (SummaryRefresh) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      refresh.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      // Walks cartState to FilledState, its summaryState and then SummaryValue; if any step has
      // another type, isExpandedState ends up false, for example while the cart state is
      // ScreenEvent.loading or the summary is EmptySummary.
      Object state = this.viewModel.cartState.getValue();
      FilledState filledState;
      if (state instanceof FilledState) {
         filledState = (FilledState) state;
      } else {
         filledState = null;
      }

      SummaryState summaryState;
      if (filledState != null) {
         summaryState = filledState.summaryState;
      } else {
         summaryState = null;
      }

      SummaryValue summaryValue;
      if (summaryState instanceof SummaryValue) {
         summaryValue = (SummaryValue) summaryState;
      } else {
         summaryValue = null;
      }

      boolean isExpandedState = summaryValue != null ? summaryValue.isExpanded : false;
      CartSummary cart = this.viewModel.cart;
      // viewModel.cart must already be set when this block runs; every later step reads from it.
      AbstractUntypedDecoder.checkNotNull(cart);
      CartViewModel viewModel = this.viewModel;
      AddToCartTracker tracker = viewModel.proceedPayClickedEventUseCase;
      ScreenName screenName = viewModel.getScreenName();
      List items = cart.items;
      AbstractUntypedDecoder.checkNotNullParameter(screenName, "screenName");
      AbstractUntypedDecoder.checkNotNullParameter(items, "items");
      // One converted entry per cart item, in cart order, sent to the tracker before the payment
      // is submitted.
      ArrayList analyticsItems = new ArrayList<>();
      for (Object item : items) {
         analyticsItems.add(CartItemAnalyticsKt.toCartItem((CartItem) item));
      }
      tracker.trackAddToCart(screenName, analyticsItems);
      DirectPaymentRepository repository = this.viewModel.paymentRepository;
      // Carries the cart's currency symbol, original price, discount and service fee; the last
      // four arguments are fixed as null, null, null and false.
      PaymentSummary summary = new PaymentSummary(cart.currencySymbol, cart.originalPrice, cart.discount, cart.serviceFee, null, null, null, false);
      int hashCode = cart.hashCode();
      List cartItems = cart.items;
      int size = cartItems.size();
      // canEarnDiscountPoints and discountPointExchangeRate go into CartInfo along with the cart's
      // hash code, for both single and multiple products.
      boolean enabled = cart.canEarnDiscountPoints;
      BigDecimal totalPrice = cart.discountPointExchangeRate;
      CartInfo cartInfo;
      // Exactly one item gives CartSingleProduct; any other count, including zero, gives
      // CartMultipleProducts, so three items become a list of three CartProductInfo entries and an
      // empty cart an empty list.
      if (size == 1) {
         CartItem item = (CartItem) ListOps.first(cartItems);
         CartProductInfo product = new CartProductInfo(item.productId, item.productBundleId, item.quantity, item.originalPrice);
         cartInfo = new CartSingleProduct(product, hashCode, totalPrice, enabled);
      } else {
         Iterable iterable = (Iterable) cartItems;
         int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
         ArrayList products = new ArrayList<>(capacity);
         for (CartItem item : (Iterable<CartItem>) iterable) {
            products.add(new CartProductInfo(item.productId, item.productBundleId, item.quantity, item.originalPrice));
         }
         cartInfo = new CartMultipleProducts(hashCode, totalPrice, products, enabled);
      }

      // isExpandedState from the current summary is the last argument.
      repository.submitPayment(summary, cartInfo, null, isExpandedState);
      // Posted only after submitPayment has returned.
      this.viewModel.sendViewEvent(FetchState.idle);
      return Unit.INSTANCE;
   }
}
