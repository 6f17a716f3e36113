package app.checkout11;

import app.callbacks.DispatchLambda;
import app.checkout.ValidationHolder;
import com.seltavan.common.CoroutineUtilsKt;
import java.util.List;

public final class EnterDetailsValidationHolder {
    public final ValidationHolder validateUserUseCase;
    /**
     * Volatile so the most recently stored job is visible to the thread that later cancels it.
     */
    public volatile qv.c2_2 validationJob;

    public EnterDetailsValidationHolder(ValidationHolder validationHolder) {
        tp.d_2.s0(validationHolder, "validateUserUseCase");
        this.validateUserUseCase = validationHolder;
    }

    /**
     * Each call starts a new collection in scope; earlier collections are not stopped here.
     */
    public final void validate(kotlinx.coroutines.CoroutineScope scope, List list, kotlinx.coroutines.flow.Flow flow, xs.k_2 onLoading, xs.a_2 onSuccess, xs.n_2 onEvent, xs.a_2 onFailure, DispatchLambda dispatchLambda) {

        // dispatchLambda becomes the state callback, and every combined emission runs a fresh
        // ValidateAndSubmitLambda.
        CoroutineUtilsKt.collectInScope(new BuildProductBundlesLambda(flow, list, null), scope, new ValidateAndSubmitLambda(this, dispatchLambda, onSuccess, scope, onLoading, onFailure, onEvent, null));
    }


}
