/*
 * When invoked, builds one combined flow from eight state sources of the checkout view model: the
 * screen error state, the address state and the states of six step view models. Each source is
 * wrapped in a StepStateFlow tagged 1 to 8 in array order, and the array goes to CombinedFlow with
 * the argument 20. invoke makes a fresh instance through create and runs invokeSuspend at once
 * with Unit, so each call returns a newly built flow.
 */
package app.checkout4;

import java.util.Collection;

import app.arrays.ArrayHelpers;
import app.checkout6.BillingInfoViewModel;
import app.checkout6.BundlesViewModel;
import app.checkout6.MultiInputRecipientViewModel;
import app.checkout6.PaymentMethodsViewModel;
import app.checkout6.PromoCodeViewModel;
import app.checkout6.RecipientViewModel;
import app.flow.CombinedFlow;
import app.iterables.IterableHelpers;
import com.bumptech.glide.FlowHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;

/**
 * Combines the state flows of the checkout steps into one flow.
 */
public final class MergedPaymentFlowsBuilder extends SuspendLambda implements Function1<Object, Object> {
    /**
     * View model whose flows and step holders are read when the combined flow is built.
     */
    public final CheckoutViewModel owner;


    public MergedPaymentFlowsBuilder(final CheckoutViewModel owner, final Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(final Continuation continuation) {
        return new MergedPaymentFlowsBuilder(owner, continuation);
    }

    @Override
    public Object invoke(final Object continuation) {
        return ((MergedPaymentFlowsBuilder) create((Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object object) {
        // Rethrows if the value passed in represents a failed result.
        ResultKt.throwOnFailure(object);
        Flow[] flows = new Flow[8];
        CheckoutViewModel owner = this.owner;
        MutableStateFlow errorState = owner.errorState;
        // Only the error state is also wrapped by FlowHelpers.wrapFlow. Its tag is 1, and the tags
        // rise by one per slot up to 8 for the promo code state.
        flows[0] = FlowHelpers.wrapFlow(new StepStateFlow(errorState, 1));
        // Each step holder is cast to its concrete view model to reach its mutable state, so a
        // holder of another type makes this throw ClassCastException. The state is then exposed
        // read-only.
        MutableStateFlow recipientState = ((RecipientViewModel) owner.recipientStepHolder).state;
        flows[1] = new StepStateFlow(new ReadonlyStateFlow(recipientState), 2);
        MutableStateFlow multiInputRecipientState = ((MultiInputRecipientViewModel) owner.multiInputRecipientStepHolder).state;
        flows[2] = new StepStateFlow(new ReadonlyStateFlow(multiInputRecipientState), 3);
        MutableStateFlow bundlesState = ((BundlesViewModel) owner.bundlesStepHolder).state;
        flows[3] = new StepStateFlow(new ReadonlyStateFlow(bundlesState), 4);
        MutableStateFlow paymentMethodsState = ((PaymentMethodsViewModel) owner.paymentMethodsStepHolder).state;
        flows[4] = new StepStateFlow(new ReadonlyStateFlow(paymentMethodsState), 5);
        // addressState is used as the view model holds it, with no ReadonlyStateFlow wrapper.
        flows[5] = new StepStateFlow(owner.addressState, 6);
        MutableStateFlow billingInfoState = ((BillingInfoViewModel) owner.billingInfoStepHolder).state;
        flows[6] = new StepStateFlow(new ReadonlyStateFlow(billingInfoState), 7);
        MutableStateFlow promoCodeState = ((PromoCodeViewModel) owner.promoCodeStepHolder).state;
        flows[7] = new StepStateFlow(new ReadonlyStateFlow(promoCodeState), 8);
        // Round-trips the array through two list conversions and back to a Flow array, keeping the
        // order, so slot i of sources still carries tag i + 1.
        Flow[] sources = (Flow[]) ((Collection) IterableHelpers.toList((Iterable) ArrayHelpers.toList(flows))).toArray(new Flow[0]);
        return new CombinedFlow(sources, 20);
    }
}
