/*
 * Runs enter-details validation. validate collects the flow built by BuildProductBundlesLambda in
 * the given scope and hands each emission to ValidateAndSubmitLambda, which cancels validationJob
 * and may replace it with a new fetch job.
 */
package app.checkout11;

import app.checkout.ValidationHolder;
import com.seltavan.common.CoroutineUtilsKt;
import java.util.List;

public final class EnterDetailsValidationHolder {
    public final ValidationHolder validateUserUseCase;
    public volatile kotlinx.coroutines.Job validationJob;

    public EnterDetailsValidationHolder(ValidationHolder validationHolder) {
        tp.d_2.s0(validationHolder, "validateUserUseCase");
        this.validateUserUseCase = validationHolder;
    }

    public final void validate(kotlinx.coroutines.CoroutineScope scope, List list, kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function1 onLoading, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function2 onEvent, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function1 dispatchLambda) {

        // The argument order changes here: dispatchLambda becomes the submitter's onState, and
        // onEvent moves to the end.
        CoroutineUtilsKt.collectInScope(new BuildProductBundlesLambda(flow, list, null), scope, new ValidateAndSubmitLambda(this, dispatchLambda, onSuccess, scope, onLoading, onFailure, onEvent, null));
    }


}
