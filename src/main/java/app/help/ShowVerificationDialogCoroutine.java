/*
 * Suspend lambda that runs with a CoroutineScope argument and links a flow to the verification
 * dialog. It first checks that the FragmentManager and source screen id are non-null. It then
 * passes the flow, wrapped in ReturnRouteCoroutine, to CoroutineUtilsKt.collectInScope together
 * with a ShowMultiVerificationCoroutine. That lambda dismisses open NavigationRoute dialogs and
 * shows a new one for the captured edit type and flag.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.editinfo.NavigationRoute;
import app.model.VerificationScreenRegistry;
import kotlin.jvm.internal.Intrinsics;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import account.InputKind;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import utils.StringUtilsKt;

public final class ShowVerificationDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager $fragmentManager;
    public final InputKind $editType;
    public final boolean $isMultiVerification;
    /**
     * Flow handed to ReturnRouteCoroutine; it is not collected directly in this class.
     */
    public final Flow $it;
    public final String $sourceScreenId;
    /**
     * Scope stored by create and used as the collection scope.
     */
    public Object L$0;

    /**
     * This constructor takes manager, screen id, flow, edit type and flag, while
     * ShowMultiVerificationCoroutine takes edit type, flag, manager and screen id, so the call
     * below reorders them.
     */
    public ShowVerificationDialogCoroutine(FragmentManager fragmentManager, String str, Flow flowArray, InputKind editType, boolean isMultiVerification, Continuation continuation) {
        super(2, continuation);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$it = flowArray;
        this.$editType = editType;
        this.$isMultiVerification = isMultiVerification;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowVerificationDialogCoroutine showVerificationDialogCoroutine = new ShowVerificationDialogCoroutine(this.$fragmentManager, this.$sourceScreenId, this.$it, this.$editType, this.$isMultiVerification, continuation);
        showVerificationDialogCoroutine.L$0 = obj;
        return showVerificationDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowVerificationDialogCoroutine showVerificationDialogCoroutine = (ShowVerificationDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showVerificationDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        VerificationScreenRegistry companion = NavigationRoute.route;
        FragmentManager fragmentManager = this.$fragmentManager;
        // checkNotNullParameter throws if either captured value is null, before any fragment
        // lookup or collection starts.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        Intrinsics.checkNotNullParameter(str, "sourceScreenId");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(companion.tagFor(str));
        if (findFragmentByTag instanceof NavigationRoute) {
            NavigationRoute navigationRoute = (NavigationRoute) findFragmentByTag;
        }

        // The inner lambdas get a null continuation; create gives each a new instance with the
        // continuation supplied when it is invoked.
        CoroutineUtilsKt.collectInScope(new ReturnRouteCoroutine(this.$it, null), coroutineScope, new ShowMultiVerificationCoroutine(this.$editType, this.$isMultiVerification, this.$fragmentManager, this.$sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
