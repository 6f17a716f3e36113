/*
 * Suspend lambda that runs with a CoroutineScope argument and rebinds callbacks on a
 * BiometricsEnabledBottomSheet. It finds the sheet by the tag that
 * BiometricsEnabledBottomSheet.Companion derives from the source screen id. When a sheet is
 * present, its onResult gets the captured Function1 and its onClose gets the captured Function0.
 * The flow, wrapped in ReturnScreenCoroutine, then goes to CoroutineUtilsKt.collectInScope with a
 * ShowAuthModalCoroutine carrying the same manager, screen id and both callbacks.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth2.BiometricsEnabledBottomSheet;
import theme.DialogTagFactory;
import kotlin.jvm.internal.Intrinsics;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import utils.StringUtilsKt;

public final class ShowMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Close callback; it is set as onClose on a found sheet and passed on to
     * ShowAuthModalCoroutine.
     */
    public final Function0 $callback;
    public final FragmentManager $fragmentManager;
    public final Flow $flow;
    /**
     * Result callback; it is set as onResult on a found sheet and passed on to
     * ShowAuthModalCoroutine.
     */
    public final Function1 $listener;
    public final String $sourceScreenId;
    public Object L$0;

    /**
     * The constructor order is manager, screen id, result callback, close callback, flow; create
     * must pass them back in this same order.
     */
    public ShowMenuCoroutine(FragmentManager fragmentManager, String str, Function1 actionCallback, Function0 actionHandler, Flow flowArray, Continuation continuation) {
        super(2, continuation);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$listener = actionCallback;
        this.$callback = actionHandler;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowMenuCoroutine showMenuCoroutine = new ShowMenuCoroutine(this.$fragmentManager, this.$sourceScreenId, this.$listener, this.$callback, this.$flow, continuation);
        showMenuCoroutine.L$0 = obj;
        return showMenuCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMenuCoroutine showMenuCoroutine = (ShowMenuCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMenuCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        BiometricsEnabledBottomSheet biometricsEnabledBottomSheet;
        DialogTagFactory companion = BiometricsEnabledBottomSheet.Companion;
        FragmentManager fragmentManager = this.$fragmentManager;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        Intrinsics.checkNotNullParameter(str, "sourceScreenId");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(companion.tagFor(str));
        // A null lookup result or a fragment of another type fails instanceof, which leaves the
        // sheet null, so both assignments below are skipped.
        if (findFragmentByTag instanceof BiometricsEnabledBottomSheet) {
            biometricsEnabledBottomSheet = (BiometricsEnabledBottomSheet) findFragmentByTag;
        } else {
            biometricsEnabledBottomSheet = null;
        }

        Function1 actionCallback = this.$listener;
        if (biometricsEnabledBottomSheet != null) {
            // checkNotNullParameter throws if a null callback was captured, but only when a sheet
            // was found.
            Intrinsics.checkNotNullParameter(actionCallback, "<set-?>");
            biometricsEnabledBottomSheet.onResult = actionCallback;
        }

        Function0 actionHandler = this.$callback;
        if (biometricsEnabledBottomSheet != null) {
            Intrinsics.checkNotNullParameter(actionHandler, "<set-?>");
            biometricsEnabledBottomSheet.onClose = actionHandler;
        }

        // Uses this.$fragmentManager and this.$sourceScreenId directly; these are the same values
        // checked for null above.
        CoroutineUtilsKt.collectInScope(new ReturnScreenCoroutine(this.$flow, null), coroutineScope, new ShowAuthModalCoroutine(this.$fragmentManager, this.$sourceScreenId, actionCallback, actionHandler, null));
        return Unit.INSTANCE;
    }
}
