/*
 * Runs once in a coroutine scope to reconnect and then drive the onboarding sheet for one source
 * screen. It first looks for an OnboardingViewModel fragment already in the fragment manager under
 * the tag for sourceScreenId and gives it the captured dismiss callback. It then hands
 * collectInScope a FaqSourceFlowLambda that returns the flow, together with a
 * ShowSheetWithStateLambda built from the same manager, id and callback.
 * ShowSheetWithStateLambda's invoke casts each value it gets to Unit, so the flow must emit Unit.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.model.EmptyState;
import app.ui.onboarding.OnboardingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;

public final class ApplySheetStateLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final FragmentManager $fragmentManager;
    public final Flow $flow;
    public final String $sourceScreenId;
    public final Function0 $sheetState;
    /**
     * Holds the receiver passed to create; invokeSuspend reads it back as the CoroutineScope that
     * collection is started in.
     */
    public Object value;

    public ApplySheetStateLambda(
        FragmentManager fragmentManager,
        String sourceScreenId,
        Function0 actionHandler,
        Flow flowArray,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = sourceScreenId;
        this.$sheetState = actionHandler;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation2
    ) {
        // Each run gets a fresh instance over the same captured values, so one run's scope never
        // ends up in another.
        final ApplySheetStateLambda continuation3 = new ApplySheetStateLambda(
            this.$fragmentManager,
            this.$sourceScreenId,
            this.$sheetState,
            this.$flow,
            continuation2
        );
        continuation3.value = obj;
        return continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so passing
        // them in the other order fails with ClassCastException.
        return ((ApplySheetStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        EmptyState defaultConfig = OnboardingViewModel.DEFAULT_CONFIG;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(str, "sourceScreenId");
        // The lookup tag comes from DEFAULT_CONFIG.tagFor, while ShowSheetWithStateLambda shows
        // its sheet under Companion.tagFor, so both must give the same string for a shown sheet to
        // be found here.
        Fragment fragment = fragmentManager.findFragmentByTag(defaultConfig.tagFor(str));
        OnboardingViewModel faq3Sheet = fragment instanceof OnboardingViewModel ? (OnboardingViewModel) fragment : null;
        Function0 actionHandler = this.$sheetState;
        // A missing fragment, or one of another class under this tag, gives null and the rebinding
        // is skipped; collection still starts below.
        if (faq3Sheet != null) {
            AbstractUntypedDecoder.checkParameterNotNull(actionHandler, "<set-?>");
            faq3Sheet.onDismiss = actionHandler;
        }
        CoroutineUtilsKt.collectInScope(new FaqSourceFlowLambda(this.$flow, null), coroutineScope, new ShowSheetWithStateLambda(this.$fragmentManager, this.$sourceScreenId, this.$sheetState, null));
        return Unit.INSTANCE;
    }
}
