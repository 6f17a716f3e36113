/*
 * Replaces any open AuthNavGraph dialog with a new one for a fixed source screen each time it
 * runs. It takes a Unit value, which create discards, so it acts as a plain trigger. The tag is
 * AuthNavGraph.route.tagFor(sourceScreenId). Existing AuthNavGraph fragments are dismissed before
 * the new one is shown, and any Throwable from that work is reported to CrashLogger instead of
 * thrown. Unlike ShowSheetWithStateLambda, it attaches no callback to the new dialog.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.auth.screens.AuthNavGraph;
import app.model.EmptyState;
import logging.CrashLogger;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShowPlainSheetLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final FragmentManager $fragmentManager;
    public final String $sourceScreenId;

    public ShowPlainSheetLambda(
        FragmentManager fragmentManager,
        String string,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = string;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation2
    ) {
        // The incoming value is not stored; only the captured manager and id go into the new
        // instance.
        return new ShowPlainSheetLambda(this.$fragmentManager, this.$sourceScreenId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to Unit, so whatever feeds this action must pass Unit.
        return ((ShowPlainSheetLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        EmptyState route = AuthNavGraph.route;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(str, "sourceScreenId");
        // Built before the try, so a new dialog object exists even when showing it fails.
        DialogFragment graph = new AuthNavGraph();
        String tagFor = route.tagFor(str);
        try {
            List f = fragmentManager.c.f();
            AbstractUntypedDecoder.requireNonNullWithMessage(f, "getFragments(...)");
            Iterable iterable = (Iterable) f;
            ArrayList destination = new ArrayList();
            for (Object element : iterable) {
                if (element instanceof AuthNavGraph) {
                    destination.add(element);
                }
            }
            // Dismiss any sheet of this type still showing before the new one appears.
            Iterator it = destination.iterator();
            // dismissAllowingStateLoss still works after the host has saved its state, where plain
            // dismiss would throw.
            while (it.hasNext()) {
                ((DialogFragment) it.next()).dismissAllowingStateLoss();
            }
            // Shown after the dismissals; an exception while listing or dismissing skips the show
            // and goes to the report below.
            graph.show(fragmentManager, tagFor);
            failure = unit;
        } catch (Throwable th) {
            failure = PaymentScreensKt.toFailure(th);
        }
        Object obj2 = failure;
        Throwable exceptionOrNull = ResultKt.exceptionOrNull(obj2);
        // Only a failure result carries an exception, so a successful show reports nothing.
        if (exceptionOrNull != null) {
            CrashLogger crashLogger = CrashLogger.INSTANCE;
            crashLogger.report(exceptionOrNull);
        }
        return unit;
    }
}
