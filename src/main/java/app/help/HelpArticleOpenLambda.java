/*
 * Run with a CoroutineScope, looks up a SocialSharingDialog under the tag
 * SocialSharingDialog.FACTORY derives from sourceScreenId. It then hands $flow, wrapped in
 * FlowResultLambda, to collectInScope with ShowPromptDialogCoroutine as the action. create builds
 * a fresh instance for each run with the fragment manager, id and flow, and keeps the scope in
 * L$0. invoke runs it at once and returns Unit; invokeSuspend never returns the suspended marker.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.payment4.PaymentScreensKt;
import app.useridentifier.ScreenTagFactory;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import socialsharing.SocialSharingDialog;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public final class HelpArticleOpenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope passed to invoke for this run; null on an instance made directly by the constructor.
     */
    public Object L$0;
    public final String $sourceScreenId;
    public final FragmentManager $fragmentManager;
    public final Flow $flow;

    public HelpArticleOpenLambda(FragmentManager fragmentManager, String str, Flow flowArray, Continuation continuation2) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.$sourceScreenId;
        Flow flowArray = this.$flow;
        HelpArticleOpenLambda helpArticleOpenLambda = new HelpArticleOpenLambda(this.$fragmentManager, str, flowArray, continuation2);
        helpArticleOpenLambda.L$0 = obj;
        return helpArticleOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        HelpArticleOpenLambda helpArticleOpenLambda = (HelpArticleOpenLambda) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        helpArticleOpenLambda.invokeSuspend(unit);
        // invokeSuspend's return is dropped; Unit is returned either way.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope it = (CoroutineScope) this.L$0;
        ScreenTagFactory screenFacory = SocialSharingDialog.FACTORY;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        // The tag is the one FACTORY derives from the id; a missing fragment or one of another
        // type leaves socialSharing null.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(screenFacory.tagFor(string));
        SocialSharingDialog socialSharing = findFragmentByTag instanceof SocialSharingDialog ? (SocialSharingDialog) findFragmentByTag : null;
        // The action receives its own fragment manager and id and a null completion, while the
        // scope comes from L$0.
        CoroutineUtilsKt.collectInScope(new FlowResultLambda(this.$flow, null), it, new ShowPromptDialogCoroutine(this.$fragmentManager, this.$sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
