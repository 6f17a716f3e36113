/*
 * Shows one PageContent sheet for each product id it receives, for a fixed source screen. create
 * stores the incoming value as productId, and invokeSuspend puts that id into the sheet's
 * arguments under "productId", dismisses every PageContent that the fragment manager still holds,
 * then shows the new sheet under the source's tag. Any Throwable from listing, dismissing or
 * showing is caught, turned into a failure result and reported to CrashLogger, so no exception
 * leaves that block and invokeSuspend returns Unit either way.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.faq3.PageContent;
import bundle.BundleKt;
import logging.CrashLogger;
import runtime.DefaultConfigValue;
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

public final class ShowNorlaRioSheetLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    /**
     * The value given to create; invoke casts it to String first, so only strings are accepted.
     */
    public Object productId;
    public final FragmentManager $fragmentManager;
    public final String $sourceScreenId;

    public ShowNorlaRioSheetLambda(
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
        ShowNorlaRioSheetLambda continuation3 = new ShowNorlaRioSheetLambda(this.$fragmentManager, this.$sourceScreenId, continuation2);
        continuation3.productId = obj;
        return continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNorlaRioSheetLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        String str = (String) this.productId;
        int flagNone = PageContent.FLAG_NONE;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull(fragmentManager, "fragmentManager");
        AbstractUntypedDecoder.checkParameterNotNull(str, "productId");
        String str2 = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull(str2, "sourceScreenId");
        // A new sheet is built for every id, even when one for the same product is already
        // showing.
        PageContent pageContent = new PageContent();
        DefaultConfigValue[] pairArr = new DefaultConfigValue[1];
        pairArr[0] = new DefaultConfigValue("productId", str);
        // With id "p1" the arguments bundle holds productId = "p1".
        pageContent.setArguments(BundleKt.bundleOf(pairArr));
        // For source "home" the tag is "NorlaRioBottomSheet-home". FindFaqSheetLambda finds the
        // sheet by this same tag.
        String tag = "NorlaRioBottomSheet-".concat(str2);
        try {
            // Dismissal walks the separate ArrayList built below, not the list obtained here.
            List f = fragmentManager.c.f();
            AbstractUntypedDecoder.requireNonNullWithMessage(f, "getFragments(...)");
            Iterable iterable = (Iterable) f;
            ArrayList destination = new ArrayList();
            for (Object element : iterable) {
                if (element instanceof PageContent) {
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
            // The new sheet is shown only after the old ones are dismissed; if anything above
            // throws, it is never shown.
            pageContent.show(fragmentManager, tag);
            failure = unit;
        } catch (Throwable th) {
            // Catching Throwable means even errors end up in the failure result instead of
            // escaping.
            failure = PaymentScreensKt.toFailure(th);
        }
        Object obj2 = failure;
        Throwable exceptionOrNull = ResultKt.exceptionOrNull(obj2);
        // Only a failure result yields an exception here; on success nothing is reported.
        if (exceptionOrNull != null) {
            CrashLogger crashLogger = CrashLogger.INSTANCE;
            crashLogger.report(exceptionOrNull);
        }
        return unit;
    }
}
