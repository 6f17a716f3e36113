/*
 * Continuation for BiometricLoginSuggestionManager.getBiometricLoginState: invokeSuspend records
 * the resumed value, sets the sign bit of label to flag the resume, and calls
 * getBiometricLoginState on the captured manager with itself.
 */
package data.manager;

public final class ProductContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public BiometricLoginSuggestionManager L$0;
    public final BiometricLoginSuggestionManager this$0;
    public int label;
    public Object result;

    public ProductContinuation(BiometricLoginSuggestionManager biometricLoginSuggestionManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = biometricLoginSuggestionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBiometricLoginState(this);
    }
}
