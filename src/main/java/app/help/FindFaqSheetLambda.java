/*
 * Holds a fragment manager, a source screen id and a flow of product ids, and needs invoke to be
 * given a CoroutineScope and then a continuation. The scope handed to create is kept in value and
 * becomes the scope that collectInScope runs in. Every product id that reaches
 * ShowNorlaRioSheetLambda dismisses any open PageContent sheet and shows a fresh one tagged for
 * the same source id.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.faq3.PageContent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Rebinds nothing itself: it looks up the product FAQ sheet for the source screen, then pairs the
 * flow with ShowNorlaRioSheetLambda in the scope.
 */
public final class FindFaqSheetLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final FragmentManager $fragmentManager;
    public final Flow $flow;
    public final String $sourceScreenId;
    /**
     * Receiver from create; invokeSuspend casts it to CoroutineScope.
     */
    public Object value;

    public FindFaqSheetLambda(
        FragmentManager fragmentManager,
        String string,
        Flow flowArray,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = string;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(
        Object value,
        Continuation continuation2
    ) {
        // A new instance per run keeps each run's scope separate while sharing the captured
        // manager, id and flow.
        final FindFaqSheetLambda directHost = new FindFaqSheetLambda(this.$fragmentManager, this.$sourceScreenId, this.$flow, continuation2);
        directHost.value = value;
        return directHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindFaqSheetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        int flagNone = PageContent.FLAG_NONE;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(str, "sourceScreenId");
        // The tag format must match ShowNorlaRioSheetLambda. For example, source "home" gives
        // "NorlaRioBottomSheet-home".
        Fragment fragment = fragmentManager.findFragmentByTag("NorlaRioBottomSheet-".concat(str));
        if (fragment instanceof PageContent) {
            PageContent pageContent = (PageContent) fragment;
        }
        // The flow's values must be strings, since ShowNorlaRioSheetLambda casts each one to
        // String and uses it as the product id.
        CoroutineUtilsKt.collectInScope(new FaqProductFlowLambda(this.$flow, null), coroutineScope, new ShowNorlaRioSheetLambda(this.$fragmentManager, this.$sourceScreenId, null));
        // Returns without suspending once collectInScope returns.
        return Unit.INSTANCE;
    }
}
