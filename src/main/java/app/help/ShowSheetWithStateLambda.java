/*
 * Shows a fresh OnboardingViewModel sheet for a fixed source screen each time it gets a Unit
 * value, and attaches the captured function to it as onDismiss. The tag comes from
 * OnboardingViewModel.Companion.tagFor(sourceScreenId). Existing OnboardingViewModel fragments are
 * dismissed before the new one is shown, and a Throwable from that work is reported to CrashLogger
 * rather than thrown. ApplySheetStateLambda builds this action and passes it to collectInScope
 * along with its flow.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import theme.DialogTagFactory;
import app.ui.onboarding.OnboardingViewModel;
import logging.CrashLogger;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShowSheetWithStateLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final FragmentManager $fragmentManager;
    public final String $sourceScreenId;
    public final Function0 $sheetState;

    public ShowSheetWithStateLambda(
        FragmentManager fragmentManager,
        String string,
        Function0 actionHandler1,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = string;
        this.$sheetState = actionHandler1;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation2
    ) {
        // The incoming Unit is dropped; only the manager, id and callback move to the new
        // instance.
        return new ShowSheetWithStateLambda(this.$fragmentManager, this.$sourceScreenId, this.$sheetState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to Unit, so the flow that feeds this action must emit Unit.
        return ((ShowSheetWithStateLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        DialogTagFactory defaultConfig = OnboardingViewModel.Companion;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(str, "sourceScreenId");
        // Made before the try, so the callback below still has an instance to be set on when
        // showing fails.
        OnboardingViewModel onboardingViewModel = new OnboardingViewModel();
        String tagFor = defaultConfig.tagFor(str);
        try {
            // This list comes from getFragments; the filtered copy built from it is what gets
            // walked while dismissing.
            List f = fragmentManager.getFragments();
            AbstractUntypedDecoder.requireNonNullWithMessage(f, "getFragments(...)");
            Iterable iterable = (Iterable) f;
            ArrayList destination = new ArrayList();
            for (Object element : iterable) {
                if (element instanceof OnboardingViewModel) {
                    destination.add(element);
                }
            }
            // Dismiss any sheet of this type still showing before the new one appears.
            Iterator it = destination.iterator();
            // dismissAllowingStateLoss still goes through after the host has saved its state,
            // where plain dismiss would throw.
            while (it.hasNext()) {
                ((DialogFragment) it.next()).dismissAllowingStateLoss();
            }
            // Shown only after the dismissals; a throw above skips it and goes to the report
            // below.
            onboardingViewModel.show(fragmentManager, tagFor);
            failure = unit;
        } catch (Throwable th) {
            // Catching Throwable turns even errors into a failure result instead of letting them
            // escape.
            failure = PaymentScreensKt.toFailure(th);
        }
        Object obj2 = failure;
        Throwable exceptionOrNull = ResultKt.exceptionOrNull(obj2);
        if (exceptionOrNull != null) {
            CrashLogger crashLogger = CrashLogger.INSTANCE;
            crashLogger.report(exceptionOrNull);
        }
        Function0 actionHandler = this.$sheetState;
        AbstractUntypedDecoder.checkParameterNotNull(actionHandler, "<set-?>");
        // Set after show returns or fails, so it is set in both cases; the new sheet gets the same
        // callback that ApplySheetStateLambda gives to a sheet it finds by tag.
        onboardingViewModel.onDismiss = actionHandler;
        return unit;
    }
}
