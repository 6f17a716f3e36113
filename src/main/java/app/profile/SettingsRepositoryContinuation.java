/*
 * Continuation frame for ProfileViewModel.loadProfileImage. Each resumption stores the incoming
 * result, sets the sign bit of label and re-enters loadProfileImage with a null first argument and
 * this frame.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.Profile;

public final class SettingsRepositoryContinuation extends ContinuationImpl {
    public ProfileViewModel repository;
    public Profile request;
    public Object result;
    public int label;
    /**
     * The view model whose loadProfileImage is re-entered when this frame resumes.
     */
    public final ProfileViewModel viewModel;

    public SettingsRepositoryContinuation(ProfileViewModel profileViewModel, Continuation completion) {
        super(completion);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadProfileImage(null, this);
    }
}
