/*
 * Sets up the recipients picker for one source screen in the scope given to create. invokeSuspend
 * looks for a RecipientsBottomSheet already in the fragment manager under "RecipientsBottomSheet-"
 * plus the id, and if it finds one gives it the captured onSelect and sheetState functions. It
 * then hands collectInScope a RecipientsSourceFlowLambda over the flow and a
 * RecipientsSheetPresenter built from the same manager, id and both functions.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.recipient.product.RecipientsBottomSheet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;

public final class ShowRecipientsSheetLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final FragmentManager $fragmentManager;
    public final Flow $flow;
    public final Function1 $onSelect;
    public final String $sourceScreenId;
    public final Function0 $sheetState;
    /**
     * Receiver from create, cast back to CoroutineScope in invokeSuspend.
     */
    public Object value;

    public ShowRecipientsSheetLambda(
        FragmentManager fragmentManager,
        String sourceScreenId,
        Function1 onSelect,
        Function0 sheetState,
        Flow flow,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = sourceScreenId;
        this.$onSelect = onSelect;
        this.$sheetState = sheetState;
        this.$flow = flow;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation2
    ) {
        // Each run gets its own instance carrying all five captured values and its own
        // continuation.
        ShowRecipientsSheetLambda continuation3 = new ShowRecipientsSheetLambda(this.$fragmentManager, this.$sourceScreenId, this.$onSelect, this.$sheetState, this.$flow, continuation2);
        continuation3.value = obj;
        return continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, since both
        // are cast here.
        return ((ShowRecipientsSheetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        int i = RecipientsBottomSheet.FLAG_NONE;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        String sourceScreenId = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(sourceScreenId, "sourceScreenId");
        // For source "home" the tag is "RecipientsBottomSheet-home"; a sheet shown under any other
        // tag is not found here.
        Fragment fragment = fragmentManager.findFragmentByTag("RecipientsBottomSheet-".concat(sourceScreenId));
        // A missing fragment or one of another class gives null, and both callbacks are left as
        // they were.
        RecipientsBottomSheet recipientsBottomSheet = fragment instanceof RecipientsBottomSheet ? (RecipientsBottomSheet) fragment : null;
        if (recipientsBottomSheet != null) {
            Function1 actionCallback = this.$onSelect;
            AbstractUntypedDecoder.checkParameterNotNull(actionCallback, "<set-?>");
            // onSelect is set before sheetState, and neither is set unless a sheet was found;
            // collection below starts in both cases.
            recipientsBottomSheet.onSelect = actionCallback;
            Function0 actionHandler = this.$sheetState;
            AbstractUntypedDecoder.checkParameterNotNull(actionHandler, "<set-?>");
            recipientsBottomSheet.sheetState = actionHandler;
        }
        CoroutineUtilsKt.collectInScope(new RecipientsSourceFlowLambda(this.$flow, null), coroutineScope, new RecipientsSheetPresenter(this.$fragmentManager, this.$sourceScreenId, this.$onSelect, this.$sheetState, null));
        return Unit.INSTANCE;
    }
}
