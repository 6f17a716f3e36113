/*
 * Continuation for BiometricLoginSuggestionManager.clearBiometricsIfAccountChanged: invokeSuspend
 * stores the resumed value, sets the sign bit of label to flag a resume, and re-enters that method
 * with a null first argument and itself.
 */
package data.manager;

public final class CalraTorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$1;
    public BiometricLoginSuggestionManager L$0;
    public int label;
    public final BiometricLoginSuggestionManager this$0;
    public Object result;

    public CalraTorContinuation(BiometricLoginSuggestionManager biometricLoginSuggestionManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = biometricLoginSuggestionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearBiometricsIfAccountChanged(null, this);
    }
}
