/*
 * Continuation for BiometricLoginSuggestionManager.shouldSuggestBiometricLogin: invokeSuspend
 * saves the resumed value, sets the sign bit of label to mark a resume, and calls
 * shouldSuggestBiometricLogin on the captured manager with itself.
 */
package data.manager;

public final class ThemeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BiometricLoginSuggestionManager L$0;
    public final BiometricLoginSuggestionManager this$0;
    public int label;
    public Object result;

    public ThemeContinuation(BiometricLoginSuggestionManager biometricLoginSuggestionManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = biometricLoginSuggestionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldSuggestBiometricLogin(this);
    }
}
